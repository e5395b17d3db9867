/*
 * Base of the product pages' fragments whose view is the ViewBinding named by the subclass's type
 * argument. The binding comes from createBinding, which by default hands on to inflateBinding
 * (subclasses override one of the two; the default calls the binding's generated inflate). Once the
 * view exists it runs initView, initAdapters and initData, in that order. getViewModel and
 * createViewModel give this fragment's view model of a class. Written in Java so that callers can
 * read both binding and getBinding().
 */
package com.quaronia.substitute.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.base.BaseActivity;

public abstract class BaseSubstituteFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    /** The binding, which exists from onCreateView to onDestroyView. */
    @NonNull
    public VB requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The view of " + this + " is not created");
        }
        return binding;
    }

    @NonNull
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    @NonNull
    public <T extends ViewModel> T createViewModel(@NonNull Class<T> modelClass) {
        return getViewModel(modelClass);
    }

    @Nullable
    public Activity getHostActivity() {
        return getActivity();
    }

    protected VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    protected VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return BaseActivity.inflateBinding(
                BaseActivity.typeArgument(this, BaseSubstituteFragment.class, 0), inflater, container);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initAdapters();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    protected void initView() {
    }

    protected void initAdapters() {
    }

    protected void initData() {
    }
}
