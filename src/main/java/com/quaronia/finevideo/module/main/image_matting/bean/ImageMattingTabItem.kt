package com.quaronia.finevideo.module.main.image_matting.bean

import java.io.Serializable

/** A category tab of the image-matting pages. */
class ImageMattingTabItem(var id: String? = null, var name: String? = null) : Serializable
