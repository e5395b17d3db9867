/*
 * Binds each image URL string into the row's ImageView with Glide, using 5 dp rounded corners and
 * a transparent placeholder. The list passed in becomes the adapter's data, so in-place changes by
 * the caller appear after a notify.
 */
package com.quaronia.substitute.product.meili.tab2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.substitute.R
import unnamed.DensityUtil
import unnamed.PlaceholderOptions
import unnamed.RoundedTransform

class StoreImgListAdapter(layoutResId: Int, dateList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, dateList) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Every layout given to this adapter must contain an ImageView with id image.
        val emojiImg = holder.getView<ImageView>(R.id.image)

        // The radius and transform are rebuilt on every bind, from the context of the row's view.
        val radius = DensityUtil.dp2px(5, holder.itemView.context)
        var transformation = RoundedTransform(holder.itemView.context, radius)
        transformation.setCorners(true, true, true, true);
        val options: PlaceholderOptions = PlaceholderOptions.placeholderOf(R.color.transparent).transform(transformation)

        Glide.with(holder.itemView.context).load(item).apply(options).into(emojiImg)
    }

}
