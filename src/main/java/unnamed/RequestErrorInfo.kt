package unnamed

/** A failed request as the user sees it (displayMsg) and as the server told it (serverMsg). */
data class RequestErrorInfo(val displayMsg: String, val serverMsg: String?)
