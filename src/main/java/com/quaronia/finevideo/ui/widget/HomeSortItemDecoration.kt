package com.quaronia.finevideo.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A horizontal list with [space] between items, [startSpace] before the first and [endSpace] after the last. */
class HomeSortItemDecoration(
    private val space: Int,
    private val startSpace: Int,
    private val endSpace: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) startSpace else space
        outRect.right = if (position == last) endSpace else 0
    }
}
