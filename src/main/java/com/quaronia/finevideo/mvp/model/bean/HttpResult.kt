package com.quaronia.finevideo.mvp.model.bean

/** The content server's reply envelope: a status code, a message and the payload. */
class HttpResult<T>(val code: Int = 0, val message: String? = null, override val data: T) : IHttpResult<T>
