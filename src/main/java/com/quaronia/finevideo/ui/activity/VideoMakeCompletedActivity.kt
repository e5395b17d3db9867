package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.VideoView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.presenter.VideoMakeCompletedPresenter
import unnamed.VideoMakeCompletedContract

/**
 * Where a render of the template editor ends (extra "videoDetailModel", whose outputPath is the video made):
 * plays the video in a loop, counts the make for the template and copies the video into the gallery.
 */
class VideoMakeCompletedActivity : BaseActivity(), VideoMakeCompletedContract.RequestCallback {
    private val presenter = VideoMakeCompletedPresenter()

    override fun getLayoutId(): Int = R.layout.activity_video_make_completed

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        presenter.attachView(this)
        val model = intent.getSerializableExtra("videoDetailModel") as? VideoDetailModel
        val path = model?.outputPath ?: return
        findViewById<VideoView>(R.id.vv_completed).apply {
            setOnPreparedListener { it.isLooping = true }
            setVideoPath(path)
            start()
        }
        model.templateId?.let { presenter.addMakeNum(it) }
        presenter.scheduleSaveWaterMask(path) {}
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onRequestResult(action: Int, result: HttpResult<*>) {}

    override fun onEmptyResult() {}
}
