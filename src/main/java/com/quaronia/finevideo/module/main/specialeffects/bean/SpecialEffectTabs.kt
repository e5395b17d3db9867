package com.quaronia.finevideo.module.main.specialeffects.bean

import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem

/** The server's special-effects index (Gson): the photo-show tabs and the play-way tabs. */
class SpecialEffectTabs(
    val photoShowTabs: List<PhotoStudioTabItem> = emptyList(),
    val playWayTabs: List<FaceIcon> = emptyList(),
)
