/*
 * Runs the cold-start gate. It shows a privacy dialog when needed and resolves the activity
 * channel through attribution. It then requests a splash ad while the view model either loads or
 * skips remote config. The adListener callbacks, the timeout timer and onResume read and write
 * shared flags on viewModel (adTimedOut, adLoaded, adShown, waitingAd, isForeground), and those
 * flags decide whether the ad is shown or MainActivity opens. The path LiveData picks the next
 * page, and leaving through openMainActivity or openProductPage finishes this activity.
 */
package com.quaronia.finevideo.module.splash

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.heytap.msp.push.HeytapPushManager
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySplashBinding
import com.quaronia.finevideo.module.splash.vm.SplashVM
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.utils.NotificationUtils
import com.quaronia.substitute.page.SubstituteMainActivity
import com.quaronia.substitute.product.show.page.ShowMainActivity
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import me.jessyan.autosize.internal.CancelAdapt
import unnamed.ActivityNavigator
import unnamed.ActivityTracker
import unnamed.AdListener
import unnamed.AnalyticsTracker
import unnamed.AppRouter
import unnamed.AppSettings
import unnamed.AppState
import unnamed.ChannelUtil
import unnamed.ConsentManager
import unnamed.DeviceUtils
import unnamed.LogHelper
import unnamed.LogUtils
import unnamed.PreferenceStore
import unnamed.PrivacyCallback
import unnamed.PrivacyManager
import unnamed.RouteConst
import java.util.concurrent.TimeUnit

/**
 * Sensors Analytics skips its automatic page-view event for this screen, and CancelAdapt makes
 * AndroidAutoSize leave this activity's density unadapted.
 */
@SensorsDataIgnoreTrackAppViewScreen
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseVBActivity<ActivitySplashBinding, SplashVM>(), CancelAdapt {
    private val logTag = "SplashActivity"

    /**
     * If onAdLoaded has not cancelled the timer within these 10,000 ms, the timer sets
     * viewModel.adTimedOut to true.
     */
    private val adTimeoutMillis = 10_000L
    private var adWorker: AdWorker? = null
    /**
     * Holds the single pending timeout. Each new schedule, a successful load and onDestroy dispose
     * it.
     */
    var timerDisposable: Disposable? = null

    /**
     * Sends the notification only on Android 8.0 (API 26) and above, and only when
     * HeytapPushManager reports push support on this device.
     */
    private fun showPushNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (HeytapPushManager.isSupportPush(this)) {
                val title = "${AppContext.instance.getString(com.quaronia.finevideo.R.string.app_name)}通知"
                NotificationUtils(this).send("1000", title, NotificationManager.IMPORTANCE_HIGH)
            }
        }
    }

    /**
     * The ad SDK's callbacks only change viewModel flags or open MainActivity. Whether a loaded ad
     * is actually shown is decided here, in onResume and in the TO_MAIN path branch.
     */
    private val adListener = object : AdListener {
        override fun onAdClosed() {
            LogHelper.debug(logTag, "开屏广告关闭 onAdClosed")
            openMainActivity()
        }

        // A failure counts as a finished wait, so later checks stop holding for this ad. The app
        // moves on here only when ads are off or should be skipped; otherwise onResume or the path
        // observer decides.
        override fun onAdFailed(msg: String?) {
            trackAdEvent("广告请求失败",msg)
            LogHelper.debug(logTag, "开屏广告 onAdFailed, msg = $msg")
            viewModel.adTimedOut = true
            viewModel.adLoaded = false
            if (!viewModel.isAdEnabled() || viewModel.shouldSkipAd()) {
                openMainActivity()
            }
        }

        override fun onAdLoaded() {
            LogHelper.debug(logTag, "开屏广告加载成功 onAdLoaded")
            // Cancels the timeout so a late timer cannot mark a successful load as timed out.
            timerDisposable?.dispose()
            viewModel.adLoaded = true
            if (viewModel.isAdEnabled() && !viewModel.isAdShowing()) {
                if (viewModel.shouldSkipAd()) {
                    adWorker?.e0(this@SplashActivity)
                }
            }
        }

        // Counts as a finished wait, with the error code and message sent to analytics. A show
        // was already attempted, so the app moves on here once the next page is chosen.
        override fun onAdShowFailed(info: ErrorInfo?) {
            trackAdEvent("广告展示失败", "code = ${info?.code}, msg = ${info?.message}")
            viewModel.adTimedOut = true
            viewModel.adLoaded = false
            if (viewModel.shouldGoMain() && !isFinishing) {
                openMainActivity()
            }
        }

        override fun onAdShowed() {
            LogHelper.debug(logTag, "开屏广告展示 onAdShowed")
           // Records when the splash ad appeared and clears every waiting flag, so onResume and
           // the path observer do not try to show it again.
           AppState.splashShowTime = System.currentTimeMillis()
            viewModel.adTimedOut = true
            viewModel.waitingAd = false
            viewModel.adLoaded = false
            viewModel.adShown = true
            binding.ivBackground.visibility = View.GONE
        }

        override fun onVideoFinish() {
            LogHelper.debug(logTag, "开屏广告 onVideoFinish")
            openMainActivity()
        }
    }
    override fun initFlags() {
        // The key is only ever set to true, so after the first launch it stays true.
        if (!PreferenceStore.getBoolean("KEY_FIRST_INTO", false)) {
            PreferenceStore.putBoolean("KEY_FIRST_INTO", true)
        }
        checkPrivacyAndStart()
        intent.action?.let {
            if (it == "free_vip") {
                AnalyticsTracker.trackFreeVip("卸载挂件点击且进入APP")
            }
        }
    }

    override fun initViews() {
    }

    private fun checkPrivacyAndStart() {
        // The dialog appears when no activity channel is stored yet or privacy has not been
        // agreed. Only onAgree continues startup, through attribution. onOption only sends
        // analytics.
        if (ChannelUtil.activityChannel().isEmpty() || !PrivacyManager.instance().isAgreed()) {
            LogUtils.log(Log.DEBUG, logTag, "活动渠道为空, 判断是否展示过隐私弹窗", null)
            ActivityNavigator.showPrivacyDialog(this, object : PrivacyCallback {
                override fun onAgree() {
                    LogUtils.log(Log.DEBUG, logTag, "隐私弹窗点击同意", null)
                    ActivityNavigator.savePrivacyAgreed(application, false)
                    ConsentManager.agreePrivacy()
                    runBusinessAttribution()
                }
                override fun onOption(action: Int) {
                    when (action) {
                        0 -> AnalyticsTracker.trackPrivacyAgree()
                        1 -> AnalyticsTracker.trackPrivacyChoice(true)
                        2 -> AnalyticsTracker.trackPrivacyChoice(false)
                    }
                }
            })
        } else {
            startAppFlow()
        }
    }

    private fun runBusinessAttribution() {
        LogUtils.log(Log.INFO, logTag, "执行商业化归因流程", null)
        // Both branches store a channel and call startAppFlow, so startup goes on even when
        // attribution fails. On failure the APK channel is used as the activity channel. The
        // attribution event is tracked after the flow has started.
        ActivityNavigator.requestAttribution(1) { result ->
            if (result == null || result.activityChannel.isNullOrEmpty()) {
                ChannelUtil.setActivityChannel(ChannelUtil.apkChannel(this@SplashActivity))
                LogHelper.debug(logTag, "商业化归因失败, result = $result; 以包Channel[${ChannelUtil.activityChannel()}]作为归因渠道")
                startAppFlow()
                AnalyticsTracker.trackAttribution("截止归因失败")
            } else {
                LogHelper.info(logTag, "商业化归因完成, 归因结果 ->activityChannel = ${result.activityChannel}, androidId = ${DeviceUtils.androidId(this@SplashActivity)}, " +
                        "isNatureChannel = ${result.isNatureChannel}")
                LogUtils.log(Log.DEBUG, logTag, "商业化归因完成，是否自然量: isNatureChannel = ${result.isNatureChannel}", null)
                ChannelUtil.setActivityChannel(result.activityChannel ?: "")
                ActivityTracker.registerActivityChannel(result.activityChannel ?: "")
                ChannelUtil.setNatureUser(result.isNatureChannel)
                startAppFlow()
                AnalyticsTracker.trackAttribution("截止归因成功")
            }
        }
    }

    /**
     * The ad request goes first so the ad can load while config is requested or skipped. Which
     * config call runs depends on AppSettings.isDirectAdFlow.
     */
    private fun startAppFlow() {
        Log.d("aaa", "*** apkChannel = ${ChannelUtil.apkChannel(this)}")
        Log.d("aaa", "*** activityChannel = ${ChannelUtil.activityChannel()}")
        Log.d("aaa", "*** isNatureUser = ${ChannelUtil.isNatureUser()}")
        requestSplashAd()
        showPushNotification()
        viewModel.handleIntent(intent)
        if (AppSettings.isDirectAdFlow()) {
            viewModel.requestConfig()
        } else {
            viewModel.skipConfig()
        }
    }

    private fun requestSplashAd() {
        // Private channels create no AdWorker. Every later adWorker?. call then does nothing, and
        // the timeout is never scheduled.
        if (ChannelUtil.isPrivateChannel())
            return

        adWorker = AdWorker(this, SceneAdRequest("3"), AdWorkerParams().also {
            it.setBannerContainer(binding.flStartAdContainer)
        }, adListener)
        adWorker?.G()
        adWorker?.trackMGet();
        trackAdEvent("广告发起请求")
        scheduleAdTimeout(adTimeoutMillis)
    }

    /**
     * Disposes any earlier timer first, so at most one timeout is pending. Firing sets adTimedOut
     * on the main thread, and moves on when shouldGoMain is set or, as in onAdFailed, the next
     * page is chosen and the splash in front waits only for the ad.
     */
    private fun scheduleAdTimeout(delayMillis: Long, shouldGoMain: Boolean = false) {
        timerDisposable?.dispose()
        timerDisposable = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            .subscribe {
                runOnUiThread {
                    viewModel.adTimedOut = true
                    if (shouldGoMain || (viewModel.shouldSkipAd() && !isFinishing)) openMainActivity()
                }
            }
    }

    override fun bindViewModel() {
        // Private channels go straight to the product page; all others request config.
        viewModel.agreementLiveData().observe(this) { agreement ->
            if (ChannelUtil.isPrivateChannel()){
                openProductPage()
            }else{
                viewModel.requestConfig()
            }
        }
        viewModel.pathLiveData().observe(this) { path ->
            // A null path is handled the same as TO_MAIN.
            when (path) {
                SplashPath.TO_NEW_USER_GUIDE -> {
                    val intent = Intent().apply { setClass(this@SplashActivity, NewUserGuideBActivity::class.java) }
                    startActivityForResult(intent, 1029)
                }

                SplashPath.TO_VIP_ACTIVITY -> {
                    // Marks the ad as waiting so that onResume, after the VIP page returns, can
                    // show it or go on.
                    viewModel.waitingAd = true
                    startActivity(Intent().apply {
                        putExtra(
                            "key_track_source",
                            "冷启动直接展示内购页分组"
                        )
                        putExtra(
                            "key_order_source",
                            "冷启动直接展示内购页分组"
                        )
                        setClass(this@SplashActivity, VipActivity::class.java)
                    })
                    AnalyticsTracker.trackVipDialog(
                        "VIP订购弹窗-全屏",
                        "冷启动直接展示内购页分组",
                        null
                    )
                }

                SplashPath.TO_MAIN, null -> {
                    // If the view model says the ad can show now, it is shown at once. If the ad's
                    // wait ended before the server's answer chose this path, nothing else will move
                    // the splash on. Otherwise the activity waits for a later callback or onResume.
                    if (viewModel.canShowAd()) {
                        adWorker?.e0(this)
                    } else if (viewModel.shouldGoMain() && !isFinishing) {
                        openMainActivity()
                    } else {
                        viewModel.waitingAd = true
                    }
                }
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(com.quaronia.finevideo.R.color.white)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // finish() does not stop onCreate, so super.onCreate must still run. A splash that is not
        // the task root still closes without going through the ad flow.
        if (!isTaskRoot) {
            finish()
        }
        super.onCreate(savedInstanceState)
    }



    override fun onDestroy() {
        super.onDestroy()
        // The timer is disposed here so that it cannot write to viewModel after this activity is
        // gone.
        adWorker?.Czw()
        timerDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // isForeground lets the view model know whether an ad can be shown right now.
        viewModel.isForeground = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.isForeground = true
        // When ads are on and one can show, the waiting flag is cleared before showing it.
        // Otherwise the activity either moves on, if shouldGoMain allows it, or keeps waiting for
        // the next callback or resume.
        if (viewModel.isAdEnabled() && viewModel.canShowAd()) {
            viewModel.waitingAd = false
            adWorker?.e0(this)
        } else {
            if (viewModel.shouldGoMain()) {
                openMainActivity()
            } else {
                viewModel.waitingAd = true
            }
        }
    }

    private fun openMainActivity() {
        // All extras from the launch intent are passed on, so deep-link data reaches MainActivity.
        // The free_vip action is turned into the fromFreeVip extra.
        val mainIntent: Intent = Intent().putExtras(this.intent)
        intent.action?.let {
            if (it == "free_vip") {
                mainIntent.putExtra("fromFreeVip", true)
            }
        }
        mainIntent.setClass(this, MainActivity::class.java)
        startActivity(mainIntent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    // Picks the landing page by the build's channel id
    private fun openProductPage(){
        when ("1410126") {
            "1410106" -> startActivity(Intent(this, ShowMainActivity::class.java))
            "1410110", "1410112", "1410114", "1410126" -> AppRouter.open(RouteConst.url())
            else -> SubstituteMainActivity.open(this, "1410126")
        }
        // Finishes whichever landing page was opened, so the splash does not stay on the back
        // stack.
        finish()
    }

    private fun trackAdEvent(event: String?, msg: String? = null) {
        // Every ad event uses the same "3" that requestSplashAd passes to SceneAdRequest. The
        // second and third arguments are always null.
        AnalyticsTracker.trackAd(event, null, null, "3", msg)
    }
}
