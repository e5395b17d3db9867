/*
 * Holds a banner image resource id and the click action type it triggers.
 */
package com.obteza.camera.substitute.main.bean

import androidx.annotation.Keep

@Keep
data class ObteZaSubstituteMainBannerItem(
    /**
     * banner 资源 id
     */
    val resId: Int,

    /**
     * 点击类型
     */
    val actionType: Int
)
