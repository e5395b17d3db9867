package unnamed

import com.telmeno.core.adcore.core.bean.ErrorInfo

/**
 * What an ad worker tells its screen about one ad: loaded, failed, shown, show failed, closed, and for video ads
 * finished, rewarded or skipped. Every callback does nothing unless the screen overrides it.
 */
interface AdListener {
    fun onAdLoaded() {}
    fun onAdFailed(msg: String?) {}
    fun onAdShowed() {}
    fun onAdShowFailed() {}
    fun onAdShowFailed(info: ErrorInfo?) {}
    fun onAdClosed() {}
    fun onVideoFinish() {}
    fun onRewardFinish() {}
    fun onSkippedVideo() {}
}
