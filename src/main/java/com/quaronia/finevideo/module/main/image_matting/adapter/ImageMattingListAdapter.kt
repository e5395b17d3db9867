package com.quaronia.finevideo.module.main.image_matting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader

/** The image-matting grid: each card shows the item's cover (the GIF one first) and its name. */
class ImageMattingListAdapter(data: MutableList<VideoItem>, val source: String) :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_template_grid, data) {

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        helper.setText(R.id.tv_name, item.name ?: "")
        ImageLoader.load(mContext, item.coverGifUrl?.takeIf { it.isNotEmpty() } ?: item.coverUrl, helper.getView(R.id.iv_cover))
    }
}
