package com.quaronia.finevideo.module.videoeffect

import java.io.Serializable

/** The template an effect page tracks its events for. */
data class VideoEffectTrackInfo(
    val lockType: Int,
    val templateType: String,
    val templateCategory: String,
    val templateName: String,
    val template: String,
    val templateId: String
) : Serializable
