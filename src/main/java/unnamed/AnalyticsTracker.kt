package unnamed

import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Sends the start's analytics events to Sensors Analytics: the privacy dialog, attribution, the ads and the VIP page. */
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

        private fun track(event: String, params: JSONObject) {
            params.put(SensorsKeys.TITLE, AppUtils.getAppName())
            SensorsDataAPI.sharedInstance().track(event, params)
        }
    }
}
