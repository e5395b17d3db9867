package com.obteza.camera.substitute.imagematting.bean

import androidx.annotation.Keep

/**
 * A matting material: its cover in the lists, the background picture (videoUrl), the foreground picture drawn over
 * the canvas (uiJsonUrl) and the figure added to the canvas as an element (extraJsonUrl).
 */
@Keep
data class ObteZaImageMattingMaterial(
    val name: String? = null,
    val coverUrl: String? = null,
    val videoUrl: String? = null,
    val uiJsonUrl: String? = null,
    val extraJsonUrl: String = ""
)
