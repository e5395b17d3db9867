package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity

/** The finished face swap, kept: the result shows as on the preview, and done closes the page. */
class CompletedActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_completed

    override fun initView(savedInstanceState: Bundle?) {
        TemplatePreviewActivity.showResult(this, intent.getStringExtra(EXTRA_PATH) ?: "",
            intent.getBooleanExtra(EXTRA_IS_VIDEO, false))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_done).setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_PATH = TemplatePreviewActivity.EXTRA_PATH
        private const val EXTRA_IS_VIDEO = TemplatePreviewActivity.EXTRA_IS_VIDEO

        fun start(activity: Activity, path: String, isVideo: Boolean) {
            activity.startActivity(Intent(activity, CompletedActivity::class.java)
                .putExtra(EXTRA_PATH, path).putExtra(EXTRA_IS_VIDEO, isVideo))
        }
    }
}
