/*
 * Builds its layout in code: the picture from the emojiBg path, above a confirm button. Confirm
 * returns the same path, unchanged and under the same key, with RESULT_OK; leaving any other way
 * sets no result.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.quaronia.finevideo.base.BaseActivity
import java.io.File
import unnamed.ImageLoader

/**
 * Shows the cropped picture ("emojiBg") and, on confirm, hands it back to the crop screen as this
 * screen's result.
 */
class SelectPicActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val path = intent.getStringExtra("emojiBg")
        val image = ImageView(this)
        ImageLoader.loadFile(this, File(path.orEmpty()), image, null)
        val confirm = Button(this).apply {
            id = com.quaronia.finevideo.R.id.h15_use_picture
            setText(com.quaronia.finevideo.R.string.h15_use_picture)
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra("emojiBg", path))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 gives the image all the height the button leaves.
            addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirm)
        })
    }
}
