package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * The background of a selectable list row: a selected row gets an orange rounded frame over a faint
 * fill, an unselected one stays clear.
 */
class SelectableBackground(selected: Boolean) : GradientDrawable() {
    init {
        cornerRadius = DensityUtil.dp2px(4f).toFloat()
        if (selected) {
            setColor(Color.parseColor("#33FF6A3D"))
            setStroke(DensityUtil.dp2px(2f), Color.parseColor("#FF6A3D"))
        } else {
            setColor(Color.TRANSPARENT)
        }
    }
}
