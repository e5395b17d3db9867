/*
 * Base of the fragments whose view is a ViewBinding and whose state sits in a ViewModel, both named
 * by the subclass's type arguments. The binding comes from createBinding, which by default hands on
 * to inflateBinding (subclasses override one of the two; the default calls the binding's generated
 * inflate); the view model comes from ViewModelProvider on this fragment. Once the view exists it
 * runs initImmersionBar, initView, initData and initViewAndData with the saved state. The first
 * resume runs onLazyLoad, later ones reloadIfEmpty, and every resume then onPageShown. Written in Java
 * so that callers can read binding, bind and getBinding(), viewModel, vm and getViewModel().
 */
package com.quaronia.finevideo.base;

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

public abstract class BaseVBFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {

    private VB binding;
    private VM viewModel;
    private boolean loaded;

    public VB getBinding() {
        return binding;
    }

    public VB getBind() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this)
                    .get((Class<VM>) BaseActivity.typeArgument(this, BaseVBFragment.class, 1));
        }
        return viewModel;
    }

    public VM getVm() {
        return getViewModel();
    }

    protected VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    protected VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return BaseActivity.inflateBinding(BaseActivity.typeArgument(this, BaseVBFragment.class, 0), inflater, container);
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
        getViewModel();
        initImmersionBar();
        initView(savedInstanceState);
        initData(savedInstanceState);
        initViewAndData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        } else {
            reloadIfEmpty();
        }
        onPageShown();
    }

    /** The view is built and not yet destroyed. */
    public boolean isViewAlive() {
        return binding != null && getView() != null && isAdded();
    }

    protected void initImmersionBar() {
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void initViewAndData(@Nullable Bundle savedInstanceState) {
    }

    protected void onLazyLoad() {
    }

    protected void reloadIfEmpty() {
    }

    protected void onPageShown() {
    }
}
