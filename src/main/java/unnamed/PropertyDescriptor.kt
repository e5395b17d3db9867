package unnamed

/**
 * Describes a property, to which accessor and field descriptors belong.
 */
interface PropertyDescriptor
