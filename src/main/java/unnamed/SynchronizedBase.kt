package unnamed

/**
 * The base that SynchronizedHelper extends.
 */
internal open class SynchronizedBase
