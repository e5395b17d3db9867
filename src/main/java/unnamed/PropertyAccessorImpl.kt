/*
 * Annotated accessor descriptor that keeps a reference to its owning property.
 */
package unnamed

class PropertyAccessorImpl(
    annotations: Annotations,
    private val correspondingProperty: PropertyDescriptor
) : AnnotatedBase(annotations), PropertyFieldDescriptor
