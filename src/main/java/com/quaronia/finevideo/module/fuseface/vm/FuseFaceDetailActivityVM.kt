/*
 * Posts a template id to the detail endpoint and publishes the answer through one LiveData, so
 * answers for all ids that any page asks for arrive in the same stream.
 */
package com.quaronia.finevideo.module.fuseface.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplateDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.NetCallback

/** The fuse-face detail pager's loads: every template detail the server answers comes out of one LiveData. */
class FuseFaceDetailActivityVM : ViewModel() {
    private val templateDetail = MutableLiveData<VideoDetailResponse>()

    fun templateDetailLiveData(): LiveData<VideoDetailResponse> = templateDetail

    fun loadTemplateDetail(templateId: String?) {
        RetrofitHelper.request.post(ApiEndpoints.AppTemplateDetail, TemplateDetailRequest(templateId),
            object : NetCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(data: HttpResult<VideoDetailResponse>) {
                    // setValue needs the main thread. A null data field is published as null, and
                    // a failure, handled by the empty lambda, leaves the LiveData unchanged.
                    templateDetail.value = data.data
                }
            }, { })
    }
}
