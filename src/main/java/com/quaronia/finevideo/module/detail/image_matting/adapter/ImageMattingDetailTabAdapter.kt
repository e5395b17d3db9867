/*
 * Renders a row of category tabs in which exactly one position is highlighted. convert styles each
 * tab from the shared selectedPosition. setSelectedPosition moves the highlight and asks for only
 * the two affected tabs to be rebound.
 */
package com.quaronia.finevideo.module.detail.image_matting.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem

class ImageMattingDetailTabAdapter :
    BaseQuickAdapter<ImageMattingTabItem, BaseViewHolder>(R.layout.item_image_matting_detail_classify, arrayListOf()) {
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ImageMattingTabItem) {
        val tvClassifyName = holder.getView<TextView>(R.id.tv_classify_name)
        val isSelected = selectedPosition == holder.layoutPosition
        // The selected tab gets opaque white, bold 18sp text and a visible indicator. Every other
        // tab gets translucent white at normal weight and 14sp.
        val textColorStr = if (isSelected)  "#FFFFFF"  else "#b3FFFFFF"
        tvClassifyName.text = item.name
        tvClassifyName.setTextColor(Color.parseColor(textColorStr))
        tvClassifyName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 18f else 14f)
        tvClassifyName.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.setVisible(R.id.iv_indicator, isSelected)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // Out-of-range indices are ignored and the current highlight stays. A real change redraws
        // only the old and the new tab.
        if (selectedPosition < 0 || selectedPosition > itemCount - 1) return
        val old = this.selectedPosition
        this.selectedPosition = selectedPosition
        if (old != selectedPosition) {
            notifyItemChanged(old)
            notifyItemChanged(this.selectedPosition)
        }
    }
}
