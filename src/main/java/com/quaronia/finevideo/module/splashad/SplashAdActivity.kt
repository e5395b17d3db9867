/*
 * The ad splash that the wallpaper's floating ball opens (nicesplash://nice:8000/launchAd): it requests the splash ad
 * into its one container, as the start's splash does, and finishes when the ad fails, fails to show or is closed.
 */
package com.quaronia.finevideo.module.splashad

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest
import unnamed.AdListener

class SplashAdActivity : AppCompatActivity() {
    private var adWorker: AdWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adContainer = FrameLayout(this)
        setContentView(adContainer)
        adWorker = AdWorker(this, SceneAdRequest("3"), AdWorkerParams().also { it.bannerContainer = adContainer },
            object : AdListener {
                override fun onAdLoaded() {
                    adWorker?.e0(this@SplashAdActivity)
                }

                override fun onAdFailed(msg: String?) = finish()

                override fun onAdShowFailed(info: ErrorInfo?) = finish()

                override fun onAdClosed() = finish()
            })
        adWorker?.G()
        adWorker?.trackMGet()
    }

    override fun onDestroy() {
        adWorker?.Czw()
        super.onDestroy()
    }
}
