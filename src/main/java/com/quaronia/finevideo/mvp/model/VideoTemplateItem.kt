package com.quaronia.finevideo.mvp.model

import java.io.Serializable

/** One template of a list, as handed to the detail pagers (extra "videoList"). */
class VideoTemplateItem(var templateId: String? = null, var templateName: String = "") : Serializable
