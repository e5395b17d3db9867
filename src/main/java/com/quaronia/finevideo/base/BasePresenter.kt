/*
 * Base of the presenters: holds the attached view weakly, so a screen that is gone reads as null,
 * and collects the requests' disposables so that detachView stops them all.
 */
package com.quaronia.finevideo.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

open class BasePresenter<V> {

    private var viewRef: WeakReference<V>? = null
    private val disposables = CompositeDisposable()

    open fun attachView(view: V) {
        viewRef = WeakReference(view)
    }

    fun getView(): V? = viewRef?.get()

    open fun detachView() {
        viewRef = null
        disposables.clear()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
