package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTabs
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.Logger2
import unnamed.NetCallback
import unnamed.PendingPlayWay

/**
 * State shared by the special-effects page and its two tabs (2 photo show, 3 play way): the tab lists loaded from
 * the server's effect index, refresh requests naming the tab to reload (seen only by observers already there), and
 * the pending request to show a tab, which the tab it names applies and clears.
 */
class SpecialEffectContainerVM : ViewModel() {
    private val tabs = MutableLiveData<SpecialEffectTabs>()
    private val refresh = UnPeekLiveData<Int?>()
    private val pending = MutableLiveData<PendingPlayWay?>()

    fun tabsLiveData(): LiveData<SpecialEffectTabs> = tabs

    fun loadTabs() {
        RetrofitHelper.request.post(ApiEndpoints.HomeEffectIndexInfo, emptyMap<String, Any>(),
            object : NetCallback<HttpResult<SpecialEffectTabs>>() {
                override fun onSuccess(data: HttpResult<SpecialEffectTabs>) {
                    tabs.value = data.data
                }
            }, { Logger2.error("SpecialEffectContainerVM", "effect index failed", it) })
    }

    /** Asks the tab [tabId] to reload its current list. */
    fun refresh(tabId: Int) {
        refresh.setValue(tabId)
    }

    fun refreshEvent(): LiveData<Int?> = refresh

    fun loadStateLiveData(): LiveData<Int?> = refresh

    fun pendingPlayWayEvent(): LiveData<PendingPlayWay?> = pending

    fun pendingPlayWayLiveData(): LiveData<PendingPlayWay?> = pending

    fun pendingPlayWay(): PendingPlayWay? = pending.value

    fun getPendingPlayWay(): PendingPlayWay? = pending.value

    fun updatePendingPlayWay(request: PendingPlayWay?) {
        pending.value = request
    }

    fun setPendingPlayWay(request: PendingPlayWay?) = updatePendingPlayWay(request)
}
