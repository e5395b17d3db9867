package unnamed

import android.app.Activity
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.http.bean.UpdateUserPoint
import com.quaronia.finevideo.http.bean.VideoListRequest

/** The completed screens and their presenter's requests. */
interface VideoMakeCompletedContract {

    interface View {
        fun showLoading(message: String? = null, cancelable: Boolean = true)
        fun hideLoading()
        fun showToast(message: String?)
        /** The screen, for broadcasts; null once it is gone. */
        val activity: Activity?
        /** A request's reply, with the request's code (4 product, 6 points, 7 recommended, 8 finish notice, 9 task). */
        fun onDataLoaded(code: Int, data: HttpResult<*>)
        fun onLoadFailed()
    }

    interface Presenter {
        fun loadRecommendVideos(videoListRequest: VideoListRequest)
        fun notifyFinished(templateId: String, shareChannel: Int)
        fun updateUserPoint(updateUserPoint: UpdateUserPoint)
        fun finishTask(taskId: String)
        fun addMakeNum(templateId: String)
        fun loadProductDetail()
    }

    /** A screen that takes the replies as request results: each reply goes to onRequestResult, a failed list to onEmptyResult. */
    interface RequestCallback : View {
        fun onRequestResult(action: Int, result: HttpResult<*>)
        fun onEmptyResult()

        override val activity: Activity? get() = this as? Activity
        override fun onDataLoaded(code: Int, data: HttpResult<*>) = onRequestResult(code, data)
        override fun onLoadFailed() = onEmptyResult()
    }
}
