package unnamed

/**
 * Describes the backing field of a property.
 */
interface PropertyFieldDescriptor
