package unnamed

/** Another name of HttpCallback: the success side of a request to the app's server. */
typealias NetCallback<T> = HttpCallback<T>
