/*
 * Base of the product pages whose content is the ViewBinding named by the subclass's type argument,
 * inflated by its generated inflate method. onCreate sets it as the content, then runs initView,
 * initialize and initViews with the saved state. getViewModel gives this page's view model of a
 * class. Written in Java so that callers can read both binding and getBinding().
 */
package com.quaronia.substitute.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.base.BaseActivity;

public abstract class BaseSubstituteActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @NonNull
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseActivity.inflateBinding(
                BaseActivity.typeArgument(this, BaseSubstituteActivity.class, 0), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initView(savedInstanceState);
        initialize(savedInstanceState);
        initViews(savedInstanceState);
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void initialize(@Nullable Bundle savedInstanceState) {
    }

    protected void initViews(@Nullable Bundle savedInstanceState) {
    }
}
