/*
 * Placeholder (written by the home-tabs change so that the image-matting list compiles and its taps can be
 * followed): the image-matting detail page, written by the template-detail change. Only start and its extras.
 */
package com.quaronia.finevideo.module.detail.image_matting

import android.app.Activity
import android.content.Intent

class ImageMattingDetailActivity : Activity() {
    companion object {
        fun start(
            context: Activity,
            source: String,
            ringAdId: String?,
            classifyId: String,
            coverUrl: String?,
            videoUrl: String?,
            uiJsonUrl: String?,
            extraJsonUrl: String?,
        ) {
            context.startActivity(Intent(context, ImageMattingDetailActivity::class.java)
                .putExtra("source", source).putExtra("ringAdId", ringAdId).putExtra("classifyId", classifyId)
                .putExtra("coverUrl", coverUrl).putExtra("videoUrl", videoUrl).putExtra("uiJsonUrl", uiJsonUrl)
                .putExtra("extraJsonUrl", extraJsonUrl))
        }
    }
}
