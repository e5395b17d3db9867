package unnamed

import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Sends the app's click and effect events to Sensors Analytics (event AppClick, the name as ck_module), with the
 * template in use when given; keeps the template the user last opened for the events that follow.
 */
class AnalyticsTracker {
    companion object {
        private var trackInfo: VideoEffectTrackInfo? = null

        fun setTrackInfo(info: VideoEffectTrackInfo?) {
            trackInfo = info
        }

        fun getTrackInfo(): VideoEffectTrackInfo? = trackInfo

        fun trackEvent(name: String) = trackEvent(name, null)

        fun trackEvent(name: String, info: VideoEffectTrackInfo?) {
            val properties = JSONObject().put("ck_module", name)
            info?.let {
                properties.put("template_lock_type", it.lockType).put("template_type", it.templateType)
                    .put("template_category", it.templateCategory).put("template_name", it.templateName)
                    .put("template", it.template).put("template_id", it.templateId)
            }
            SensorsDataAPI.sharedInstance().track("AppClick", properties)
        }

        fun trackEffectEvent(name: String, info: VideoEffectTrackInfo) = trackEvent(name, info)
    }
}
