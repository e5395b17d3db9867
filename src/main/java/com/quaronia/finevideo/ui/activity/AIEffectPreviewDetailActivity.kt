/*
 * Placeholder (written by the home-tabs change so that the play-way list compiles and its taps can be followed):
 * the AI-effect preview page, written by the template-detail change. Only start and its extras.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem

class AIEffectPreviewDetailActivity : Activity() {
    companion object {
        fun start(context: Context, items: ArrayList<AIEffectClassifyInfoItem>, index: Int) {
            context.startActivity(Intent(context, AIEffectPreviewDetailActivity::class.java)
                .putExtra("items", items).putExtra("index", index))
        }
    }
}
