package unnamed

/**
 * A descriptor that carries annotations.
 */
open class AnnotatedBase(val annotations: Annotations)
