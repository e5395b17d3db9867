/*
 * Holds one non-null object or nothing: the result of IntOptional.flatMapToObject.
 */
package unnamed;

public final class OptionalObject {
    private static final OptionalObject EMPTY = new OptionalObject(null);

    private final Object value;

    private OptionalObject(Object value) {
        this.value = value;
    }

    public static OptionalObject empty() {
        return EMPTY;
    }

    public static OptionalObject of(Object value) {
        return new OptionalObject(Objects2.requireNonNull(value));
    }
}
