package unnamed

/** Receives a successful reply of RetrofitHelper, parsed into this class's type argument, on the main thread. */
abstract class NetCallback<T> {
    abstract fun onSuccess(data: T)
}
