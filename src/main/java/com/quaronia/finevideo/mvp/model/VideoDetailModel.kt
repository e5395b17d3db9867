package com.quaronia.finevideo.mvp.model

import java.io.Serializable

/**
 * The template being made, as the editor gets it (extra "videoDetailModel") and hands it on to the completed
 * page: the unpacked template folder (materialPath, ending with '/'), the template's identity and list place
 * for the reports, its frame rate and snapshot frames from config.json, whether its video slots may be
 * replaced (replaceVideo 1, up to replaceSeconds), and the video made (outputPath; videoPath: the one a
 * draft made before).
 */
class VideoDetailModel : Serializable {
    var materialPath: String? = null
    var templateId: String? = null
    var templateName: String? = null
    var categoryName: String? = null
    var videoPath: String? = null
    var outputPath: String? = null
    var sharePath: String? = null
    var sharePicUrl: String? = null
    var originalId: String? = null
    var fps: Int = 0
    var snap: List<Int>? = null
    var templateLockType: Int = 0
    var templateIndex: Int = 0
    var templateSource: Int = 0
    var tryType: Int = 0
    var replaceVideo: Long = 0
    var replaceSeconds: Float = 0f
    var isUseDefaultBg: Boolean = false
}
