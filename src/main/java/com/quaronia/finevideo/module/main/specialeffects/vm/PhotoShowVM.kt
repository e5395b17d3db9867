package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import unnamed.PendingPlayWay

/** The photo-show tabs handed in by the special-effects page and which of them is selected. */
class PhotoShowVM : ViewModel() {
    private val tabs = ArrayList<PhotoStudioTabItem>()
    private val tabList = MutableLiveData<List<PhotoStudioTabItem>>()
    private val tabPosition = MutableLiveData<Int>()
    private var selected = 0

    fun initTabs(list: List<PhotoStudioTabItem>) {
        tabs.clear()
        tabs.addAll(list)
    }

    fun loadTabList() {
        tabList.value = ArrayList(tabs)
    }

    fun tabListLiveData(): LiveData<List<PhotoStudioTabItem>> = tabList

    fun tabPositionLiveData(): LiveData<Int> = tabPosition

    fun tabItems(): List<PhotoStudioTabItem> = tabs

    fun selectedTabIndex(): Int = selected

    fun updateSelectedTab(position: Int) {
        selected = position
    }

    /** Selects the tab of the request's classify id, if there is one. */
    fun handlePendingPlayWay(request: PendingPlayWay) {
        val position = tabs.indexOfFirst { it.id == request.classifyId }
        if (position >= 0) {
            selected = position
            tabPosition.value = position
        }
    }
}
