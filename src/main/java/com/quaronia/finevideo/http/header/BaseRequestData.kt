package com.quaronia.finevideo.http.header

/** The body of a request that sends nothing of its own. */
open class BaseRequestData
