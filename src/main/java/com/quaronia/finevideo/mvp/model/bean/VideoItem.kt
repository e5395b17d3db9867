package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/** One template of a content list as the server answers it. */
class VideoItem : Serializable {
    var id: String? = null
    var templateId: String = ""
    var name: String? = null
    var coverUrl: String? = null
    var coverGifUrl: String? = null
    var videoUrl: String? = null
    var uiJsonUrl: String? = null
    var extraJsonUrl: String? = null
    var redirectUrl: String? = null
    var ringAdId: String? = null
    var lockType: Int = 0
    var templateLockType: Int = 0
    var videoType: Int = 0
    var itemType: Int = 0
    var isAdItemType: Boolean = false
}
