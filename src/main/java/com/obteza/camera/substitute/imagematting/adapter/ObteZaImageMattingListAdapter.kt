/*
 * Binds each material in the class list to a cell that shows only its cover image, loaded with 8
 * dp rounded corners on all sides.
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

class ObteZaImageMattingListAdapter(data: List<ObteZaImageMattingMaterial>) :
    BaseQuickAdapter<ObteZaImageMattingMaterial, BaseViewHolder>(R.layout.obteza_item_image_matting,
        data) {

    override fun convert(holder: BaseViewHolder, item: ObteZaImageMattingMaterial) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // The 8 dp radius is converted to pixels with each item's context, so corners keep the
        // same apparent size across screen densities.
        ImageLoader.loadRoundedImage(holder.itemView.context, item.coverUrl, ivCover, 0,
            DensityUtil.intDpToPx(8, holder.itemView.context),
            0,
            RoundedCornersTransformation.CornerType.ALL)
    }

}
