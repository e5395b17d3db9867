package unnamed

/**
 * The success side of a request to the app's server (RetrofitHelper): the parsed reply, of the type argument T, on the
 * main thread. Also named NetCallback.
 */
abstract class HttpCallback<T> {
    abstract fun onSuccess(data: T)
}
