package unnamed

import com.blankj.utilcode.util.AppUtils
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Sends analytics events to Sensors Analytics: the start's (privacy dialog, attribution, ads, VIP page), and the app's
 * click and effect events (event AppClick, the name as ck_module) with the template in use when given; keeps the
 * template the user last opened for the events that follow.
 */
class AnalyticsTracker {
    companion object {
        /** One step of an ad position's flow (request, failure, show failure) with the SDK's message. */
        fun trackAd(event: String?, adId: String?, adType: String?, adPosition: String, msg: String?) =
            track("AppAdFlow", JSONObject().putOpt(SensorsKeys.ACTION_TYPE, event).putOpt(SensorsKeys.CONTENT_ID, adId)
                .putOpt(SensorsKeys.AD_LAYER, adType).put(SensorsKeys.AD_SCENE, adPosition).putOpt(SensorsKeys.EXTRA_INFO, msg))

        fun trackVipDialog(popupName: String, source: String, extra: String?) =
            track(SensorsEvents.EVENT_POPUP_CREATE, JSONObject().put(SensorsKeys.POPUP_NAME, popupName)
                .put(SensorsKeys.SOURCE, source).putOpt(SensorsKeys.POPUP_EXTRA, extra))

        fun trackFreeVip(action: String) = track("AppFreeVip", JSONObject().put(SensorsKeys.ACTION_TYPE, action))

        /** The privacy dialog's agree button. */
        fun trackPrivacyAgree() = track("AppPrivacy", JSONObject().put(SensorsKeys.ACTION_TYPE, "同意"))

        /** The choice on the second privacy dialog, shown after a refusal: agree after all, or leave. */
        fun trackPrivacyChoice(agree: Boolean) =
            track("AppPrivacy", JSONObject().put(SensorsKeys.ACTION_TYPE, if (agree) "再次确认同意" else "不同意并退出"))

        fun trackAttribution(result: String) = track("AppAttribution", JSONObject().put(SensorsKeys.ACTION_TYPE, result))

        private var trackInfo: VideoEffectTrackInfo? = null

        fun setTrackInfo(info: VideoEffectTrackInfo?) {
            trackInfo = info
        }

        fun getTrackInfo(): VideoEffectTrackInfo? = trackInfo

        fun trackEvent(name: String) = trackEvent(name, null)

        fun trackEvent(name: String, info: VideoEffectTrackInfo?) = trackEvent(name, info, null)

        /** The event with the template in use and, when given, an extra (a message, an error). */
        fun trackEvent(name: String, info: VideoEffectTrackInfo?, extra: Any?) {
            val properties = JSONObject().put("ck_module", name).putOpt(SensorsKeys.EXTRA_INFO, extra?.toString())
            info?.let {
                properties.put("template_lock_type", it.lockType).put("template_type", it.templateType)
                    .put("template_category", it.templateCategory).put("template_name", it.templateName)
                    .put("template", it.template).put("template_id", it.templateId)
            }
            SensorsDataAPI.sharedInstance().track("AppClick", properties)
        }

        fun trackEffectEvent(name: String, info: VideoEffectTrackInfo) = trackEvent(name, info)

        fun setVideoEffectTrackInfo(info: VideoEffectTrackInfo?) = setTrackInfo(info)

        fun getVideoEffectTrackInfo(): VideoEffectTrackInfo? = trackInfo

        fun currentTrackInfo(): VideoEffectTrackInfo? = trackInfo

        /** Where the template in use was opened from: its category. */
        fun getTrackSource(): String = trackInfo?.templateCategory ?: ""

        fun track(name: String, info: VideoEffectTrackInfo, extra: Any? = null) = trackEvent(name, info, extra)

        fun trackPopupExpose(popupName: String, extra: String, source: String) =
            track(SensorsEvents.EVENT_POPUP_CREATE, JSONObject().put(SensorsKeys.POPUP_NAME, popupName)
                .put(SensorsKeys.SOURCE, source).put(SensorsKeys.POPUP_EXTRA, extra))

        fun trackPopupClick(popupName: String, button: String, content: String?, extra: String, source: String) =
            track("AppPopupClick", JSONObject().put(SensorsKeys.POPUP_NAME, popupName).put(SensorsKeys.POPUP_MODULE, button)
                .putOpt(SensorsKeys.CONTENT_ID, content).put(SensorsKeys.POPUP_EXTRA, extra).put(SensorsKeys.SOURCE, source))

        private fun track(event: String, params: JSONObject) {
            params.put(SensorsKeys.TITLE, AppUtils.getAppName())
            SensorsDataAPI.sharedInstance().track(event, params)
        }
    }
}
