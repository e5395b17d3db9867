/*
 * Placeholder (written by the home-tabs change so that the photo-studio list compiles and its taps can be
 * followed): the face-swap template detail page, written by the template-detail change. Only start and its extras.
 */
package com.quaronia.finevideo.module.detail.face

import android.app.Activity
import android.content.Context
import android.content.Intent

class FaceDetailActivity : Activity() {
    companion object {
        fun start(context: Context, index: Int, categoryName: String, templateIds: ArrayList<String>) {
            context.startActivity(Intent(context, FaceDetailActivity::class.java)
                .putExtra("index", index).putExtra("categoryName", categoryName)
                .putStringArrayListExtra("templateIds", templateIds))
        }
    }
}
