package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/** A photo or video on the device that the user picks: its path, size and modified time, its kind (0 image, 1 video) and, for a video, its length in seconds. */
class LocalFile(var path: String?, var size: Long = 0L, var lastModified: Long = 0L) : Serializable {
    var type: Int = 0
    var duration: Long = 0L
}
