package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/** One of the app's own ads from the content server: where it leads, its statistics id, name, pictures and kind of link. */
class AdInfo(
    var id: String = "",
    var redirectUrl: String = "",
    var statAdId: String? = null,
    var adName: String? = null,
    var picUrl: String? = null,
    var picUrlList: List<String>? = null,
    var redirectType: Int = 0,
) : Serializable
