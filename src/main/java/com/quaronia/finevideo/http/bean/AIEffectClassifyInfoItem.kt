package com.quaronia.finevideo.http.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One AI-effect template of a play-way classify (Gson). The server's itemType is read as itemType_2: 45 is a redirect
 * card (redirectUrl holds a tab/classify JSON), 0 and 46 open the effect preview.
 */
class AIEffectClassifyInfoItem(
    var id: String? = null,
    var name: String? = null,
    var coverUrl: String? = null,
    var redirectUrl: String? = null,
    var lockType: Int = 0,
    @SerializedName("itemType") var itemType_2: Int = 0,
) : Serializable
