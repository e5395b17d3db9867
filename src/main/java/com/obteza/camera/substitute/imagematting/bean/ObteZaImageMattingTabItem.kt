package com.obteza.camera.substitute.imagematting.bean

import androidx.annotation.Keep

/** A category of matting materials; id is the string form of its materials' cid. */
@Keep
data class ObteZaImageMattingTabItem(val id: String = "", val name: String = "")
