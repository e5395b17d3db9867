/*
 * Stand-in for the maker's AI-service client (com.quaronia.business.net, not served): the error that the portrait
 * service reports in its reply.
 */
package com.quaronia.business.net.bean

data class TCVisualError(val code: String?, val message: String?)
