package com.quaronia.finevideo.module.detail.face.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.CollectResponse
import com.quaronia.finevideo.http.bean.FaceMakingInfo
import com.quaronia.finevideo.http.bean.PlayAuthRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.http.bean.TemplateDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ApiEndpoints
import unnamed.LocalFace
import unnamed.LocalFaceDatabase
import unnamed.NetCallback
import unnamed.PreferenceStore

/**
 * A face-swap template's detail page: the template (detail, play auth, collect state) from the content server, the
 * user's face photos from the local-face store (the five newest), the face chosen for a single-face template or the
 * two photos of a dual one, and the make it commits for the making page.
 */
class FaceDetailVM : ViewModel() {
    private var templateId: String? = null
    private var categoryName: String? = null
    var videoDetail: VideoDetailResponse? = null
    val videoDetailLiveData = MutableLiveData<VideoDetailResponse?>()
    val playAuthLiveData = MutableLiveData<PlayResponse>()
    val isCollectLiveData = MutableLiveData<Boolean>()
    var isCollected = false
    val listLiveData = MutableLiveData<List<LocalFace>>()
    val isDualFaceLockedLiveData = MutableLiveData<Boolean>()
    val dualFaceUsersLiveData = MutableLiveData<List<String>>()
    var dualFacePaths: Pair<String?, String?> = null to null
    var coverWH: Pair<Int, Int>? = null
    var isResume = false
    private var selectedFace: LocalFace? = null
    private var playAuthWanted = false
    private val faces = LocalFaceDatabase.get(AppContext.getAppContext()).localFaceDao()

    /** The video starts by itself only while the page is in front. */
    val autoPlay: Boolean get() = isResume

    init {
        viewModelScope.launch { faces.observeRecent().collect { listLiveData.value = it } }
    }

    fun setTemplateId(id: String?) { templateId = id }
    fun getTemplateId() = templateId
    fun setCategoryName(name: String?) { categoryName = name }
    fun getCategoryName() = categoryName
    fun getVideoId(): String? = videoDetail?.videoId

    fun loadVideoDetail() {
        RetrofitHelper.request.post(ApiEndpoints.AppTemplateDetail, TemplateDetailRequest(templateId),
            object : NetCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(data: HttpResult<VideoDetailResponse>) {
                    val detail = data.data
                    videoDetail = detail
                    isCollected = detail.collected
                    videoDetailLiveData.value = detail
                    if (detail.faceNum >= 2) {
                        isDualFaceLockedLiveData.value = true
                        detail.faceUrls?.let { dualFaceUsersLiveData.value = it }
                    }
                    if (playAuthWanted && ifNeedPlayVideo()) requestPlayAuth()
                }
            }, { videoDetailLiveData.value = null })
    }

    /** Asks for the preview's play auth once the detail has loaded (at once when it has). */
    fun loadPlayAuth() {
        playAuthWanted = true
        if (videoDetail != null && ifNeedPlayVideo()) requestPlayAuth()
    }

    fun requestPlayAuth() {
        val videoId = getVideoId() ?: return
        playAuthWanted = false
        RetrofitHelper.request.post(ApiEndpoints.AliyunPlayAuthGet, PlayAuthRequest(videoId),
            object : NetCallback<HttpResult<PlayResponse>>() {
                override fun onSuccess(data: HttpResult<PlayResponse>) {
                    playAuthLiveData.value = data.data
                }
            }, { })
    }

    /** A video template with a preview video plays it; others show the cover. */
    fun ifNeedPlayVideo(): Boolean = videoDetail?.templateType == 1 && !videoDetail?.videoId.isNullOrEmpty()

    fun collectOrCancelCollect() {
        RetrofitHelper.request.post(ApiEndpoints.AppCollectAddOrCancel, CollectRequest(templateId, !isCollected),
            object : NetCallback<HttpResult<CollectResponse>>() {
                override fun onSuccess(data: HttpResult<CollectResponse>) {
                    isCollected = data.data.collected
                    isCollectLiveData.value = true
                }
            }, { isCollectLiveData.value = false })
    }

    fun taskFaceDetailEvent(event: String) {
        AnalyticsTracker.trackEvent(event, AnalyticsTracker.getVideoEffectTrackInfo())
    }

    fun setSelectedFace(face: LocalFace?) { selectedFace = face }

    fun removeFace(face: LocalFace) {
        viewModelScope.launch(Dispatchers.IO) { faces.delete(face) }
    }

    private fun isDual(): Boolean = (videoDetail?.faceNum ?: 1) >= 2

    private fun facePaths(): List<String> =
        if (isDual()) listOfNotNull(dualFacePaths.first, dualFacePaths.second)
        else listOfNotNull(selectedFace?.filePath?.takeIf { it.isNotEmpty() })

    /** Keeps the make (template, preview video, cover, face photos) for the making page, by template id. */
    fun commitVideo() {
        val detail = videoDetail ?: return
        PreferenceStore.putString(TemplateMakingActivity.PENDING_MAKE_KEY_PREFIX + templateId,
            Gson().toJson(FaceMakingInfo(templateId, detail.videoId, detail.coverUrl, facePaths())))
    }

    /** Every face the template needs is chosen. */
    fun checkGenerateTemplate(): Boolean = facePaths().size == (if (isDual()) 2 else 1)

    /** A dual template takes its photos through its two slots, not through the gallery of the make button. */
    fun checkBeforeShowGallery(): Boolean = isDual()
}
