/*
 * Placeholder (written by the home-tabs change so that the image-matting list compiles and its taps can be
 * followed): the image-matting guide page, written by the template-detail change. Only start and its extras.
 */
package com.quaronia.finevideo.module.main.image_matting.gudie

import android.app.Activity
import android.content.Intent

class ImageMattingGuideActivity : Activity() {
    companion object {
        fun start(context: Activity, ringAdId: String, name: String, source: String, coverUrl: String) {
            context.startActivity(Intent(context, ImageMattingGuideActivity::class.java)
                .putExtra("ringAdId", ringAdId).putExtra("name", name).putExtra("source", source)
                .putExtra("coverUrl", coverUrl))
        }
    }
}
