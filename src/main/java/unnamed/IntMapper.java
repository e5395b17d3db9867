/*
 * Maps an int to an object that IntOptional.flatMapToObject wraps in an OptionalObject.
 */
package unnamed;

public interface IntMapper {

    Object map(int value);
}
