package com.quaronia.finevideo.module.videoeffect.aiface

import android.app.Dialog
import android.content.Context
import android.view.View
import com.quaronia.finevideo.R

/** Asks before a face photo is removed: remove runs the given listener, cancel only closes. */
class AIFacePreviewRemoveImgDialog(context: Context, private val onRemove: View.OnClickListener) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_ai_face_remove_img)
        findViewById<View>(R.id.tv_remove).setOnClickListener {
            onRemove.onClick(it)
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel_remove).setOnClickListener { dismiss() }
    }

    fun showDialog() = show()
}
