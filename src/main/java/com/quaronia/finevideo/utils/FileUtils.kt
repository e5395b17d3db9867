package com.quaronia.finevideo.utils

import java.io.File

/** Checks on the app's files. */
class FileUtils {
    companion object {
        @JvmStatic
        fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

        /** An existing, non-empty regular file. */
        @JvmStatic
        fun isFileValid(path: String?): Boolean = isFileExists(path) && File(path!!).isFile && File(path).length() > 0
    }
}
