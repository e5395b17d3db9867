/*
 * Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background), which no registry serves:
 * builds a GradientDrawable from a solid colour or a two-colour gradient at an angle (0 = left to
 * right, counter-clockwise in steps of 45 degrees) and corner radii.
 */
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {
    class Builder {
        private val drawable = GradientDrawable()

        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }

        fun setGradientColor(startColor: Int, endColor: Int) = apply { drawable.colors = intArrayOf(startColor, endColor) }

        fun setGradientAngle(angle: Int) = apply {
            drawable.orientation = ORIENTATIONS[Math.floorMod(angle, 360) / 45]
        }

        fun setCornersRadius(radius: Float) = apply { drawable.cornerRadius = radius }

        fun setCornersRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) = apply {
            drawable.cornerRadii = floatArrayOf(
                topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
            )
        }

        fun build(): Drawable = drawable
    }

    private companion object {
        val ORIENTATIONS = arrayOf(
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR
        )
    }
}
