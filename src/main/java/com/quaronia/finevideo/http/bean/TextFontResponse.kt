package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.mvp.model.bean.TextFont

/** The server's font list for the text editor (kept in PreferenceStore as "textFontList"). */
class TextFontResponse(var fontInfoList: List<TextFont> = emptyList())
