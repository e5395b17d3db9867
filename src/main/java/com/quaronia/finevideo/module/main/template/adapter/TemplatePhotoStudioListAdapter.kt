package com.quaronia.finevideo.module.main.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader

/** The photo-studio grid of one category: each card shows the template's cover and name. */
class TemplatePhotoStudioListAdapter(data: List<VideoItem>, val categoryName: String) :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_template_grid, data) {

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        helper.setText(R.id.tv_name, item.name ?: "")
        ImageLoader.load(mContext, item.coverUrl, helper.getView(R.id.iv_cover))
    }
}
