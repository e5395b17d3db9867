/*
 * Descriptor of a value; AccessorHolder narrows it to a distinct type.
 */
package unnamed;

public interface ValueDescriptor {
}
