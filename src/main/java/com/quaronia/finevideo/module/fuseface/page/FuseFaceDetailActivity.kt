/*
 * Shows a swipeable pager of template detail pages: one FuseFaceDetailFragment per item of the
 * list passed in the launching intent, starting at the given index. Each page change updates the
 * toolbar title, restarts a 6000 ms timer that plays the next-template Lottie hint, and either
 * reuses or loads details for the neighbouring pages. Details arrive through the view model's live
 * data. They are routed to the previous, next or current page by comparing their template id with
 * the ids recorded at the last page change. They are then stored in responseCache by page index,
 * so later swipes can bind them without another request.
 */
package com.quaronia.finevideo.module.fuseface.page

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.LongSparseArray
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFuseFaceDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceDetailActivityVM
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import unnamed.AnalyticsTracker
import unnamed.ImageSizeCalculator
import unnamed.PreferenceStore
import unnamed.ToastUtils2
import unnamed.isEmptyText
import unnamed.isNotEmptyText

class FuseFaceDetailActivity : BaseVBActivity<ActivityFuseFaceDetailBinding, FuseFaceDetailActivityVM>() {
    /**
     * Position of the selected page; it starts from the intent's itemIndex and onPageSelected
     * keeps it in step with the pager.
     */
    private var currentIndex = 0
    
    private var templateList: ArrayList<VideoTemplateItem> = arrayListOf()
    
    /**
     * The detail observer compares incoming ids with previousTemplateId and nextTemplateId to
     * decide which page a response belongs to, so these must be set before the matching load is
     * started.
     */
    private var currentTemplateId: String? = null
    
    private var nextTemplateId: String? = null
    
    private var previousTemplateId: String? = null
    
    private var currentResponse: VideoDetailResponse? = null
    
    private var nextResponse: VideoDetailResponse? = null
    
    private var previousResponse: VideoDetailResponse? = null
    
    private var categoryName: String? = null
    
    private var templateSource: Int = -1
    
    private var slideGuideDisabled = false
    
    /**
     * Loaded details keyed by page index as a Long; an entry is written whenever a response is
     * bound to a page, and it is read on later page changes to skip reloading neighbours.
     */
    private var responseCache = LongSparseArray<VideoDetailResponse>()
    
    private var pagerAdapter: FragmentPagerAdapter? = null

    override fun initView() {
        // A missing itemIndex gives -1, which fails the range check below and ends setup with an
        // error toast.
        currentIndex = intent.getIntExtra("itemIndex", -1)
        templateSource = intent.getIntExtra("templateSource", -1)
        categoryName = intent.getStringExtra("categoryName") ?: ""

        // A missing extra, or one of another type, becomes null through the safe cast and is
        // handled by the check below.
        val videoList = intent.getSerializableExtra("videoList") as? ArrayList<VideoTemplateItem>

        // With no valid list or index the pager never gets an adapter; the toast is posted so it
        // runs after the current layout pass.
        if (videoList.isNullOrEmpty() || currentIndex < 0 || currentIndex >= videoList.size) {
            binding.root.post {
                ToastUtils2.showToast(
                    getString(R.string.toast_template_error),
                    this,
                )
                
            }
            return
        }

        templateList = videoList
        val templateName = videoList[currentIndex].templateName
        currentTemplateId = templateList[currentIndex].templateId
        setToolbarTitle(templateName)
        ImageSizeCalculator.fitToolbar(this, binding.tbToolbar, false)
        
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        
        // One fragment is made per template, created up front with its id and no detail, and each
        // is passed to F7K in list order so adapter position matches templateList index.
        templateList.forEachIndexed { index, video ->
            val title: String = video.templateName ?: ""
            val fragmentDx =
                FuseFaceDetailFragment.newInstance(categoryName, templateSource, index)
            fragmentDx.setTemplateDetail(video.templateId, null)
            pagerAdapter?.addFragment(fragmentDx, title)
        }
        
        binding.vpTemplateDetail.apply {
            // Keeps up to three pages on each side alive, so neighbouring fragments usually have
            // views when their details are bound.
            offscreenPageLimit = 3
            adapter = pagerAdapter
            
            
            overScrollMode = View.OVER_SCROLL_NEVER
            
            // The listener is attached first so that any selection change dispatched by
            // setCurrentItem reaches onPageSelected. Index 0 is no change, so its selection is
            // dispatched here.
            setOnPageChangeListener(pageChangeListener)
            setCurrentItem(currentIndex)
            if (currentIndex == 0) pageChangeListener.onPageSelected(currentIndex)
        }
        
        
    }
    
    /**
     * A toast appears only when the pager rests on the last page after it was already idle there,
     * such as when the user pushes past the end. It is then suppressed until isLastPage is set
     * again.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // wasAtLastPage is refreshed only when scrolling stops, so during a drag it reflects
            // where the pager last rested.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                wasAtLastPage = currentIndex == templateList.size - 1
            }
        }
        
        private var isLastPage = false
        
        private var wasAtLastPage = false
        
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // An offset of exactly 0 at the last position means the pager sits on the last page,
            // for example after a drag past the end springs back.
            if (position >= templateList.size - 1 && positionOffset == 0f) {
                if (isLastPage && wasAtLastPage) {
                    ToastUtils2.showToast(
                        "没有更多模版啦~",
                        this@FuseFaceDetailActivity,
                    )
                    
                    // Reset so the toast shows once; only onPageSelected sets it true again.
                    isLastPage = false
                }
            }
        }
        
        override fun onPageSelected(position: Int) {
            // Set before the range check, so it is updated even for an out-of-range position.
            isLastPage = position == templateList.size - 1
            if (position >= 0 && position < templateList.size) {
                val templateName = templateList[position].templateName
                currentTemplateId = templateList[position].templateId
                currentIndex = position
                setToolbarTitle(templateName)
                
                val selectedResponse = responseCache[currentIndex.toLong()]
                // Every page but the last shows the next-template hint. Any pending message is
                // removed first, so only one is queued, and after 6000 ms the handler plays the
                // animation.
                if (currentIndex < templateList.size - 1) {
                    binding.lavNextTemplate.visibility = View.VISIBLE
                    binding.lavNextTemplate.imageAssetsFolder = "lottie/images"
                    binding.lavNextTemplate.setAnimation("lottie/next_template.json")
                    binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE
                    handler.removeMessages(autoNextWhat)
                    
                    handler.sendEmptyMessageDelayed(autoNextWhat, 6000)
                } else {
                    binding.lavNextTemplate.visibility = View.INVISIBLE
                    handler.removeMessages(autoNextWhat)
                }
                
                // Prefetch or bind the neighbouring pages so that swiping shows ready data.
                val previousIndex = position - 1
                // A cached neighbour detail is bound at once; otherwise a load starts, and the
                // observer matches its result by previousTemplateId. With no neighbour, the id and
                // response are cleared so later results cannot match that side.
                if (previousIndex >= 0) {
                    previousTemplateId = templateList[previousIndex].templateId
                    val cachedResponse = findCachedResponse(previousIndex)
                    if (cachedResponse != null) {
                        previousResponse = cachedResponse
                        bindPreviousResponse(cachedResponse)
                    } else if (previousTemplateId.isNotEmptyText()) {
                        viewModel.loadTemplateDetail(previousTemplateId)
                    }
                } else {
                    previousTemplateId = null
                    previousResponse = null
                }
                
                val nextIndex = position + 1
                // Same handling for the following page; on the last page nextTemplateId becomes
                // null.
                if (nextIndex < templateList.size) {
                    nextTemplateId = templateList[nextIndex].templateId
                    val cachedResponse = findCachedResponse(nextIndex)
                    if (cachedResponse != null) {
                        nextResponse = cachedResponse
                        bindNextResponse(cachedResponse)
                    } else if (nextTemplateId.isNotEmptyText()) {
                        viewModel.loadTemplateDetail(nextTemplateId)
                    }
                } else {
                    nextTemplateId = null
                    nextResponse = null
                }
                
            }
        }
    }
    
    override fun initListener() {
        setSupportActionBar(binding.tbToolbar)
        binding.tbToolbar.setNavigationOnClickListener {
            finish()
        }
        
        // A loaded detail belongs to the previous, the next or the current page; others are ignored.
        viewModel.templateDetailLiveData().observe(this) { detail ->
            
            val templateId = detail.videoTemplateId
            
            // Neighbour ids are compared first, so a response whose id equals a neighbour's is
            // never treated as the current page's, and only an id equal to currentTemplateId is
            // taken as the current one.
            if (templateId == previousTemplateId) {
                previousResponse = detail
                previousTemplateId = detail.videoTemplateId
                bindPreviousResponse(detail)
            } else if (templateId == nextTemplateId) {
                nextResponse = detail
                nextTemplateId = detail.videoTemplateId
                bindNextResponse(detail)
            } else if (templateId == currentTemplateId) {
                currentResponse = detail
                currentTemplateId = detail.videoTemplateId
                
                // This branch can run when currentIndex is -1 or the list is empty; it then stops
                // after storing the response.
                if (currentIndex < 0 || currentIndex >= templateList.size) {
                    return@observe
                }
                
                // An empty name falls back to the app name for the title.
                val templateName = if (detail.name.isEmptyText()) {
                    getString(R.string.app_name)
                } else {
                    detail.name
                }
                setToolbarTitle(templateName)
                
                // Cached under the page index selected when the response arrives.
                cacheResponse(currentIndex, detail)
                
                val currentFragment = pagerAdapter?.getItem(currentIndex)
                if (currentFragment != null && currentFragment is FuseFaceDetailFragment) {
                    // Only fragments that are attached and have a created view are updated here.
                    if (currentFragment.isAdded && currentFragment.isViewCreated()) {
                        currentFragment.setTemplateDetail(
                            currentTemplateId,
                            currentResponse,
                        )
                    }
                }
                
                // Same hint and timer logic as in onPageSelected, restarting the 6000 ms
                // countdown.
                if (currentIndex < templateList.size - 1) {
                    binding.lavNextTemplate.visibility = View.VISIBLE
                    binding.lavNextTemplate.imageAssetsFolder = "lottie/images"
                    binding.lavNextTemplate.setAnimation("lottie/next_template.json")
                    binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE
                    handler.removeMessages(autoNextWhat)
                    handler.sendEmptyMessageDelayed(autoNextWhat, 6000)
                } else {
                    binding.lavNextTemplate.visibility = View.INVISIBLE
                    handler.removeMessages(autoNextWhat)
                }
            }
        }
    }
    
    
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A matching result is forwarded to the selected page's fragment with null data, so that
        // fragment receives only the request and result codes.
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            pagerAdapter?.getItem(currentIndex)
                ?.onActivityResult(
                    1026,
                    Activity.RESULT_OK,
                    null,
                )
        }
    }
    
    /**
     * True for videoType 2 or 3; a null response gives false.
     */
    private fun isSpecialVideoType(data: VideoDetailResponse?): Boolean =
        data?.videoType == 2 || data?.videoType == 3
    
    private fun cacheResponse(
        index: Int,
        response: VideoDetailResponse,
    ) {
        responseCache.put(index.toLong(), response)
    }
    
    /**
     * Returns 3 for responses isSpecialVideoType accepts and 1 for all others, including null.
     */
    private fun getSpanCount(data: VideoDetailResponse?): Int {
        return if (isSpecialVideoType(data)) 3 else 1
    }
    
    private fun setToolbarTitle(title: String) {
        // Looks up the title view inside the toolbar; if it is absent, the title is left
        // unchanged.
        binding.tbToolbar.findViewById<TextView>(com.obteza.camera.R.id.tv_toolbar_title)?.text = title
    }
    
    /**
     * Message code for the delayed next-template animation, matched in the handler below.
     */
    private var autoNextWhat: Int = 1000
    
    /**
     * Bound to the main looper, so the animation call runs on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                autoNextWhat -> {
                    playNextTemplateAnimation()
                }
            }
        }
    }
    
    private fun playNextTemplateAnimation() {
        binding.lavNextTemplate.playAnimation()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message so the handler does not play the animation after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        // The analytics event is sent only when tracking info is available.
        AnalyticsTracker.getTrackInfo()?.let {
            AnalyticsTracker.trackEvent(
                "AI素材详情页点击返回",
                it,
            )
        }
        
    }
    
    private fun findCachedResponse(index: Int): VideoDetailResponse? {
        // indexOfKey separates an absent key from a stored entry before reading it.
        if (responseCache.indexOfKey(index.toLong()) >= 0) {
            val response = responseCache[index.toLong()]
            return response
        }
        return null
    }
    
    /**
     * Callers assign previousResponse before calling, and that field is what gets cached under
     * currentIndex - 1 and handed to that page's fragment. On the first page nothing happens.
     */
    private fun bindPreviousResponse(detail: VideoDetailResponse) {
        val previousIndex = currentIndex - 1
        if (previousIndex >= 0) {
            previousResponse?.let { previousResponse ->
                cacheResponse(previousIndex, previousResponse)
                
                val previousFragment = pagerAdapter?.getItem(previousIndex)
                if (previousFragment != null && previousFragment is FuseFaceDetailFragment) {
                    if (previousFragment.isAdded && previousFragment.isViewCreated()) {
                        previousFragment.setTemplateDetail(
                            previousTemplateId,
                            this@FuseFaceDetailActivity.previousResponse,
                        )
                    }
                }
            }
        }
    }
    
    /**
     * Mirrors bindPreviousResponse for currentIndex + 1 using nextResponse. On the last page
     * nothing happens.
     */
    private fun bindNextResponse(detail: VideoDetailResponse) {
        val nextIndex = currentIndex + 1
        if (nextIndex < templateList.size) {
            nextResponse?.let { nextResponse ->
                cacheResponse(nextIndex, nextResponse)
                
                val nextFragment = pagerAdapter?.getItem(nextIndex)
                if (nextFragment != null && nextFragment is FuseFaceDetailFragment) {
                    if (nextFragment.isAdded && nextFragment.isViewCreated()) {
                        nextFragment.setTemplateDetail(
                            nextTemplateId,
                            this@FuseFaceDetailActivity.nextResponse,
                        )
                    }
                }
            }
        }
    }
    
    /**
     * Shows the overlay only when the stored flag is still true, a later page exists and
     * slideGuideDisabled is false. The flag is then written as false, so later calls return early.
     */
    private fun showSlideGuide() {
        val canShow =
            PreferenceStore.getBoolean(
                "showVideoDetailSlideGuide",
                true,
            )
        if (!canShow) {
            return
        }
        
        // Also excludes the last page, since there is no next page to swipe to.
        if (currentIndex < 0 || currentIndex >= templateList.size - 1) {
            return
        }
        if (slideGuideDisabled) {
            return
        }
        PreferenceStore.putBoolean(
            "showVideoDetailSlideGuide",
            false,
        )
        binding.flGuide.visibility = View.VISIBLE
        // Tapping the overlay stops both the pager guide and the Lottie animation before hiding
        // it.
        binding.flGuide.setOnClickListener {
            binding.vpTemplateDetail.stopSlideGuide()
            binding.lavGuide.clearAnimation()
            binding.flGuide.visibility = View.GONE
        }
        binding.lavGuide.imageAssetsFolder = "lottie/video_detail_guide/images"
        binding.lavGuide.setAnimation("lottie/video_detail_guide/data.json")
        // Hides the overlay once the animation reaches its final frame, even without a tap.
        binding.lavGuide.addAnimatorUpdateListener {
            if (it.animatedFraction == 1f) {
                binding.flGuide.visibility = View.GONE
            }
        }
        binding.lavGuide.playAnimation()
        
        // Starts the pager's own guide movement 175 ms after the Lottie animation begins.
        binding.root.postDelayed({
            binding.vpTemplateDetail.startSlideGuide()
        }, 175)
    }
    
}
