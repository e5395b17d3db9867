package com.quaronia.finevideo.ui.adapter

import android.graphics.Typeface
import android.util.LongSparseArray
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.TextFont

/**
 * The text editor's fonts: the two built-in ones first (regular, bold), then the downloadable ones,
 * each marked to download until its id is true in the download states, or as downloading.
 */
class TextFontAdapter(data: List<TextFont>, private var downloadStates: LongSparseArray<Boolean>) :
    BaseQuickAdapter<TextFont, BaseViewHolder>(R.layout.item_text_font, data) {
    private var selected = 0
    private var downloading = -1

    fun setSelectedIndex(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    fun selectFont(position: Int) = setSelectedIndex(position)

    fun setDownloadingPosition(position: Int) {
        downloading = position
        notifyDataSetChanged()
    }

    /** A download ended: the states are redrawn, and nothing shows as downloading any more. */
    fun updateFailedFonts(states: LongSparseArray<Boolean>) {
        downloadStates = states
        downloading = -1
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TextFont) {
        val position = helper.adapterPosition
        val name = helper.getView<TextView>(R.id.tv_font_name)
        name.text = item.name
        name.typeface = if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        name.setTextColor(ContextCompat.getColor(name.context, if (position == selected) R.color.h18_selected else R.color.h18_text))
        val state = helper.getView<TextView>(R.id.tv_font_state)
        when {
            item.fontUrl.isNullOrEmpty() || downloadStates.get(item.id, false) -> state.text = ""
            position == downloading -> state.setText(R.string.h18_font_downloading)
            else -> state.setText(R.string.h18_font_download)
        }
    }
}
