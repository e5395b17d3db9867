package com.obteza.camera.substitute.playway.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quaronia.substitute.common.LocalFile

/**
 * Placeholder while ObteZaPlayWayEditActivity.kt (the play-way editor) is still out of the build: the one member the
 * play-way preview calls, opening the editor page with the picked picture and the play-way type. Delete this file
 * when the editor comes in.
 */
class ObteZaPlayWayEditActivity : Activity() {
    companion object {
        fun start(context: Context, localFile: LocalFile, actionType: Int) {
            val intent = Intent(context, ObteZaPlayWayEditActivity::class.java)
            intent.putExtra("key_local_file", localFile)
            intent.putExtra("key_action_type", actionType)
            context.startActivity(intent)
        }
    }
}
