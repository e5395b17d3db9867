/*
 * Shows a waiting screen while a template video is being made. It requests a banner ad, passes the
 * launching intent to the view model, and then reacts to the view model's LiveData streams. A
 * preview result opens the preview screen, a watermark-removal result opens the completed screen,
 * and an error shows a toast; each of these paths finishes this activity. A play auth, when one
 * arrives, shows the video view and binds the player to the activity lifecycle. A three-second
 * timer rotates tips held in the view model, and onDestroy tears down both the timer and the ad
 * worker.
 */
package com.quaronia.finevideo.module.making

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer

import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityTemplateMakingBinding
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.module.completed.CompletedActivity
import com.quaronia.finevideo.module.making.vm.TemplateMakingVM
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.ui.widget.dialog.ExitTemplateMakingDialog
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import unnamed.AdListener
import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.PreferenceStore
import unnamed.StringUtils
import unnamed.ToastUtils2

/**
 * 制作等待页
 */
class TemplateMakingActivity :
    BaseVBActivity<ActivityTemplateMakingBinding, TemplateMakingVM>() {

    /**
     * Built on the first back press and reused on later presses; its callback calls
     * makingVM.abort().
     */
    private var exitDialog: ExitTemplateMakingDialog? = null

    private val makingVM: TemplateMakingVM get() = viewModel

    private var adWorker: AdWorker? = null
    /**
     * Kept so onDestroy can dispose the interval, which otherwise keeps emitting and writing to
     * the binding indefinitely.
     */
    private var tipsTimer: Disposable? = null

    /**
     * super is never called, so back never finishes the activity directly; the exit dialog is
     * shown instead, and only its callback aborts the making.
     */
    override fun onBackPressedSupport() {
        if (null == exitDialog) {
            exitDialog = ExitTemplateMakingDialog(this, makingVM.trackInfo) {
                makingVM.abort()
            }
        }
        exitDialog?.showPopupWindow()

        // The back event is recorded only when a current track info exists.
        AnalyticsTracker.currentTrackInfo()?.let { trackInfo ->
            AnalyticsTracker.trackEvent("素材制作中界面点击返回", trackInfo, null)
        }
    }

    /**
     * The listener toggles the container: a load clears and shows it, a close hides it, and both
     * failure paths hide it and report the error through the view model.
     */
    private fun loadBannerAd() {
        val adWorkerParams = AdWorkerParams()
        adWorkerParams.setBannerContainer(binding.flAdContainer)
        adWorker =
            AdWorker(this, SceneAdRequest("20005"), adWorkerParams, object : AdListener {
                override fun onAdLoaded() {
                    // Old views are cleared before the worker is given the activity, so only the
                    // new banner stays in the container.
                    binding.flAdContainer.removeAllViews()
                    binding.flAdContainer.visibility = View.VISIBLE
                    adWorker?.e0(this@TemplateMakingActivity)
                }

                override fun onAdClosed() {
                    binding.flAdContainer.removeAllViews()
                    binding.flAdContainer.visibility = View.GONE
                }


                override fun onAdFailed(errorMsg: String?) {
                    makingVM.reportAdError("广告请求失败", errorMsg)
                    binding.flAdContainer.visibility = View.GONE
                }

                override fun onAdShowFailed(info: ErrorInfo?) {
                    makingVM.reportAdError("广告展示失败", "code = ${info?.code}, msg = ${info?.message}")
                    binding.flAdContainer.visibility = View.GONE
                }
            }).also { it.G() }
        adWorker?.trackMGet()
    }

    /**
     * The ad is requested before the intent is handled, so ad loading is already under way even if
     * intent handling later leads to an error and finish.
     */
    override fun initData() {
        loadBannerAd()
        makingVM.handleIntent(intent)
        AnalyticsTracker.currentTrackInfo()?.let { trackInfo ->
            AnalyticsTracker.trackEvent("素材制作中界面", trackInfo)
        }
    }

    /**
     * interval(3, 3) first ticks after three seconds and then every three seconds. It emits on
     * RxJava's computation scheduler, so observeOn moves each tick to the main thread before it
     * touches views.
     */
    override fun bindObservers() {
        tipsTimer = Observable.interval(3, 3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onTipsTick(it) }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        makingVM.playAuthLiveData.observe(this, Observer { onPlayAuthReceived(it) })
        makingVM.templateImageLiveData.observe(this, Observer { onTemplateImageReady(it) })
        makingVM.errorLiveData.observe(this, Observer { showFailureAndFinish(it) })
        makingVM.previewResultLiveData.observe(this, Observer { handlePreviewResult(it) })
        makingVM.watermarkRemoveLiveData.observe(
            this,
            Observer { handleWatermarkRemoveResult(it) })
    }

    /**
     * Being lazy, the same observer instance is added every time. It is attached only once a play
     * auth arrives, so the video view follows resume, pause and destroy only after playback has
     * been prepared.
     */
    private val playerLifecycleObserver: LifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> binding.videoView.resume()
                Lifecycle.Event.ON_PAUSE -> binding.videoView.pause()
                Lifecycle.Event.ON_DESTROY -> binding.videoView.release()
                else -> {}
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    /**
     * After super.onDestroy, the ad worker's Czw is called and the tip timer is disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adWorker?.Czw()
        tipsTimer?.dispose()
    }

    companion object {
        const val WATERMARK_REMOVE_EXTRA = "isWatermarkRemove"
        const val FACE_TEMPLATE_EXTRA = "isFaceTemplate"
        const val PENDING_MAKE_INFO_EXTRA = "keyPendingMakeInfoJson"

        /**
         * Differs from start only in setting the watermark flag to true and launching for a result
         * with request code 1030; start leaves the flag unset.
         */
        fun startForResult(
            activity: Activity,
            pendingMakeInfoJson: String,
            isFaceTemplate: Boolean
        ) {
            val intent = Intent()
            intent.putExtra(PENDING_MAKE_INFO_EXTRA, pendingMakeInfoJson)
            intent.putExtra(FACE_TEMPLATE_EXTRA, isFaceTemplate)
            intent.putExtra(WATERMARK_REMOVE_EXTRA, true)
            intent.setClass(activity, TemplateMakingActivity::class.java)
            activity.startActivityForResult(intent, 1030)
        }

        /**
         * Opens making for the face swap its detail page just committed (FaceDetailVM.commitVideo keeps it, by
         * template id); needPlayVideo tells a video template from a photo one.
         */
        fun toTemplateActivity(activity: Activity, templateId: String?, needPlayVideo: Boolean) {
            start(activity, PreferenceStore.getString(PENDING_MAKE_KEY_PREFIX + templateId) ?: "", needPlayVideo)
        }

        const val PENDING_MAKE_KEY_PREFIX = "pendingFaceMake_"

        fun start(context: Context, pendingMakeInfoJson: String, isFaceTemplate: Boolean) {
            val intent = Intent()
            intent.putExtra(PENDING_MAKE_INFO_EXTRA, pendingMakeInfoJson)
            intent.putExtra(FACE_TEMPLATE_EXTRA, isFaceTemplate)
            intent.setClass(context, TemplateMakingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The tick value is ignored and the index wraps. With three tips, the index goes 1, 2, 0, 1.
     * tips must hold at least one entry, because index 0 is read when the list is empty.
     */
    private fun onTipsTick(tick: Long) {
        if (makingVM.tipIndex < makingVM.tips.size - 1) {
            makingVM.tipIndex = makingVM.tipIndex + 1
        } else {
            makingVM.tipIndex = 0
        }
        binding.tvMakingTips2.text = makingVM.tips[makingVM.tipIndex]
    }

    /**
     * The back icon takes the same path as hardware back, then reports the click to analytics.
     */
    private fun onBackClick(view: View) {
        onBackPressedSupport()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPlayAuthReceived(response: PlayResponse) {
        binding.videoView.visibility = View.VISIBLE
        lifecycle.addObserver(playerLifecycleObserver)
        val authInfo = AliyunPlayAuth.AliyunPlayAuthBuilder()
        // Requires faceMakingInfo and its videoId to be set before playAuthLiveData posts;
        // otherwise !! throws.
        authInfo.setVid(makingVM.faceMakingInfo?.videoId!!)
        authInfo.setPlayAuth(response.playAuth)
        binding.videoView.setAutoPlay(true)
        binding.videoView.prepareAuth(authInfo.build())
    }

    /**
     * The same URL is passed as both cover and placeholder.
     */
    private fun onTemplateImageReady(s: String) {
        binding.ivTemplate.visibility = View.VISIBLE
        ImageLoader.load(
            this,
            0,
            coverUrl = s,
            placeHolder = s,
            imageView = binding.ivTemplate
        )
    }

    private fun showFailureAndFinish(failToastMsg: String) {
        ToastUtils2.showToast(failToastMsg, AppContext.instance)
        finish()
    }

    /**
     * The outcome depends only on makingVM.resultPath, not on the posted value. A non-empty path
     * is tracked and opens the preview; an empty one is reported and toasted. Both branches finish
     * this activity.
     */
    private fun handlePreviewResult(result: String) {
        val previewOutputPath = makingVM.resultPath
        if (StringUtils.isNotEmpty(previewOutputPath)) {
            makingVM.trackEvent("AI特效视频预览成功")

            TemplatePreviewActivity.start(
                this,
                previewOutputPath,
                makingVM.trackInfo
            )
            finish()
        } else {
            makingVM.reportError("AI特效视频预览失败", "模板信息解析失败, 请返回重试~")
            ToastUtils2.showToast("模板信息解析失败, 请返回重试~", AppContext.instance)
            finish()
        }
    }

    /**
     * Mirrors handlePreviewResult but opens the completed screen. The result again comes from
     * makingVM.resultPath.
     */
    private fun handleWatermarkRemoveResult(result: String) {
        val watermarkRemovedPath = makingVM.resultPath
        if (StringUtils.isNotEmpty(watermarkRemovedPath)) {
            makingVM.trackEvent("AI特效视频去水印成功")

            CompletedActivity.start(
                this,
                watermarkRemovedPath,
                makingVM.trackInfo
            )
            finish()
        } else {
            makingVM.reportError("AI特效视频去水印失败", "模板信息解析失败, 请返回重试~")
            ToastUtils2.showToast("模板信息解析失败, 请返回重试~", AppContext.instance)
            finish()
        }
    }

    /**
     * An insertion-ordered cache of views looked up by id, emptied by clearViewCache.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A cache hit is returned directly. A miss calls findViewById and stores the view only if it
     * is non-null, so a missing id returns null and is looked up again on the next call.
     */
    override fun findCachedView(viewId: Int): View? {
        val map = viewCache
        var view = map[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view == null) {
                return null
            }
            map[viewId] = view
        }
        return view
    }
}
