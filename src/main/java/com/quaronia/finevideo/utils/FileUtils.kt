package com.quaronia.finevideo.utils

import com.quaronia.finevideo.AppContext
import java.io.File

/** The app's folders. */
class FileUtils {
    companion object {
        /** The video player's cache folder. */
        fun ofAliyun(): String = File(AppContext.getAppContext().cacheDir, "aliyun").apply { mkdirs() }.path
    }
}
