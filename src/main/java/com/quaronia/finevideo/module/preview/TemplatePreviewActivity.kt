package com.quaronia.finevideo.module.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.module.completed.CompletedActivity
import unnamed.ImageLoader

/**
 * Shows a finished face swap before it is kept: the video plays in a loop (a face video template) or the photo shows.
 * Save opens the completed page with the same result.
 */
class TemplatePreviewActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_template_preview

    override fun initView(savedInstanceState: Bundle?) {
        val path = intent.getStringExtra(EXTRA_PATH) ?: ""
        val isVideo = intent.getBooleanExtra(EXTRA_IS_VIDEO, false)
        showResult(this, path, isVideo)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_save).setOnClickListener {
            CompletedActivity.start(this, path, isVideo)
            finish()
        }
    }

    companion object {
        const val EXTRA_PATH = "resultPath"
        const val EXTRA_IS_VIDEO = "isVideo"

        fun start(activity: Activity, path: String, isVideo: Boolean) {
            activity.startActivity(Intent(activity, TemplatePreviewActivity::class.java)
                .putExtra(EXTRA_PATH, path).putExtra(EXTRA_IS_VIDEO, isVideo))
        }

        /** Plays the video result in a loop, or shows the photo result. */
        fun showResult(activity: Activity, path: String, isVideo: Boolean) {
            val videoView = activity.findViewById<VideoView>(R.id.vv_result)
            val imageView = activity.findViewById<ImageView>(R.id.iv_result)
            if (isVideo) {
                imageView.visibility = View.GONE
                videoView.setOnPreparedListener { it.isLooping = true }
                videoView.setVideoPath(path)
                videoView.start()
            } else {
                videoView.visibility = View.GONE
                ImageLoader.load(activity, path, imageView)
            }
        }
    }
}
