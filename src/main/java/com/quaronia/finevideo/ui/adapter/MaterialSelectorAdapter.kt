/*
 * Binds each nullable bitmap into the cover view and colours the background of the cell at the
 * selected position, which starts at 0.
 */
package com.quaronia.finevideo.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R

/** The template's pages as thumbnails (a missing one stays blank); the selected page is framed. */
class MaterialSelectorAdapter(layoutResId: Int, data: List<Bitmap?>) :
    BaseQuickAdapter<Bitmap?, BaseViewHolder>(layoutResId, data) {
    private var selected = 0

    fun selectPosition(position: Int) {
        selected = position
        // Redraws every cell, since both the old and the new selected cell change.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Bitmap?) {
        val cover = helper.getView<ImageView>(R.id.iv_material_cover)
        // A recycled bitmap can no longer be drawn, so it shows blank like a null one.
        cover.setImageBitmap(item?.takeUnless { it.isRecycled })
        cover.setBackgroundColor(
            if (helper.adapterPosition == selected) ContextCompat.getColor(cover.context, R.color.h18_selected)
            else Color.TRANSPARENT
        )
    }
}
