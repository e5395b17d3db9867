/*
 * PLACEHOLDER, to be deleted when ObteZaImageMattingDetailActivity.kt (the matting editor, brought in by
 * another change) leaves excluded-sources.txt: only the start call the play-way preview makes, so that
 * page compiles and opens the editor's activity meanwhile.
 */
package com.obteza.camera.substitute.imagematting

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ObteZaImageMattingDetailActivity : AppCompatActivity() {
    companion object Starter {
        fun start(context: Activity, classifyId: String? = null, position: Int) {
            val intent = Intent()
            intent.putExtra("classifyId", classifyId)
            intent.putExtra("position", position)
            intent.setClass(context, ObteZaImageMattingDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
