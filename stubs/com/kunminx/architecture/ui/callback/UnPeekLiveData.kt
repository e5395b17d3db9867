/*
 * Stand-in for UnPeekLiveData (com.kunminx.architecture), which no registry serves: the settable form
 * of ProtectedUnPeekLiveData.
 */
package com.kunminx.architecture.ui.callback

open class UnPeekLiveData<T> : ProtectedUnPeekLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
