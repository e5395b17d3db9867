/*
 * Drives a horizontal image strip in which one item can carry a selection mask. convert reads the
 * shared selectedPosition to draw the mask, and sets the leading spacer, the tag and the width for
 * each item. setData replaces or appends the list and sets the selection. setSelectedPosition
 * moves or clears the selection and redraws only the rows affected.
 */
package com.quaronia.finevideo.module.detail.image_matting.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader

class ImageMattingDetailImageAdapter :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_image_matting_detail_image, arrayListOf()) {
    /**
     * Index of the item drawn with the selection mask; -1, or any value outside 0 until itemCount
     * - 1, means that no item shows it.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        val imageIndex = holder.layoutPosition
        // The leading spacer is shown only on the item at position 0, so the start of the list is
        // padded once.
        holder.setGone(R.id.space_first, imageIndex != 0)
        val isSelected = selectedPosition == imageIndex
        holder.setVisible(R.id.iv_selected_mask, isSelected)
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        ImageLoader.loadRoundCornerImage(holder.itemView.context, item.coverUrl, imageView, 8)
        holder.setVisible(R.id.iv_vip_tag, item.lockType == 2 || item.lockType == 4)
        val videoType = item.videoType
        // Items whose videoType is 2 are collapsed to zero width, and all others wrap their
        // content. Both branches are needed because a recycled view keeps the width from its
        // previous binding.
        if (videoType == 2) {
            holder.itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                width =0
            }
        } else {
            holder.itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

    }

    fun setData(data: List<VideoItem>, selectedIndex: Int, append: Boolean = false) {
        // The selection is stored before the data changes, so the rebinding that follows already
        // draws the mask at selectedIndex. When appending, existing rows whose mask changes are
        // redrawn as well.
        val old = selectedPosition
        selectedPosition = selectedIndex
        if (append) {
            val oldCount = itemCount
            addData(data)
            if (old != selectedIndex) {
                if (old in 0 until oldCount) notifyItemChanged(old)
                if (selectedIndex in 0 until oldCount) notifyItemChanged(selectedIndex)
            }
        }
        else setNewData(data)
    }

    /**
     * An out-of-range value clears the selection. For example, with 4 items, item 2 selected and a
     * call with 5, the field becomes 5 and only item 2 is redrawn without its mask. An in-range
     * change redraws both the old and the new item.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        if (selectedPosition < 0 || selectedPosition > itemCount - 1) {
            if (this.selectedPosition >= 0 && this.selectedPosition < itemCount) {
                val old = this.selectedPosition
                this.selectedPosition = selectedPosition
                notifyItemChanged(old)
            }
        } else {
            val old = this.selectedPosition
            this.selectedPosition = selectedPosition
            if (old != selectedPosition) {
                notifyItemChanged(old)
                notifyItemChanged(this.selectedPosition)
            }
        }
    }
}
