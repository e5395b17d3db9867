package com.quaronia.finevideo.module.splash.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.splash.SplashPath
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.AppSettings
import unnamed.DeviceUtil
import unnamed.Logger2
import unnamed.NetCallback

/**
 * The splash's state. The screen's ad callbacks, its timeout and its resume write the ad flags; from them and from
 * whether the next page is chosen, the view model tells the screen when to show the ad and when to go on.
 * The config step ends in pathLiveData (the next page); skipping it ends in agreementLiveData.
 */
class SplashVM : ViewModel() {
    /** The wait for the splash ad is over: it failed, timed out or was shown. */
    var adTimedOut = false
    var adLoaded = false
    /** The screen is ready to show the ad as soon as it loads. */
    var waitingAd = false
    var adShown = false
    var isForeground = false

    private var pathChosen = false
    private val agreement = MutableLiveData<Boolean>()
    private val path = MutableLiveData<SplashPath?>()

    fun agreementLiveData(): LiveData<Boolean> = agreement

    fun pathLiveData(): LiveData<SplashPath?> = path

    /** Ad-free users (VIP, private channels) get no splash ad. */
    fun isAdEnabled(): Boolean = !AppSettings.isAdFree()

    fun isAdShowing(): Boolean = adShown

    fun canShowAd(): Boolean = isAdEnabled() && adLoaded && !adShown && isForeground

    /** The next page is chosen and the splash in front waits only for the ad: a loaded ad shows, a failed one ends the wait. */
    fun shouldSkipAd(): Boolean = pathChosen && waitingAd && isForeground

    /** Back in front with the next page chosen and the ad's wait over: nothing else will move the splash on. */
    fun shouldGoMain(): Boolean = pathChosen && adTimedOut

    fun handleIntent(intent: Intent) {
        Logger2.d(TAG, "started with action ${intent.action}, extras ${intent.extras?.keySet()}")
    }

    /**
     * Settles the start's config and chooses the next page from the server's A/B value for this device: the new-user
     * guide's group, the cold-start VIP page's group, or the home page (also when the call fails or has no value).
     */
    fun requestConfig() {
        RetrofitHelper.request.post(ApiEndpoints.AppAbValue, mapOf("deviceId" to DeviceUtil.getDeviceId()),
            object : NetCallback<HttpResult<String?>>() {
                override fun onSuccess(data: HttpResult<String?>) = choosePath(data.data)
            }, { choosePath(null) })
    }

    private fun choosePath(group: String?) {
        pathChosen = true
        path.value = when (group) {
            GROUP_NEW_USER_GUIDE -> SplashPath.TO_NEW_USER_GUIDE
            GROUP_VIP_PAGE -> SplashPath.TO_VIP_ACTIVITY
            else -> SplashPath.TO_MAIN
        }
    }

    /** Goes on without config: the screen then leaves for the product page, or asks for the config after all. */
    fun skipConfig() {
        agreement.value = true
    }

    private companion object {
        const val TAG = "SplashVM"
        const val GROUP_NEW_USER_GUIDE = "newUserGuide"
        const val GROUP_VIP_PAGE = "coldStartVip"
    }
}
