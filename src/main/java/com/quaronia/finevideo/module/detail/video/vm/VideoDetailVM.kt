package com.quaronia.finevideo.module.detail.video.vm

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplateDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.NetCallback

/**
 * The template detail pager's state: the template list, the current, previous and next templates with their details,
 * and the details already loaded by page index. Every detail the server answers (the current one, or a neighbour's
 * preload) comes out of one LiveData; the page routes it by template id.
 */
class VideoDetailVM : ViewModel() {
    private var currentIndex = -1
    private var templateSource = -1
    private var categoryName = ""
    private var templateList: List<Any?> = emptyList()
    private var currentTemplateId: String? = null
    private var previousTemplateId: String? = null
    private var nextTemplateId: String? = null
    private var currentDetail: VideoDetailResponse? = null
    private var previousDetail: VideoDetailResponse? = null
    private var nextDetail: VideoDetailResponse? = null
    private val cachedDetails = SparseArray<VideoDetailResponse>()
    private val templateDetailLiveData = MutableLiveData<VideoDetailResponse?>()

    fun getCurrentIndex() = currentIndex
    fun setCurrentIndex(index: Int) { currentIndex = index }
    fun getTemplateSource() = templateSource
    fun setTemplateSource(source: Int) { templateSource = source }
    fun getCategoryName() = categoryName
    fun setCategoryName(name: String) { categoryName = name }
    fun getTemplateList(): List<Any?> = templateList
    fun setTemplateList(list: ArrayList<*>) { templateList = list }
    fun getCurrentTemplateId() = currentTemplateId
    fun setCurrentTemplateId(id: String?) { currentTemplateId = id }
    fun getPreviousTemplateId() = previousTemplateId
    fun setPreviousTemplateId(id: String?) { previousTemplateId = id }
    fun getNextTemplateId() = nextTemplateId
    fun setNextTemplateId(id: String?) { nextTemplateId = id }
    fun getCurrentDetail() = currentDetail
    fun setCurrentDetail(detail: VideoDetailResponse?) { currentDetail = detail }
    fun getPreviousDetail() = previousDetail
    fun setPreviousDetail(detail: VideoDetailResponse?) { previousDetail = detail }
    fun getNextDetail() = nextDetail
    fun setNextDetail(detail: VideoDetailResponse?) { nextDetail = detail }

    fun getTemplateDetailLiveData(): LiveData<VideoDetailResponse?> = templateDetailLiveData

    fun getCachedDetail(index: Int): VideoDetailResponse? = cachedDetails[index]

    fun cacheDetail(index: Int, detail: VideoDetailResponse) = cachedDetails.put(index, detail)

    /** A detail is usable when it names its template. */
    fun isDetailValid(detail: VideoDetailResponse?): Boolean = !detail?.videoTemplateId.isNullOrEmpty()

    /** AI templates are the face-swap kinds (template type 1 video, 2 image). */
    fun isAiTemplate(detail: VideoDetailResponse?): Boolean = detail?.templateType == 1 || detail?.templateType == 2

    fun getTemplatePosition(): Int = currentIndex

    /** Loads the current template's detail; a failure comes out as a null detail. */
    fun requestTemplateDetail(templateId: String?) = loadDetail(templateId, true)

    /** Loads a neighbour's detail; a failed preload is dropped. */
    fun preloadTemplateDetail(templateId: String?) = loadDetail(templateId, false)

    private fun loadDetail(templateId: String?, reportFailure: Boolean) {
        RetrofitHelper.request.post(ApiEndpoints.AppTemplateDetail, TemplateDetailRequest(templateId),
            object : NetCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(data: HttpResult<VideoDetailResponse>) {
                    templateDetailLiveData.value = data.data
                }
            }, {
                if (reportFailure) templateDetailLiveData.value = null
            })
    }
}
