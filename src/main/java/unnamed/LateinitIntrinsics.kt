package unnamed

/** Always throws; the check is supplied by the compiler as an intrinsic. */
@SinceKotlin("1.2")
inline val PropertyReference<*>.isInitialized: Boolean
    get() = throw NotImplementedError("Implementation is intrinsic")
