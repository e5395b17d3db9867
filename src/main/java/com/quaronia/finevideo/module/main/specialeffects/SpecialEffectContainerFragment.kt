/*
 * The special-effects home tab: loads the effect index from the server, then shows its two tabs, photo show
 * (tab 2) and play way (tab 3), which share this page's SpecialEffectContainerVM. A redirect card's request
 * (bus 10034) becomes the pending play-way and brings its tab forward; re-selecting a tab asks it to reload.
 */
package com.quaronia.finevideo.module.main.specialeffects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentSpecialEffectContainerBinding
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PendingPlayWay

class SpecialEffectContainerFragment :
    BaseVBFragment<FragmentSpecialEffectContainerBinding, SpecialEffectContainerVM>() {

    private var busEvents: Disposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSpecialEffectContainerBinding.inflate(inflater, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.tabsLiveData().observe(viewLifecycleOwner) { tabs ->
            val pagerAdapter = FragmentPagerAdapter(childFragmentManager)
            pagerAdapter.addFragment(PhotoShowFragment.create(viewModel, tabs.photoShowTabs), getString(R.string.h11_photo_show))
            pagerAdapter.addFragment(PlayWayShowFragment.create(viewModel, tabs.playWayTabs), getString(R.string.h11_play_way_show))
            binding.vpEffects.adapter = pagerAdapter
            binding.tlEffects.setupWithViewPager(binding.vpEffects)
            viewModel.getPendingPlayWay()?.let { showTabOf(it) }
        }
        binding.tlEffects.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = viewModel.refresh(PHOTO_SHOW + tab.position)
        })
        busEvents = EventBus.getInstance().register(EventMessage::class.java)
            .filter { it.code == 10034 && it.data is PendingPlayWay }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // the tab is shown first: setting the request lets a tab that is there apply and clear it at once
                val request = it.data as PendingPlayWay
                showTabOf(request)
                viewModel.setPendingPlayWay(request)
            }
        viewModel.loadTabs()
    }

    /** Shows the tab that the request is for; that tab applies the request. */
    private fun showTabOf(request: PendingPlayWay) {
        if (binding.vpEffects.adapter != null) {
            binding.vpEffects.currentItem = if (request.templateTabId == PLAY_WAY) 1 else 0
        }
    }

    override fun onDestroyView() {
        busEvents?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val PHOTO_SHOW = 2
        const val PLAY_WAY = 3
    }
}
