package com.quaronia.finevideo.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times as the screens show and store them. */
object DateTimeUtils {
    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd_zh("yyyy年MM月dd日")
    }

    fun now(): Long = System.currentTimeMillis()

    /** Whole seconds left of [millis], e.g. 59400 gives "59". */
    fun millisToSeconds(millis: Long): String = (millis / 1000).toString()

    /** A playback position in milliseconds as mm:ss, e.g. 72500 gives "01:12". */
    fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A countdown in seconds as HH:mm:ss, e.g. 3725 gives "01:02:05". */
    fun formatCountDown(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    fun format(millis: Long, type: FormatTimeType): String =
        SimpleDateFormat(type.pattern, Locale.CHINA).format(Date(millis))
}
