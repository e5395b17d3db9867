package com.quaronia.finevideo.mvp.model.bean

/** A font of the text editor: the two built-in ones (no URL) and those the server lists, downloaded from fontUrl. */
class TextFont(var id: Long = 0L, var name: String? = null, var fontType: Int = 0) {
    var fontUrl: String? = null
}
