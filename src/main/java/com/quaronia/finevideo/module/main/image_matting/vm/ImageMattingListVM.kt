package com.quaronia.finevideo.module.main.image_matting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ApiEndpoints
import unnamed.Logger2
import unnamed.NetCallback

/**
 * The pages of one image-matting category: loadData asks the server's video list for page [page] of [pageSize]
 * items of a classify id and hands them to [dataList]. A failed request hands on an empty page, which ends the
 * list where it is.
 */
class ImageMattingListVM : ViewModel() {
    /** The page the list is opened from, as the detail pages and the analytics name it. */
    val source = "首页抠图"
    var categoryName = ""
    var page = 1
    val pageSize = 20
    val dataList = MutableLiveData<List<VideoItem>>()

    fun loadData(classifyId: String) {
        val body = mapOf("classifyId" to classifyId, "pageIndex" to page, "pageSize" to pageSize)
        RetrofitHelper.request.post(ApiEndpoints.VideoList, body, object : NetCallback<HttpResult<List<VideoItem>>>() {
            override fun onSuccess(data: HttpResult<List<VideoItem>>) {
                dataList.value = data.data ?: emptyList()
            }
        }, {
            Logger2.error("ImageMattingListVM", "video list of $classifyId page $page failed", it)
            dataList.value = emptyList()
        })
    }
}
