/*
 * Binds each AI-effect classify item to the shared grid card, putting its name (empty text when
 * null) and its cover into the card's views.
 */
package com.quaronia.finevideo.module.main.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import unnamed.ImageLoader

/** The play-way effect grid: each card shows the effect's cover and name. */
class TemplateListAdapter(data: List<AIEffectClassifyInfoItem>) :
    BaseQuickAdapter<AIEffectClassifyInfoItem, BaseViewHolder>(R.layout.item_template_grid, data) {

    /**
     * Recycled rows reuse their views, so both fields are set on every bind.
     */
    override fun convert(helper: BaseViewHolder, item: AIEffectClassifyInfoItem) {
        helper.setText(R.id.tv_name, item.name ?: "")
        ImageLoader.load(mContext, item.coverUrl, helper.getView(R.id.iv_cover))
    }
}
