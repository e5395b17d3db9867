package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** Holds the listener a screen implements to hear the answers of its requests to the app's server. */
class HttpCallbackHub {

    /** A request's answer with the request's id, or the message of a request that failed. */
    interface HttpResultListener {
        fun onResult(id: Int, result: IHttpResult<*>)

        fun onLoadError(errorMsg: String)
    }
}

/** Another name of HttpCallbackHub.HttpResultListener; it adds nothing. */
class HttpContract {
    interface HttpResultListener : HttpCallbackHub.HttpResultListener
}

/** Another name of HttpCallbackHub.HttpResultListener; it adds nothing. */
class HttpResultContract {
    interface HttpResultListener : HttpCallbackHub.HttpResultListener
}
