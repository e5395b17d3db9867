package com.obteza.camera.substitute.imagematting.bean

import androidx.annotation.Keep

/** The materials of one category. */
@Keep
data class ObteZaImageMattingListDataItem(
    val cid: Int = 0,
    val materialList: List<ObteZaImageMattingMaterial> = emptyList()
)
