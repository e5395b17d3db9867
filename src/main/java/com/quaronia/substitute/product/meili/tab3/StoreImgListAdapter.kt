/*
 * Binds each string of the given list into the view with id image in the caller's item layout,
 * loading it with Glide using a transparent placeholder and 5 dp rounded corners on all four
 * sides.
 */
package com.quaronia.substitute.product.meili.tab3

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.substitute.R

import unnamed.DensityUtil
import unnamed.ImageRequestOptions
import unnamed.RoundCornerTransform

class StoreImgListAdapter(layoutResId: Int, dateList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, dateList) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Every item layout handed to this adapter must contain a view with id image, since
        // getView looks it up by that id.
        val imageView: ImageView = holder.getView(R.id.image);

        val corners = RoundCornerTransform(holder.itemView.context, DensityUtil.dp2px(5, holder.itemView.context))
        corners.setCorners(true,true,true,true)
        val options: ImageRequestOptions = ImageRequestOptions.placeholderOf(R.color.transparent).transform(corners)

        Glide.with(holder.itemView.context)
            .load(item)
            .apply(options)
            .into(imageView);
    }
}
