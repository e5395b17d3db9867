/*
 * Stand-in for the Net library's HttpResponseException (com.drake.net), which no registry serves: the
 * error of a request whose server answered with a failure, carrying that answer (OkHttp's Response,
 * with its status, message and body).
 */
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
