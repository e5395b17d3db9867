package com.quaronia.finevideo.http.bean

import java.io.Serializable

/** A template's detail as the content server answers it (template detail path). */
class VideoDetailResponse : Serializable {
    var id: String = ""
    var videoTemplateId: String? = null
    var name: String = ""
    var videoType: Int = 0
    var templateType: Int = 0
    var templateLockType: Int = 0
    var videoId: String? = null
    var videoUrl: String? = null
    var coverUrl: String? = null
    var coverGifUrl: String? = null
    var userAvatarUrl: String? = null
    var userNickname: String? = null
    /** How many faces the template swaps (2: the dual slots), with example faces for them. */
    var faceNum: Int = 1
    var faceUrls: List<String>? = null
    var collected: Boolean = false
}
