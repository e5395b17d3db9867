/*
 * Base of the product pages whose content is the ViewBinding named by the subclass's type argument,
 * inflated by its generated inflate method. After the common screen hooks (initView with the saved
 * state among them) it runs initialize and initViews. getViewModel gives this page's view model of a
 * class. Written in Java so that callers can read both binding and getBinding().
 */
package com.quaronia.substitute.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.base.BaseActivity;

public abstract class BaseSubstituteActivity<VB extends ViewBinding> extends BaseActivity {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @NonNull
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    @Override
    protected void setupContentView() {
        binding = inflateBinding(typeArgument(this, BaseSubstituteActivity.class, 0), getLayoutInflater(), null);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initialize(savedInstanceState);
        initViews(savedInstanceState);
    }

    protected void initialize(@Nullable Bundle savedInstanceState) {
    }

    protected void initViews(@Nullable Bundle savedInstanceState) {
    }
}
