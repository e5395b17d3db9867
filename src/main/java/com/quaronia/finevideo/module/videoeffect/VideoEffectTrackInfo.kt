package com.quaronia.finevideo.module.videoeffect

import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import java.io.Serializable

/** What analytics events say about the template in use: its lock type, kind, category, name, label and id. */
class VideoEffectTrackInfo(
    val lockType: Int,
    val templateType: String,
    val templateCategory: String,
    val templateName: String,
    val template: String,
    val templateId: String,
) : Serializable {
    companion object {
        /** A list item opened from the page [source] (its category), as a template of kind [templateType]. */
        fun fromVideoItem(item: VideoItem, source: String, templateType: String) = VideoEffectTrackInfo(
            item.lockType, templateType, source, item.name ?: "", "$source-${item.name ?: ""}", item.id ?: ""
        )

        fun from(item: AIEffectClassifyInfoItem) = VideoEffectTrackInfo(
            item.lockType, "AI特效", "玩法秀", item.name ?: "", item.name ?: "", item.id ?: ""
        )
    }
}
