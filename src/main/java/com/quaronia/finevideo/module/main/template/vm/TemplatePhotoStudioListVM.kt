/*
 * Caches one classify's templates in templateList and publishes copies through the LiveData, while
 * categoryName is only held for callers. The cache is not keyed by classify id, so a non-forced
 * load for another id republishes the held list.
 */
package com.quaronia.finevideo.module.main.template.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ApiEndpoints
import unnamed.Logger2
import unnamed.NetCallback

/**
 * The photo-studio templates of one classify id, from the server's video list. loadVideoList loads once and then
 * hands on what it has; refreshVideoList with force asks the server again.
 */
class TemplatePhotoStudioListVM : ViewModel() {
    private var categoryName = ""
    private val templateList = ArrayList<VideoItem>()
    private val videoListLiveData = MutableLiveData<List<VideoItem>>()

    fun setCategoryName(name: String) {
        categoryName = name
    }

    fun getCategoryName(): String = categoryName

    fun getVideoListLiveData(): LiveData<List<VideoItem>> = videoListLiveData

    fun getTemplateList(): List<VideoItem> = templateList

    fun loadVideoList(classifyId: String) = refreshVideoList(classifyId, false)

    fun refreshVideoList(classifyId: String, force: Boolean) {
        // For example, after a load that returned 12 items, loadVideoList republishes those 12
        // without a request. An empty cache, on the first call or after an empty answer, always
        // goes to the server.
        if (!force && templateList.isNotEmpty()) {
            videoListLiveData.value = ArrayList(templateList)
            return
        }
        RetrofitHelper.request.post(ApiEndpoints.VideoList, mapOf("classifyId" to classifyId),
            object : NetCallback<HttpResult<List<VideoItem>>>() {
                override fun onSuccess(data: HttpResult<List<VideoItem>>) {
                    templateList.clear()
                    // A null data field empties the cache, so the next non-forced load asks the
                    // server again. A failed request keeps the old cache.
                    templateList.addAll(data.data ?: emptyList())
                    videoListLiveData.value = ArrayList(templateList)
                }
            }, { Logger2.error("TemplatePhotoStudioListVM", "video list of $classifyId failed", it) })
    }
}
