package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import unnamed.PendingPlayWay

/** The play-way tabs handed in by the special-effects page and which of them is selected. */
class SpecialEffectChildVM : ViewModel() {
    private val allTabs = ArrayList<FaceIcon>()
    private var selected = 0
    private val tabList = MutableLiveData<List<FaceIcon>>()
    private val selectedPosition = MutableLiveData<Int>()

    val playWayTabLiveData: LiveData<List<FaceIcon>> get() = tabList

    val playWayTabSelectedPositionMutableLiveData: LiveData<Int> get() = selectedPosition

    fun setAllTabData(list: List<FaceIcon>) {
        allTabs.clear()
        allTabs.addAll(list)
    }

    fun getPlayWayList() {
        tabList.value = ArrayList(allTabs)
    }

    fun getPlayWayTabs(): List<FaceIcon> = allTabs

    fun getSelectedTabPosition(): Int = selected

    fun selectPlayWayTab(position: Int) {
        selected = position
    }

    /** Selects the tab of the request's classify id, if there is one. */
    fun selectResuktBean(request: PendingPlayWay) {
        val position = allTabs.indexOfFirst { it.id == request.classifyId }
        if (position >= 0) {
            selected = position
            selectedPosition.value = position
        }
    }
}
