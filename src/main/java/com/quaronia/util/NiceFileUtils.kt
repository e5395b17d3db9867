package com.quaronia.util

import com.blankj.utilcode.util.Utils

/** The app's file locations. */
object NiceFileUtils {
    /** The app's cache folder, where downloaded and computed pictures are kept. */
    fun getCacheDirPath(): String = Utils.getApp().cacheDir.absolutePath
}
