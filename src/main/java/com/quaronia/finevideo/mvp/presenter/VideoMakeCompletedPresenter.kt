/*
 * Presenter for the screen shown after a video is made: it sends that screen's server requests and
 * keeps gallery copies of finished videos. Each request goes through RetrofitHelper and is
 * registered with addDisposable. A success goes to the View's onDataLoaded with a per-request
 * code. A failure goes to a small handler that logs it and, where loading may be showing, hides
 * it. The watermark flow finds the earliest UploadVideo row for a file path in LitePal, copies the
 * file into the gallery directory, triggers a media scan and stores the new path back on the row;
 * ActionEvent carries the file path, material width and result data through that flow.
 */
package com.quaronia.finevideo.mvp.presenter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddMakeNumRequest
import com.quaronia.finevideo.http.bean.CompletedNotifyRequest
import com.quaronia.finevideo.http.bean.CompletedNotifyResponse
import com.quaronia.finevideo.http.bean.FinishedTaskRequest
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.UpdateUserPoint
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.ProductDetailResponse
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit
import org.litepal.LitePal
import unnamed.AppSettings
import unnamed.HttpCallback
import unnamed.SchedulerTransformer
import unnamed.VideoMakeCompletedContract

class VideoMakeCompletedPresenter : BasePresenter<VideoMakeCompletedContract.View>(),
    VideoMakeCompletedContract.Presenter {

    /**
     * 是否能响应用户操作
     */
    var actionEnabled = false

    /**
     * 延迟保存水印文件路径
     */
    fun scheduleSaveWaterMask(eventFilePath: String?, callBack: Consumer<Long>) {
        // Observable.timer emits a single 0L after one second. The copy-and-save runs in doOnNext
        // before the tick reaches callBack, so callBack fires only after the row has been updated.
        // If no row matches eventFilePath, nothing is saved, but callBack still receives the tick.
        addDisposable(
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .doOnNext {
                    saveWaterMaskPaths(eventFilePath)
                }
                .compose(SchedulerTransformer())
                .subscribe(callBack, Consumer<Throwable> { it.printStackTrace() })
        )
    }

    /**
     * 加载推荐的视频
     */
    override fun loadRecommendVideos(videoListRequest: VideoListRequest) {
        // The request is sent only if a View is attached at call time. The callbacks call
        // getView() again because the View may be gone by the time the response arrives.
        getView()?.let {

            addDisposable(
                RetrofitHelper.request(
                    "nice-finevideo-service/api/video/recommendV1",
                    videoListRequest,
                    object : HttpCallback<HttpResult<RecommendVideoResponse>>() {
                        override fun onSuccess(data: HttpResult<RecommendVideoResponse>) {
                            getView()?.hideLoading()
                            // Each request here passes its own code with its result: 7 here, 8 for
                            // the finish notice, 6 for the point update, 9 for the task and 4 for
                            // the product detail. The View tells the results apart by this code.
                            getView()?.onDataLoaded(
                                7,
                                data
                            )
                        }
                    },
                    {
                        onRecommendError(it)
                    })
            )
        }
    }

    /**
     * 通知服务器制作完成
     */
    override fun notifyFinished(templateId: String, shareChannel: Int) {
        // No loading indicator is involved. A failure only prints a stack trace through
        // onNotifyError.
        addDisposable(
            RetrofitHelper.request(
                "nice-finevideo-service/api/user_work/finish_notify", CompletedNotifyRequest(templateId, shareChannel),
                object : HttpCallback<HttpResult<CompletedNotifyResponse>>() {
                    override fun onSuccess(data: HttpResult<CompletedNotifyResponse>) {
                        getView()?.onDataLoaded(
                            8,
                            data
                        )
                    }
                },
                { onNotifyError(it) }
            )
        )
    }

    override fun updateUserPoint(updateUserPoint: UpdateUserPoint) {
        // Loading is shown before the request and hidden on both success and failure
        // (onUpdatePointError), so the two paths must stay paired.
        getView()?.showLoading()

        addDisposable(
            RetrofitHelper.request(
                "nice-finevideo-service/api/app/user/point/update", updateUserPoint,
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(data: HttpResult<*>) {
                        getView()?.hideLoading()
                        getView()?.onDataLoaded(
                            6,
                            data
                        )
                    }
                },
                { onUpdatePointError(it) }
            )
        )
    }

    override fun finishTask(taskId: String) {

        addDisposable(
            RetrofitHelper.request(
                "nice-finevideo-service/api/taskcenter/finishedtask",
                FinishedTaskRequest(taskId),
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(data: HttpResult<*>) {
                        getView()?.onDataLoaded(
                            9,
                            data
                        )
                    }
                },
                { onTaskError(it) }
            )
        )
    }

    override fun addMakeNum(templateId: String) {
        // No callback is passed, so nothing from this call reaches the View.
        addDisposable(
            RetrofitHelper.requestWithoutCallback(
                "nice-finevideo-service/api/user_work/addMakeNumNew",
                AddMakeNumRequest(templateId = templateId)
            )
        )
    }

    override fun loadProductDetail() {
        addDisposable(
            RetrofitHelper.request(
                "nice-finevideo-service/api/product/detail", BaseRequestData(),
                object : HttpCallback<HttpResult<ProductDetailResponse>>() {
                    override fun onSuccess(data: HttpResult<ProductDetailResponse>) {
                        getView()?.onDataLoaded(
                            4,
                            data
                        )
                    }
                },
                { onProductDetailError(it) }
            )
        )
    }

    /**
     * 准备水印文件：查找UploadVideo，必要时重新拷贝文件，
     * 把路径设置到ActionEvent.data字段里，并回调给callBack
     */
    fun prepareWaterMarkFile(currEvent: ActionEvent<String>, callBack: Consumer<ActionEvent<String>>) {
        // If no UploadVideo row matches filePath, nothing happens and callBack is never called.
        findUploadVideo(currEvent.filePath)?.let { uploadVideo ->
            var waterMarkFilePath = if (currEvent.materialWidth == 720) {
                uploadVideo.albumNo720WaterMaskFilePath
            } else {
                uploadVideo.albumNoWaterMaskFilePath
            }
            // A stored path is reused only when it is non-empty and the file still exists.
            // Otherwise a fresh gallery copy is made and saved on the row, so a gallery file that
            // was deleted is recreated on the next call.
            if (TextUtils.isEmpty(waterMarkFilePath) || !File(waterMarkFilePath).exists()) {
                // 文件不存在时重新拷贝生成
                waterMarkFilePath = copyToGallery(currEvent.filePath)
                if (currEvent.materialWidth == 720) {
                    uploadVideo.albumNo720WaterMaskFilePath = waterMarkFilePath
                } else {
                    uploadVideo.albumNoWaterMaskFilePath = waterMarkFilePath
                }

                uploadVideo.save()
            }

            // The path is written into the same event object that was passed in, so callBack
            // receives the caller's own instance back.
            currEvent.data = waterMarkFilePath
            callBack.accept(currEvent)
        }
    }

    private fun onNotifyError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Besides logging, this shows the error text, reports onLoadFailed and hides loading, so the
     * recommend request always ends the loading state.
     */
    private fun onRecommendError(throwable: Throwable) {
        getView()?.showToast(throwable.localizedMessage)
        getView()?.onLoadFailed()
        throwable.printStackTrace()
        getView()?.hideLoading()
    }

    private fun onUpdatePointError(throwable: Throwable) {
        throwable.printStackTrace()
        getView()?.hideLoading()
    }

    private fun onTaskError(throwable: Throwable) {
        throwable.printStackTrace()
        getView()?.onLoadFailed()
    }

    private fun onProductDetailError(throwable: Throwable) {
        getView()?.hideLoading()
        throwable.printStackTrace()
    }

    /**
     * 把拷贝后的文件路径保存到UploadVideo
     */
    private fun saveWaterMaskPaths(eventFilePath: String?) {
        // One gallery copy is made here, and every field set below points to it.
        findUploadVideo(eventFilePath)?.let {

            val firstWaterMaskFilePath = copyToGallery(eventFilePath)

            // With watermarks disabled, only the no-watermark field for the row's width is filled.
            // Otherwise the watermark and no-watermark fields both get the same copy. For example,
            // a row with materialWidth 720 and watermarks on gets album720WaterMaskFilePath and
            // albumNo720WaterMaskFilePath equal to the new path. Here the width comes from the
            // stored row, not from an event.
            if (isWaterMaskDisabled()) {
                if (it.materialWidth == 720) {
                    it.albumNo720WaterMaskFilePath = firstWaterMaskFilePath
                } else {
                    it.albumNoWaterMaskFilePath = firstWaterMaskFilePath
                }
            } else {
                if (it.materialWidth == 720) {
                    it.album720WaterMaskFilePath = firstWaterMaskFilePath
                    it.albumNo720WaterMaskFilePath = firstWaterMaskFilePath
                } else {
                    it.albumWaterMaskFilePath = firstWaterMaskFilePath
                    it.albumNoWaterMaskFilePath = firstWaterMaskFilePath
                }

            }

            // save() writes the changed path fields back, so later prepareWaterMarkFile calls can
            // reuse them instead of copying again.
            it.save()

        }
    }

    /**
     * 根据 eventFilePath 来获取最早创建的 UploadVideo
     */
    private fun findUploadVideo(eventFilePath: String?): UploadVideo? {
        val sortOrderBy = "createDate"
        // Ordering by the column name alone sorts ascending, so index 0 is the oldest row for this
        // path. An empty result gives null.
        val uploadVideo =
            LitePal.where("filePath=?", eventFilePath).order(sortOrderBy)
                .find(
                    UploadVideo::class.java
                )
        if (uploadVideo.isNotEmpty()) {
            return uploadVideo[0]
        }
        return null
    }

    /**
     * 把文件copy到相册目录，并通知媒体扫描
     */
    private fun copyToGallery(eventFilePath: String?): String {
        val destImageDirPath =
            FileUtils.getGalleryDirPath()
        // The millisecond timestamp gives each copy a new name, so repeated calls add new files
        // rather than replacing earlier copies.
        val destFileName = "${System.currentTimeMillis()}.mp4"
        val destFilePath = destImageDirPath + File.separator + destFileName
        FileUtils.copyFile(
            File(eventFilePath),
            destFilePath
        )

        val savePhotoUri = Uri.parse("file://$destFilePath")
        //创建Intent
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        //把uri赋值给Intent
        scanIntent.data = savePhotoUri
        //发送广播
        getView()?.activity?.sendBroadcast(scanIntent)

        return destFilePath
    }

    private fun isWaterMaskDisabled(): Boolean {
        // The setting is read on every save, so a change takes effect on the next copy.
        return AppSettings.isWaterMaskDisabled()
    }

    /**
     * reified lets T::class.java be resolved at each call site, which requires the function to be
     * inline.
     */
    inline fun <reified T> parseJson(json: String): T {
        return Gson().fromJson(json, T::class.java)
    }

    /**
     * 视频操作事件，携带目标文件路径、素材宽度及任意数据
     *
     * @param T 携带数据的类型
     */
    class ActionEvent<T>() {

        /**
         * Constants for code that builds or reads events: the string tags are markers, and the
         * eventType values are int codes.
         */
        companion object {
            const val exportedTag = "HasBeenExported"//此标记表明已完成过导出操作

            const val eventTypeOne = 1

            const val eventTypeTwo = 2

            const val hasPointCallBackTag = "hasPointCallBack"//回调成功后打点的标识
            const val noPointCallBackTag = "noPointCallBack"//回调成功后不打点的标识

            const val eventTypeThree = 3
        }

        var callbackType = 0

        var actionEvent = 0
        /**
         * 544 is the default. Only exactly 720 switches prepareWaterMarkFile to the 720 path
         * fields.
         */
        var materialWidth = 544

        //默认有水印
        var hasWaterMask = true
        /**
         * This must equal the filePath column of an UploadVideo row for prepareWaterMarkFile to do
         * anything.
         */
        var filePath: String? = null

        /**
         * 回调类型
         */
        fun withCallbackType(callbackType: Int): ActionEvent<T> {
            // Each with* setter returns this so calls can be chained, for example
            // ActionEvent<String>().withFilePath(p).withMaterialWidth(720).
            this.callbackType = callbackType
            return this
        }

        /**
         * 可以用来标记通知事件
         */
        fun withActionEvent(actionEvent: Int): ActionEvent<T> {
            this.actionEvent = actionEvent
            return this
        }

        /**
         * 素材宽度
         */
        fun withMaterialWidth(materialWidth: Int): ActionEvent<T> {
            this.materialWidth = materialWidth
            return this
        }

        /**
         * 当前是否有水印
         */
        fun withHasWaterMask(hasWaterMask: Boolean): ActionEvent<T> {
            this.hasWaterMask = hasWaterMask
            return this
        }

        //可以传递的任意数据
        var data: T? = null

        /**
         * prepareWaterMarkFile assigns data directly with the gallery path rather than through
         * this setter.
         */
        fun withData(data: T): ActionEvent<T> {
            this.data = data
            return this
        }

        private var otherMaterialWidth: Int = 544

        fun withOtherMaterialWidth(otherMaterialWidth: Int): ActionEvent<T> {
            this.otherMaterialWidth = otherMaterialWidth
            return this
        }

        fun withFilePath(filePath: String): ActionEvent<T> {
            this.filePath = filePath
            return this
        }

        var isDouYinWaterMarker = false
        fun withDouYinWaterMarker(isDouYinWaterMarker: Boolean): ActionEvent<T> {
            this.isDouYinWaterMarker = isDouYinWaterMarker
            return this
        }
    }

}
