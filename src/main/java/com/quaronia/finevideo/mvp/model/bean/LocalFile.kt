package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/** A photo or video on the device that the user picked: type 0 image, 1 video (duration in seconds). */
class LocalFile(var path: String?, var size: Long = 0, var lastModified: Long = 0) : Serializable {
    var type: Int = 0
    var duration: Long = 0
}
