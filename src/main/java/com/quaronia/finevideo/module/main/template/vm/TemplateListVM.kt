/*
 * Holds the last loaded AI-effect list for one classify. A post with the action type and classify
 * id replaces the held list on success and publishes a copy; a failure only logs, leaving both the
 * list and the LiveData as they were.
 */
package com.quaronia.finevideo.module.main.template.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.Logger2
import unnamed.NetCallback

/** The AI-effect templates of one play-way classify, loaded from the server's classify info by action type and id. */
class TemplateListVM : ViewModel() {
    private val classifyList = ArrayList<AIEffectClassifyInfoItem>()
    private val classifyListLiveData = MutableLiveData<List<AIEffectClassifyInfoItem>>()

    fun getClassifyListLiveData(): LiveData<List<AIEffectClassifyInfoItem>> = classifyListLiveData

    /**
     * This returns the held list itself, which the next successful load clears and refills in
     * place.
     */
    fun getClassifyList(): ArrayList<AIEffectClassifyInfoItem> = classifyList

    fun loadClassifyList(actionType: Int, classifyId: String) {
        val body = mapOf("actionType" to actionType, "classifyId" to classifyId)
        RetrofitHelper.request.post(ApiEndpoints.ClassifyInfo, body,
            object : NetCallback<HttpResult<List<AIEffectClassifyInfoItem>>>() {
                override fun onSuccess(data: HttpResult<List<AIEffectClassifyInfoItem>>) {
                    classifyList.clear()
                    classifyList.addAll(data.data ?: emptyList())
                    // A copy is published so that observers never hold the list the next load
                    // clears.
                    classifyListLiveData.value = ArrayList(classifyList)
                }
            }, { Logger2.error("TemplateListVM", "classify info of $classifyId failed", it) })
    }
}
