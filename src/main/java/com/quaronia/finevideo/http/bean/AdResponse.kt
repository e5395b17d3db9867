package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.mvp.model.bean.AdInfo

/** The app's own ad positions (kept in PreferenceStore as "adResponse"): the editor's banner. */
class AdResponse(var videoEditBanner: List<AdInfo>? = null)
