/*
 * Presenter of the template editor: it keeps the edited template as a draft (one DraftTemplate row per template
 * folder, the template model and the edited materials as JSON) and uploads the cover of a made video to the
 * content host, whose address reaches the editor as result 101.
 */
package com.quaronia.finevideo.mvp.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Base64
import android.widget.TextView
import com.google.gson.Gson
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.UploadCoverRequest
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextMaterial
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import org.litepal.LitePal
import unnamed.HttpCallback
import unnamed.HttpCallbackHub
import unnamed.SchedulerTransformer

class VideoEditPresenterNew : BasePresenter<Activity>() {

    private val gson = Gson()
    private var fps = 0
    private var snapFrame = 1

    /**
     * The template being edited: its folder, the capture line the caller gave, its frame rate and the frame its
     * snapshot is taken at (a number; 1 otherwise), at which the made video's cover is taken.
     */
    fun setEditor(templatePath: String, captureY: Int, fps: Int, snap: Any) {
        this.fps = fps
        snapFrame = (snap as? Number)?.toInt() ?: 1
    }

    /** Keeps the edit as the template's draft (the leave-and-save choice). */
    fun save(model: VideoDetailModel, materials: HashMap<Long, ArrayList<Material>>, callback: (Boolean) -> Unit) =
        saveDraft(model, materials, callback)

    /** Stores the template's draft, replacing the one its folder had; callback hears whether it was stored. */
    fun saveDraft(model: VideoDetailModel, materials: HashMap<Long, ArrayList<Material>>, callback: (Boolean) -> Unit) {
        val draft = storedDraft(model.materialPath) ?: DraftTemplate().apply { materialPath = model.materialPath }
        draft.templateId = model.templateId
        draft.templateName = model.templateName
        draft.videoDetail = gson.toJson(model)
        store(draft, materials, callback)
    }

    /** Stores the materials into the draft the editor was opened from. */
    fun saveDraft(template: DraftTemplate, materials: HashMap<Long, ArrayList<Material>>) {
        store(storedDraft(template.materialPath) ?: template, materials) {}
    }

    private fun storedDraft(materialPath: String?): DraftTemplate? =
        LitePal.where("materialPath=?", materialPath).find(DraftTemplate::class.java).firstOrNull()

    private fun store(draft: DraftTemplate, materials: HashMap<Long, ArrayList<Material>>, callback: (Boolean) -> Unit) {
        // A text layer's edits live in its view: its text and colour go into the stored material.
        for (material in materials.values.flatten()) {
            val view = material.layer
            if (material is TextMaterial && view is TextView) {
                material.content = view.text.toString()
                material.fill = String.format("#%06X", 0xFFFFFF and view.currentTextColor)
            }
        }
        draft.materials = gson.toJson(materials)
        draft.updateTime = System.currentTimeMillis()
        draft.saveAsync().listen { callback(it) }
    }

    /** Takes the cover from the made video at path and uploads it; the address comes back as result 101. */
    fun uploadCover(path: String) {
        addDisposable(
            Observable.fromCallable { coverRequest(path) }
                .compose(SchedulerTransformer())
                .subscribe({ request ->
                    addDisposable(RetrofitHelper.request(COVER_PATH, request,
                        object : HttpCallback<HttpResult<String>>() {
                            override fun onSuccess(data: HttpResult<String>) {
                                resultView()?.onResult(101, data)
                            }
                        }, { failed(it) }))
                }, { failed(it) })
        )
    }

    /** The frame at the snapshot frame (or the video's own thumbnail frame) as a JPEG. */
    private fun coverRequest(path: String): UploadCoverRequest {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val timeUs = if (fps > 0) snapFrame * 1_000_000L / fps else 0L
            val frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                ?: retriever.frameAtTime ?: throw IOException("no frame in $path")
            val bytes = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            return UploadCoverRequest(File(path).nameWithoutExtension + ".jpg", Base64.encodeToString(bytes, Base64.NO_WRAP))
        } finally {
            retriever.release()
        }
    }

    /** What the editor hears back: a request's result by id (101: the cover's address), or a failure. */
    private fun resultView(): HttpCallbackHub.HttpResultListener? = getView() as? HttpCallbackHub.HttpResultListener

    private fun failed(error: Throwable) {
        error.printStackTrace()
        resultView()?.onLoadError(error.message ?: "封面上传失败")
    }

    companion object {
        const val COVER_PATH = "nice-finevideo-service/api/upload/cover"
    }
}
