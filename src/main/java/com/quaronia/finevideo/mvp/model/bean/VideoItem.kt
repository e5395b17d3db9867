package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/**
 * One template of a list as the content server sends it (Gson). itemType 45 is a redirect card whose
 * redirectUrl holds a tab/classify JSON; videoType 2 is an image-matting guide item; lockType and
 * templateLockType say how the template is locked (2, 4: VIP).
 */
class VideoItem(
    var id: String? = null,
    var name: String? = null,
    var coverUrl: String? = null,
    var coverGifUrl: String? = null,
    var videoUrl: String? = null,
    var uiJsonUrl: String? = null,
    var extraJsonUrl: String? = null,
    var redirectUrl: String? = null,
    var ringAdId: String? = null,
    var lockType: Int = 0,
    var templateLockType: Int = 0,
    var videoType: Int = 0,
    var itemType: Int = 0,
    var isAdItemType: Boolean = false,
    var templateId: String = "",
) : Serializable
