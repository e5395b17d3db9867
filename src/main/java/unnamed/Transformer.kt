/*
 * Converts a Coordinates value to another; implementations may return null instead.
 */
package unnamed

interface Transformer {
    fun transform(coordinates: Coordinates): Coordinates?
}
