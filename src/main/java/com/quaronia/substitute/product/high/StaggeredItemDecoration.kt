package com.quaronia.substitute.product.high

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a staggered grid: left and right outer margins on the first and last column, a top margin over the
 * first row, and itemSpace between columns and below every item.
 */
class StaggeredItemDecoration(private val left: Int, private val top: Int, private val right: Int) :
    RecyclerView.ItemDecoration() {
    private var itemSpace = 0

    fun setItemSpace(space: Int) {
        itemSpace = space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val column = params.spanIndex
        outRect.left = if (column == 0) left else itemSpace / 2
        outRect.right = if (column == spanCount - 1) right else itemSpace / 2
        outRect.top = if (parent.getChildAdapterPosition(view) < spanCount) top else 0
        outRect.bottom = itemSpace
    }
}
