/*
 * Exposes Float's limits and special values as compile-time constants, with functions that return
 * the same values.
 */
package unnamed

object FloatConstants {

    /** A constant holding the smallest positive nonzero value of type `Float`. */
    @SinceKotlin("1.4")
    const val MIN_VALUE: Float = Float.MIN_VALUE

    /** A constant holding the largest positive finite value of type `Float`. */
    @SinceKotlin("1.4")
    const val MAX_VALUE: Float = Float.MAX_VALUE

    /** A constant holding the positive infinity value of type `Float`. */
    @SinceKotlin("1.4")
    const val POSITIVE_INFINITY: Float = Float.POSITIVE_INFINITY

    /** A constant holding the negative infinity value of type `Float`. */
    @SinceKotlin("1.4")
    const val NEGATIVE_INFINITY: Float = Float.NEGATIVE_INFINITY

    /** A constant holding a Not-a-Number value of type `Float`. */
    @SinceKotlin("1.4")
    const val NaN: Float = Float.NaN

    /** The number of bits used to represent a `Float` value in binary IEEE 754 representation. */
    @SinceKotlin("1.4")
    const val SIZE_BITS: Int = 32

    /** The number of bytes used to represent a `Float` value in binary IEEE 754 representation. */
    @SinceKotlin("1.4")
    const val SIZE_BYTES: Int = 4

    fun negativeInfinity(): Float = Float.NEGATIVE_INFINITY

    fun positiveInfinity(): Float = Float.POSITIVE_INFINITY

    /**
     * This is the finite limit; results beyond it overflow to positiveInfinity().
     */
    fun maxValue(): Float = Float.MAX_VALUE

    /**
     * This is the smallest positive value, not the most negative one; that one is -maxValue().
     */
    fun minValue(): Float = Float.MIN_VALUE

    /**
     * NaN never equals itself, so test results with isNaN() rather than ==.
     */
    fun nan(): Float = Float.NaN
}
