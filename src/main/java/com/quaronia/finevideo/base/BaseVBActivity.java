/*
 * Base of the screens whose content is a ViewBinding and whose state sits in a ViewModel, both named
 * by the subclass's type arguments: the binding is inflated by its generated inflate method, the view
 * model comes from ViewModelProvider on this screen. After the base hooks (status bar, immersion
 * bar, initView/initData with the saved state) it runs the no-argument hooks in order: initFlags,
 * initViews, initView, initData, initListener, bindViewModel, observeData, bindObservers. Written in
 * Java so that callers can read both binding and getBinding(), viewModel and getViewModel().
 */
package com.quaronia.finevideo.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class BaseVBActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity {

    private VB binding;
    private VM viewModel;

    public VB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setupContentView() {
        binding = inflateBinding(typeArgument(this, BaseVBActivity.class, 0), getLayoutInflater(), null);
        viewModel = new ViewModelProvider(this).get((Class<VM>) typeArgument(this, BaseVBActivity.class, 1));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initFlags();
        initViews();
        initView();
        initData();
        initListener();
        bindViewModel();
        observeData();
        bindObservers();
    }

    @Override
    public void goBack() {
        onBackPressedSupport();
    }

    /** The last step of back; finishes unless a subclass routes it elsewhere. */
    public void onBackPressedSupport() {
        super.goBack();
    }

    public void clearViewCache() {
    }

    @Nullable
    public View findCachedView(int viewId) {
        return findViewById(viewId);
    }

    protected void initFlags() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void bindViewModel() {
    }

    protected void observeData() {
    }

    protected void bindObservers() {
    }
}
