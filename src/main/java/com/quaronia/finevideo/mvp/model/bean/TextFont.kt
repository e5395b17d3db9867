package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/** A font of the text editor: built in (no [fontUrl]) or downloaded from [fontUrl]. */
class TextFont(var id: Long = 0L, var name: String? = null, var type: Int = 0) : Serializable {
    var fontUrl: String? = null
}
