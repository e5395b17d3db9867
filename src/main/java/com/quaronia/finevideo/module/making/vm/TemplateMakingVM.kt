package com.quaronia.finevideo.module.making.vm

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.FaceJobRequest
import com.quaronia.finevideo.http.bean.FaceJobResponse
import com.quaronia.finevideo.http.bean.FaceMakingInfo
import com.quaronia.finevideo.http.bean.PlayAuthRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.AnalyticsTracker
import unnamed.ApiEndpoints
import unnamed.NetCallback

/**
 * The making wait screen's work: reads the pending make (the template, its preview video and the face photos) from
 * the intent, shows the template's video (play auth) or image while it waits, submits the face job to the content
 * server and asks for its state every two seconds until it is done. The result's address then goes out as a preview
 * result, or as a watermark-removal result when the screen was opened for that; a failure goes out as an error text.
 */
class TemplateMakingVM : ViewModel() {
    /** Whether the template is a face-swap video (else a photo); the exit dialog and result pages read it. */
    var trackInfo = false
    var tipIndex = 0
    val tips = listOf("正在努力制作中，请稍候~", "AI正在识别人脸，请不要离开哦~", "制作完成后即可预览和保存")
    var faceMakingInfo: FaceMakingInfo? = null
    var resultPath = ""
    val playAuthLiveData = MutableLiveData<PlayResponse>()
    val templateImageLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    val previewResultLiveData = MutableLiveData<String>()
    val watermarkRemoveLiveData = MutableLiveData<String>()
    private var watermarkRemove = false
    private var aborted = false
    private val handler = Handler(Looper.getMainLooper())

    fun handleIntent(intent: Intent) {
        trackInfo = intent.getBooleanExtra(TemplateMakingActivity.FACE_TEMPLATE_EXTRA, false)
        watermarkRemove = intent.getBooleanExtra(TemplateMakingActivity.WATERMARK_REMOVE_EXTRA, false)
        val info = intent.getStringExtra(TemplateMakingActivity.PENDING_MAKE_INFO_EXTRA)
            ?.let { runCatching { Gson().fromJson(it, FaceMakingInfo::class.java) }.getOrNull() }
        faceMakingInfo = info
        if (info == null || info.templateId.isNullOrEmpty() || info.facePaths.isNullOrEmpty()) {
            errorLiveData.value = ERROR_TEXT
            return
        }
        if (trackInfo && !info.videoId.isNullOrEmpty()) loadPlayAuth(info.videoId!!)
        else info.coverUrl?.takeIf { it.isNotEmpty() }?.let { templateImageLiveData.value = it }
        submit(info)
    }

    private fun loadPlayAuth(videoId: String) {
        RetrofitHelper.request.post(ApiEndpoints.AliyunPlayAuthGet, PlayAuthRequest(videoId),
            object : NetCallback<HttpResult<PlayResponse>>() {
                override fun onSuccess(data: HttpResult<PlayResponse>) {
                    if (!aborted) playAuthLiveData.value = data.data
                }
            }, { })
    }

    private fun submit(info: FaceMakingInfo) {
        RetrofitHelper.request.post(ApiEndpoints.FaceSubmitVideoJob, FaceJobRequest(info.templateId, info.facePaths),
            jobCallback(), { fail(it) })
    }

    private fun query(jobId: String?) {
        RetrofitHelper.request.post(ApiEndpoints.FaceQueryVideoJob, FaceJobRequest(jobId = jobId), jobCallback(),
            { fail(it) })
    }

    private fun jobCallback() = object : NetCallback<HttpResult<FaceJobResponse>>() {
        override fun onSuccess(data: HttpResult<FaceJobResponse>) {
            onJobState(data.data)
        }
    }

    private fun onJobState(job: FaceJobResponse?) {
        if (aborted) return
        when (job?.status) {
            FaceJobResponse.DONE -> {
                resultPath = job.resultUrl ?: ""
                trackEvent("AI特效视频合成成功")
                if (watermarkRemove) watermarkRemoveLiveData.value = resultPath
                else previewResultLiveData.value = resultPath
            }
            FaceJobResponse.MAKING -> handler.postDelayed({ query(job.jobId) }, 2000)
            else -> {
                reportError("AI特效视频合成失败", job?.message ?: "")
                errorLiveData.value = job?.message?.takeIf { it.isNotEmpty() } ?: ERROR_TEXT
            }
        }
    }

    private fun fail(error: Throwable) {
        if (aborted) return
        reportError("AI特效视频合成失败", error.message ?: "")
        errorLiveData.value = "网络异常，请稍后重试~"
    }

    /** Stops waiting for the job: later answers are dropped. */
    fun abort() {
        aborted = true
        handler.removeCallbacksAndMessages(null)
        trackEvent("AI特效视频合成终止")
    }

    fun trackEvent(event: String) {
        AnalyticsTracker.currentTrackInfo()?.let { AnalyticsTracker.trackEvent(event, it) }
    }

    fun reportError(event: String, message: String) {
        AnalyticsTracker.currentTrackInfo()?.let { AnalyticsTracker.trackEvent(event, it, message) }
    }

    fun reportAdError(event: String, message: String?) {
        AnalyticsTracker.currentTrackInfo()?.let { AnalyticsTracker.trackEvent(event, it, message) }
    }

    override fun onCleared() {
        aborted = true
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ERROR_TEXT = "模板信息解析失败, 请返回重试~"
    }
}
