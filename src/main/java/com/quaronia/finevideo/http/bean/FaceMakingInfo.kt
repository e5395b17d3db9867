package com.quaronia.finevideo.http.bean

/** A face-swap make waiting to start: the template, its preview video and cover, and the face photos. */
class FaceMakingInfo(
    var templateId: String? = null,
    var videoId: String? = null,
    var coverUrl: String? = null,
    var facePaths: List<String>? = null
)
