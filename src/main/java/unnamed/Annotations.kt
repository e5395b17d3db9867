package unnamed

/**
 * The annotations of a declaration descriptor.
 */
interface Annotations
