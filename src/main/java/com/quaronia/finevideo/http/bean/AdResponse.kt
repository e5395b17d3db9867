package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.mvp.model.bean.AdInfo
import java.io.Serializable

/** The app's own ads by place; the video editor's banner shows [videoEditBanner]. */
class AdResponse(var videoEditBanner: List<AdInfo>? = null) : Serializable
