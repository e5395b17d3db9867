/*
 * Renders the classification tabs of the detail screen, marking the selected one with a different
 * color and bold text.
 */
package com.obteza.camera.substitute.imagematting.adapter

import android.graphics.Color
import android.widget.TextView
import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingTabItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ObteZaImageMattingDetailTabAdapter :
    BaseQuickAdapter<ObteZaImageMattingTabItem,
            BaseViewHolder>(R.layout.obteza_item_image_matting_detail_classify, mutableListOf()) {

    /**
     * Starts at 0, so the first tab is highlighted before any call to setSelectedPosition.
     */
    private var selectedPosition = 0

    /**
     * 设置选中的item
     */
    fun setSelectedPosition(selectedPos: Int) {
        // Out-of-range positions are ignored and keep the current tab; with 3 tabs, passing 3 or
        // -1 does nothing.
        if (selectedPos !in 0..(itemCount - 1)) return

        val lastPos = selectedPosition
        selectedPosition = selectedPos

        if (lastPos != selectedPosition) {
            notifyItemChanged(lastPos)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ObteZaImageMattingTabItem) {
        val currentPos = holder.layoutPosition
        val isSelected = selectedPosition == currentPos
        val tvTitle = holder.getView<TextView>(R.id.tv_classify_name)

        tvTitle.text = item.name

        tvTitle.setTextColor(Color.parseColor(if (isSelected) "#F95B66" else "#919299"))

        // 1 and 0 are the Typeface.BOLD and Typeface.NORMAL style values.
        tvTitle.setTypeface(null, if (isSelected) 1 else 0)
    }

}
