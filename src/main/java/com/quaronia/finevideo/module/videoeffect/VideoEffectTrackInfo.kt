package com.quaronia.finevideo.module.videoeffect

import java.io.Serializable

/** What analytics events say about the template in use: its lock type, kind, category, name, label and id. */
class VideoEffectTrackInfo(
    val lockType: Int,
    val templateType: String,
    val templateCategory: String,
    val templateName: String,
    val template: String,
    val templateId: String,
) : Serializable
