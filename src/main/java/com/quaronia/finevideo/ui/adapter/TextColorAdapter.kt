/*
 * Turns each colour string into a ColorDrawable swatch and puts the selected colour behind the
 * cell at the selected index, which starts at 0.
 */
package com.quaronia.finevideo.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R

/** Text colours ("#RRGGBB") as swatches; the selected one is ringed. A colour that does not parse shows blank. */
class TextColorAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    private var selected = 0

    fun setSelectedIndex(index: Int) {
        selected = index
        // Redraws all cells, so the ring also leaves the old one.
        notifyDataSetChanged()
    }

    fun selectColor(position: Int) = setSelectedIndex(position)

    override fun convert(helper: BaseViewHolder, item: String) {
        val swatch = helper.getView<ImageView>(R.id.iv_text_color)
        // Color.parseColor throws on text it cannot read, such as "#12345" with five digits, and
        // that case becomes transparent.
        swatch.setImageDrawable(ColorDrawable(runCatching { Color.parseColor(item) }.getOrDefault(Color.TRANSPARENT)))
        swatch.setBackgroundColor(
            if (helper.adapterPosition == selected) ContextCompat.getColor(swatch.context, R.color.h18_selected)
            else Color.TRANSPARENT
        )
    }
}
