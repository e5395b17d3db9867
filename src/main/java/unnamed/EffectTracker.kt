package unnamed

import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo

/** The effect events of the editor, sent through AnalyticsTracker with the template the user last opened. */
object EffectTracker {
    fun getTrackInfo(): VideoEffectTrackInfo? = AnalyticsTracker.getTrackInfo()

    /** An effect step (e.g. a render or an image that could not be added), with the failure's message if any. */
    fun trackEffect(name: String, info: VideoEffectTrackInfo, extra: String? = null) =
        AnalyticsTracker.trackEvent(name, info, extra)
}

/** Another name of AnalyticsTracker: the template in use and its events. */
typealias DataSharedPref = AnalyticsTracker

/** Another name of ActivityTracker, whose trackClick the editor calls under it. */
typealias TrackKt = ActivityTracker

/** The make page's "add image" click, sent through ActivityTracker. */
class SensorDataVideoMake private constructor() {
    fun uploadVideoAddImage() = ActivityTracker.trackClick(ActivityTracker.makePage, "添加图片", "")

    companion object {
        private val instance = SensorDataVideoMake()

        @JvmStatic
        fun getInstance(): SensorDataVideoMake = instance
    }
}

/** The end of a render (success and seconds taken, with the template's counts): ActivityTracker's make result detail. */
object TemplateTracker {
    fun trackRenderResult(
        makeResult: Boolean, makeTime: Long, templateId: String?, templateType: Int?, templateName: String?,
        picNums: Int?, textNums: Int?, videoNums: Int?, alignEditCount: Int?, colorEditCount: Int?,
        fontEditCount: Int?, templateLockType: Int?, categoryName: String?, templateIndex: Int?, templateSource: Int?
    ) = ActivityTracker.trackMakeResultDetail(
        makeResult, makeTime, templateId, templateType, templateName, picNums, textNums, videoNums, alignEditCount,
        colorEditCount, fontEditCount, templateLockType, categoryName, templateIndex, templateSource
    )
}

/**
 * A make that failed before the render started, under the names one piece of the editor gave its fields:
 * ActivityTracker's make result detail (isMix: the result, taskId: the time taken, status: the template type).
 */
object TaskTracker {
    fun sendFailure(
        isMix: Boolean, taskId: Long, id: String?, status: Int?, name: String?, totalImageCount: Int?,
        importImageType: Int?, showTextLayerCount: Int?, positionSheetClickCount: Int?, pendingSelectIndex: Int?,
        defaultContentIndex: Int?, lockType: Int?, lableName: String?, tabIndex: Int?, categoryId: Int?
    ) = ActivityTracker.trackMakeResultDetail(
        isMix, taskId, id, status, name, totalImageCount, importImageType, showTextLayerCount, positionSheetClickCount,
        pendingSelectIndex, defaultContentIndex, lockType, lableName, tabIndex, categoryId
    )
}
