package com.quaronia.substitute.product.high

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * The one member of the emoji pages' data model that the image-matting editor calls: the picture of a view as it is
 * drawn. (The emoji pages' change writes the full class; this is its smallest part.)
 */
class DataParseModel {
    companion object {
        fun getViewBitmap(activity: Activity, view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1),
                Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
