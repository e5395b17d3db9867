/*
 * Every tracking call ends in send, which adds the fields of the VideoEffectTrackInfo passed to it
 * and the app's name, then hands the event to SensorsDataAPI. Most public functions are aliases or
 * overloads that fill the same few event shapes: AppClick, AppPageView, the popup event, AppAdFlow
 * and the order events. The two stored values live in the companion and are shared by the whole
 * process. trackSource changes only through popup events, and the stored track info is read only
 * by its getters, not by send.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Sends the screens' analytics events to Sensors Analytics: clicks (AppClick, the element as ck_module), pages,
 * popups, ads and the VIP order flow, with the template in use when given; keeps the template the user last opened
 * (and the source it came from) for the events that follow.
 */
class AnalyticsTracker {
    companion object {
        /**
         * Written by setTrackInfo and setVideoEffectTrackInfo, and read back by three getters.
         */
        private var trackInfo: VideoEffectTrackInfo? = null
        /**
         * Empty until a popup event brings a non-empty source; popup is its only writer.
         */
        private var trackSource: String = ""

        /** The companion itself, for callers that write `AnalyticsTracker.instance.x()`. */
        val instance get() = this

        fun setTrackInfo(info: VideoEffectTrackInfo?) {
            trackInfo = info
        }

        fun getTrackInfo(): VideoEffectTrackInfo? = trackInfo
        fun currentTrackInfo(): VideoEffectTrackInfo? = trackInfo
        fun getTrackSource(): String = trackSource

        fun trackEvent(name: String) = trackEvent(name, null as VideoEffectTrackInfo?)

        fun trackEvent(name: String, info: VideoEffectTrackInfo?) =
            send("AppClick", JSONObject().put("ck_module", name), info)

        /**
         * Unlike the one-string form, this one also names the page; no template fields are added.
         */
        fun trackEvent(page: String, element: String) =
            send("AppClick", JSONObject().put("app_page_name", page).put("ck_module", element), null)

        /**
         * The same as trackEvent(name, info), but with an info that can't be null.
         */
        fun trackEffectEvent(name: String, info: VideoEffectTrackInfo) = trackEvent(name, info)

        /**
         * The third string is taken as the source, not as extra data.
         */
        fun trackEvent(page: String, element: String, source: String) = trackClick(page, element, source)

        /**
         * The reason travels as extra data, as its toString under EXTRA_INFO.
         */
        fun trackEffectFailure(name: String, info: VideoEffectTrackInfo, reason: String?) = trackEvent(name, info, reason)

        /** A template render that ended (success) or was cancelled, with its time, counts and the player's state. */
        fun trackRender(
            success: Boolean, costSeconds: Long, templateId: String?, templateType: Int?, templateName: String?,
            picNums: Int?, videoNums: Int?, textNums: Int?, replacedPics: Int?, replacedVideos: Int?, editedTexts: Int?,
            lockType: Int?, categoryName: String?, templateIndex: Int?, templateSource: Int?, previewed: Boolean,
            tag: String?, type: String?
        ) = send("AppTemplateRender", JSONObject().put("make_result", success).put("make_time", costSeconds)
            .putOpt(SensorsKeys.TEMPLATE_ID, templateId).putOpt(SensorsKeys.TEMPLATE_TYPE, templateType)
            .putOpt("template_name", templateName).putOpt("pic_nums", picNums).putOpt("video_nums", videoNums)
            .putOpt("text_nums", textNums).putOpt("replace_pic_nums", replacedPics).putOpt("replace_video_nums", replacedVideos)
            .putOpt("edit_text_nums", editedTexts).putOpt(SensorsKeys.TEMPLATE_LOCK_TYPE, lockType)
            .putOpt("template_category", categoryName).putOpt("template_index", templateIndex)
            .putOpt("template_source", templateSource).put("is_previewed", previewed).putOpt("render_tag", tag)
            .putOpt("render_type", type), null)

        /**
         * extra is sent as its toString, so 3 becomes "3"; a null extra leaves the key out, since
         * putOpt skips null.
         */
        fun trackEvent(name: String, info: VideoEffectTrackInfo?, extra: Any?) =
            send("AppClick", JSONObject().put("ck_module", name).putOpt(SensorsKeys.EXTRA_INFO, extra?.toString()), info)

        /**
         * With no extra, this sends the same event as trackEvent(name, info).
         */
        fun track(name: String, info: VideoEffectTrackInfo, extra: Any? = null) = trackEvent(name, info, extra)

        fun setVideoEffectTrackInfo(info: VideoEffectTrackInfo?) = setTrackInfo(info)

        fun getVideoEffectTrackInfo(): VideoEffectTrackInfo? = trackInfo

        fun trackPageView(pageId: String) = send("AppPageView", JSONObject().put("app_page_name", pageId), null)

        /**
         * The source is put with put, so it is always present here, unlike in the click events,
         * which use putOpt.
         */
        fun trackPageView(page: String, source: String, info: VideoEffectTrackInfo?) =
            send("AppPageView", JSONObject().put("app_page_name", page).put(SensorsKeys.SOURCE, source), info)

        fun pageEnter(page: String, source: String) = trackPageView(page, source, null)

        /**
         * Both extra and info stay null, and a null source is left out of the event.
         */
        fun trackClick(page: String, element: String, source: String?) = trackClick(page, element, null, source, null)

        fun trackClick(page: String, element: String, extra: String?, source: String?, info: VideoEffectTrackInfo?) =
            send("AppClick", JSONObject().put("app_page_name", page).put("ck_module", element)
                .putOpt(SensorsKeys.EXTRA_INFO, extra).putOpt(SensorsKeys.SOURCE, source), info)

        /**
         * click and trackWithSource are other names for the forms of trackClick.
         */
        fun click(page: String, element: String, source: String?) = trackClick(page, element, source)
        fun trackWithSource(page: String, element: String, extra: String?, source: String?) =
            trackClick(page, element, extra, source, null)

        /**
         * All these forms send the popup event with the action 展示. trackShow takes source before
         * extra and trackPopupExpose takes extra before source, yet both send the same fields.
         */
        fun trackPopupShow(popup: String, source: String?) = trackPopupShowDetail(popup, source, null)
        /**
         * Shares its name with track(name, info, extra), but sends a popup show, not a click.
         */
        fun track(popup: String, source: String?) = trackPopupShow(popup, source)
        fun trackShow(popup: String, source: String?, extra: String?) = popup("展示", popup, null, extra, source, null)
        fun trackPopupExpose(popup: String, extra: String?, source: String?) = popup("展示", popup, null, extra, source, null)

        fun trackPopupShowDetail(popup: String, source: String?, info: VideoEffectTrackInfo?) =
            popup("展示", popup, null, null, source, info)

        /**
         * The button that was clicked goes under ck_module.
         */
        fun trackPopupClick(popup: String, button: String, source: String?) = popup("点击", popup, button, null, source, null)

        /**
         * extra wins, and module is used only when extra is null: extra null with module "vip"
         * gives a POPUP_EXTRA of "vip".
         */
        fun trackPopupClick(popup: String, button: String, extra: String?, module: String?, source: String?) =
            popup("点击", popup, button, extra ?: module, source, null)

        fun trackPopupClickDetail(popup: String, button: String, extra: String?, source: String?, info: VideoEffectTrackInfo?) =
            popup("点击", popup, button, extra, source, info)

        /** One step of an ad position's flow (request, failure, show failure) with the SDK's message. */
        fun trackAdEvent(event: String?, templateType: String?, template: String?, adPosition: String, msg: String?) =
            send("AppAdFlow", JSONObject().putOpt(SensorsKeys.ACTION_TYPE, event).putOpt(SensorsKeys.TEMPLATE_TYPE, templateType)
                .putOpt("template", template).put(SensorsKeys.AD_SCENE, adPosition).putOpt(SensorsKeys.EXTRA_INFO, msg), null)

        /**
         * Every field here uses put, so none can be left out of the event.
         */
        fun trackPurchaseClick(page: String, element: String, isAd: Boolean, payment: String, source: String, info: VideoEffectTrackInfo?) =
            send("AppPurchaseClick", JSONObject().put("app_page_name", page).put("ck_module", element)
                .put("is_ad", isAd).put(SensorsKeys.PAYMENT, payment).put(SensorsKeys.SOURCE, source), info)

        /**
         * price goes in as a number under AMOUNT; action is dropped when it is null.
         */
        fun trackCreateOrder(price: Double, payment: String, source: String, action: String?, info: VideoEffectTrackInfo?, goods: String) =
            send("AppCreateOrder", JSONObject().put(SensorsKeys.AMOUNT, price).put(SensorsKeys.PAYMENT, payment)
                .put(SensorsKeys.SOURCE, source).putOpt(SensorsKeys.ACTION_SOURCE, action).put(SensorsKeys.GOODS_NAME, goods), info)

        /**
         * The outcome goes under ACTION_TYPE; info is required here, so the template fields always
         * follow.
         */
        fun trackOrderResult(
            result: String, price: Double?, payment: String?, source: String, action: String?, goods: String?,
            info: VideoEffectTrackInfo, msg: String?
        ) = send("AppOrderResult", JSONObject().put(SensorsKeys.ACTION_TYPE, result).putOpt(SensorsKeys.AMOUNT, price)
            .putOpt(SensorsKeys.PAYMENT, payment).put(SensorsKeys.SOURCE, source).putOpt(SensorsKeys.ACTION_SOURCE, action)
            .putOpt(SensorsKeys.GOODS_NAME, goods).putOpt(SensorsKeys.EXTRA_INFO, msg), info)

        /** One step of an ad position's flow (request, failure, show failure) with the SDK's message. */
        fun trackAd(event: String?, adId: String?, adType: String?, adPosition: String, msg: String?) =
            send("AppAdFlow", JSONObject().putOpt(SensorsKeys.ACTION_TYPE, event).putOpt(SensorsKeys.CONTENT_ID, adId)
                .putOpt(SensorsKeys.AD_LAYER, adType).put(SensorsKeys.AD_SCENE, adPosition).putOpt(SensorsKeys.EXTRA_INFO, msg), null)

        /**
         * Uses the popup event's name, but sets no action type and, unlike popup, leaves
         * trackSource alone.
         */
        fun trackVipDialog(popupName: String, source: String, extra: String?) =
            send(SensorsEvents.EVENT_POPUP_CREATE, JSONObject().put(SensorsKeys.POPUP_NAME, popupName)
                .put(SensorsKeys.SOURCE, source).putOpt(SensorsKeys.POPUP_EXTRA, extra), null)

        /**
         * A bare action event, with no template or source fields.
         */
        fun trackFreeVip(action: String) = send("AppFreeVip", JSONObject().put(SensorsKeys.ACTION_TYPE, action), null)

        /** The privacy dialog's agree button. */
        fun trackPrivacyAgree() = send("AppPrivacy", JSONObject().put(SensorsKeys.ACTION_TYPE, "同意"), null)

        /** The choice on the second privacy dialog, shown after a refusal: agree after all, or leave. */
        fun trackPrivacyChoice(agree: Boolean) =
            send("AppPrivacy", JSONObject().put(SensorsKeys.ACTION_TYPE, if (agree) "再次确认同意" else "不同意并退出"), null)

        fun trackAttribution(result: String) = send("AppAttribution", JSONObject().put(SensorsKeys.ACTION_TYPE, result), null)

        /**
         * The source is stored before sending, and only when it is non-empty, so a later popup
         * without one keeps the earlier source.
         */
        private fun popup(action: String, popup: String, button: String?, extra: String?, source: String?, info: VideoEffectTrackInfo?) {
            source?.takeIf { it.isNotEmpty() }?.let { trackSource = it }
            send(SensorsEvents.EVENT_POPUP_CREATE, JSONObject().put(SensorsKeys.ACTION_TYPE, action)
                .put(SensorsKeys.POPUP_NAME, popup).putOpt("ck_module", button).putOpt(SensorsKeys.POPUP_EXTRA, extra)
                .putOpt(SensorsKeys.SOURCE, source), info)
        }

        private fun send(event: String, params: JSONObject, info: VideoEffectTrackInfo?) {
            // info's fields go in with put after the caller's, so they replace any key of the same
            // name the caller set; with org.json, a null field value removes that key.
            info?.let {
                params.put(SensorsKeys.TEMPLATE_LOCK_TYPE, it.lockType).put(SensorsKeys.TEMPLATE_TYPE, it.templateType)
                    .put("template_category", it.templateCategory).put("template_name", it.templateName)
                    .put("template", it.template).put(SensorsKeys.TEMPLATE_ID, it.templateId)
            }
            // Every event carries the app's name under TITLE, replacing any TITLE already in
            // params.
            params.put(SensorsKeys.TITLE, AppUtils.getAppName())
            // The event goes to the SDK's shared instance, which handles sending and queueing.
            SensorsDataAPI.sharedInstance().track(event, params)
        }
    }
}
