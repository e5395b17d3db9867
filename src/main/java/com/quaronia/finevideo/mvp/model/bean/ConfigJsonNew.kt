package com.quaronia.finevideo.mvp.model.bean

import com.google.gson.annotations.SerializedName

/**
 * A template's config.json (the format with `ui_version`): frame rate, size [w, h] in pixels, the snapshot
 * frames and the assets, each a replaceable file of the template with the page (group) it is edited on.
 */
class ConfigJsonNew {
    var fps: Int = 0
    var size: List<Number>? = null
    var snap: List<Int>? = null
    var assets: List<AssetsBean>? = null

    class AssetsBean {
        var assetIndex: Int = 0
        /** 1 image, 3 video, 4 text. */
        var type: Int = 0
        var name: String? = null
        var group: Long = 0
        var link: List<Int>? = null
        var uiFile: String? = null
        var uiIndex: Int = 0
        var duration: Int = 0
        var ui: UiBean? = null

        /** Where and how the asset shows: area [x, y, w, h]; image p(osition), a(nchor), s(cale), r(otation), t(ransparency), editSize [w, h]; text default, max length, font, size, fill, align. */
        class UiBean {
            var area: List<Number>? = null
            @SerializedName(value = "default", alternate = ["defaultX"])
            var defaultX: String? = null
            var max: Int = 0
            var font: String? = null
            var size: Float = 0f
            var fill: String? = null
            var align: Int = 0
            var p: List<Number>? = null
            var a: List<Number>? = null
            var s: List<Number>? = null
            var r: Float = 0f
            var t: Float = 1f
            var editSize: List<Number>? = null
        }
    }
}
