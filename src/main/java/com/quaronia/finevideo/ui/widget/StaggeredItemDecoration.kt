package com.quaronia.finevideo.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing of a two-column staggered grid: [spacing] between the columns, [bottomSpacing] under each card and
 * [edgeSpacing] at the left and right edges, each plus the extra spacing set afterwards.
 */
class StaggeredItemDecoration(
    private val spacing: Int,
    private val bottomSpacing: Int,
    private val edgeSpacing: Int,
) : RecyclerView.ItemDecoration() {
    private var extra = 0

    fun setSpacing(extraSpacing: Int) {
        extra = extraSpacing
    }

    fun setExtraSpacing(extraSpacing: Int) = setSpacing(extraSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        val left = params == null || params.spanIndex == 0
        val half = (spacing + extra) / 2
        outRect.left = if (left) edgeSpacing + extra else half
        outRect.right = if (left) half else edgeSpacing + extra
        outRect.bottom = bottomSpacing + extra
    }
}
