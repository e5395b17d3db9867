package com.quaronia.finevideo.mvp.model.bean

/**
 * The result of a call to the app's server, as its callbacks receive it.
 */
interface IHttpResult<T> {
    val data: T
}
