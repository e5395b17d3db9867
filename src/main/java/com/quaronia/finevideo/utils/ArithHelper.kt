package com.quaronia.finevideo.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic for the layout ratios: values go through BigDecimal, so a product or a
 * quotient carries no binary rounding error; quotients keep [DEFAULT_SCALE] decimals unless a scale
 * is given.
 */
object ArithHelper {
    private const val DEFAULT_SCALE = 10

    private fun decimal(n: Number) = BigDecimal(n.toString())

    fun divide(a: Number, b: Number, scale: Int = DEFAULT_SCALE): Double =
        decimal(a).divide(decimal(b), scale, RoundingMode.HALF_UP).toDouble()

    fun multiply(a: Number, b: Number): Double = decimal(a).multiply(decimal(b)).toDouble()

    fun div(a: Number, b: Number): Float = divide(a, b).toFloat()

    fun mul(a: Number, b: Number): Float = multiply(a, b).toFloat()

    /** A size scaled by a ratio, rounded to whole pixels. */
    fun applyRatio(size: Int, ratio: Float): Int = decimal(size).multiply(decimal(ratio))
        .setScale(0, RoundingMode.HALF_UP).toInt()
}
