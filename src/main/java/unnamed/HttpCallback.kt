package unnamed

/** The success side of a request to the app's server: the parsed reply, of the type argument T. */
abstract class HttpCallback<T> {
    abstract fun onSuccess(data: T)
}
