/*
 * Holds one untyped value that callers store with setValue and read back.
 */
package unnamed;

public interface ValueHolder {
    void setValue(Object value);
    Object getValue();
}
