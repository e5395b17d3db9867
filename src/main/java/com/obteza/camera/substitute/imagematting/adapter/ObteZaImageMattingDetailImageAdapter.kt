/*
 * Binds material covers on the matting detail screen, drawing each with 8 dp rounded corners and a
 * mask over the one selected item. Selection lives in selectedPosition, and setSelectedPosition
 * updates it and redraws only the old and new rows. convert compares each row's layout position
 * against it.
 */
package com.obteza.camera.substitute.imagematting.adapter

import android.widget.ImageView
import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingMaterial
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.DensityUtil
import unnamed.ImageLoader

/**
 * des:抠图详情
 */
class ObteZaImageMattingDetailImageAdapter :
    BaseQuickAdapter<ObteZaImageMattingMaterial, BaseViewHolder>(
        R.layout.obteza_item_image_matting_detail_image,
        mutableListOf()
    ) {

    /**
     * -1 means nothing is selected, so no row shows the mask until a valid position is set.
     */
    private var selectedPosition = -1

    /**
     * 设置选中的item
     */
    fun setSelectedPosition(selectedPos: Int) {
        when (selectedPos) {
            in 0..(itemCount - 1) -> {
                val lastPos = selectedPosition
                selectedPosition = selectedPos
                if (lastPos != selectedPosition) {
                    notifyItemChanged(lastPos)
                    notifyItemChanged(selectedPosition)
                }
            }
            else -> {
                // For example, with 5 items and item 2 selected, calling with 7 stores 7 and
                // redraws row 2, hiding every mask; if nothing valid was selected, the call
                // changes nothing.
                val lastPos = selectedPosition
                if (lastPos >= 0 && lastPos < itemCount) {
                    // 位置无效时取消原选中项，刷新原position
                    selectedPosition = selectedPos
                    notifyItemChanged(lastPos)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ObteZaImageMattingMaterial) {
        val currentPosition = holder.layoutPosition
        // 第一项视图
        holder.setGone(R.id.space_first, currentPosition != 0)
        // 设置选中状态
        holder.setVisible(R.id.iv_selected_mask, selectedPosition == currentPosition)
        //设置封面
        val ivCover = holder.getView<ImageView>(R.id.iv_image)
        ImageLoader.loadRoundedImage(
            holder.itemView.context,
            item.coverUrl,
            ivCover,
            0,
            DensityUtil.intDpToPx(8, holder.itemView.context),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
    }

}
