package com.quaronia.finevideo.module.main.image_matting.bean

/** Where the first image-matting card sits on screen, with what the new-user guide shows over it (bus 10035). */
data class ImageMattingGuidePosition(
    val itemX: Int,
    val itemY: Int,
    val width: Int,
    val height: Int,
    val coverUrl: String,
    val videoUrl: String,
    val ringAdId: String,
    val name: String,
    val back: String,
)
