/*
 * Rounds a float to the nearest int, ties upward: 2.5f gives 3.
 */
package unnamed

import kotlin.math.roundToInt

object MathUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
