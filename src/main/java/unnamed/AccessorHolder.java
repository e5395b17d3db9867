/*
 * Adds nothing to ValueDescriptor and serves only as a distinct type.
 */
package unnamed;

public interface AccessorHolder extends ValueDescriptor {
}
