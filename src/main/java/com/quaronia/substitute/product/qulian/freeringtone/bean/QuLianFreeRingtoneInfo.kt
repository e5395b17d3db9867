package com.quaronia.substitute.product.qulian.freeringtone.bean

/** One free ringtone of the list: its name, the audio file's URL and how often it was listened to. */
data class QuLianFreeRingtoneInfo(
    val mp3_name: String? = null,
    val mp3_video_url: String? = null,
    val listen_num: Int? = null,
)
