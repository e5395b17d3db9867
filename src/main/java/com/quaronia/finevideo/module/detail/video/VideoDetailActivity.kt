/*
 * Shows a swipeable pager of template detail pages, starting at the index and list passed in the
 * intent. The view model holds the shared state: the list, the current index and id, and the
 * previous and next ids and details, along with a per-index cache of details. Each page selection
 * records its neighbours and either reuses their cached details or preloads them. One LiveData
 * stream delivers every loaded detail, and onTemplateDetailLoaded routes it to the previous, next
 * or current page by template id. A main-thread handler starts the next-template hint animation 6
 * seconds after the hint is shown.
 */
package com.quaronia.finevideo.module.detail.video

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityVideoDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.video.vm.VideoDetailVM
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoDetailFragment
import unnamed.AnalyticsTracker
import unnamed.EventDispatcher
import unnamed.EventMessage
import unnamed.ImageSizeCalculator
import unnamed.StringHelper
import unnamed.ToastUtils2

/**
 * 模板详情
 *
 */
class VideoDetailActivity : BaseVBActivity<ActivityVideoDetailBinding, VideoDetailVM>() {
    /**
     * Holds one fragment per template, in list order, so a list index is also a page index.
     */
    private var pagerAdapter: FragmentPagerAdapter? = null
    override fun initData() {
        getViewModel().setCurrentIndex(intent.getIntExtra("itemIndex", -1))
        getViewModel().setTemplateSource(intent.getIntExtra("templateSource", -1))
        getViewModel().setCategoryName(
            intent.getStringExtra("categoryName") ?: ""
        )
        val templatesObj = intent.getSerializableExtra(
            "videoList"
        )
        // Quits with a toast when the list is missing, empty or not an ArrayList, or when
        // itemIndex falls outside it. In that case the pager is never set up and no detail is
        // requested.
        if (templatesObj == null || templatesObj !is ArrayList<*>
            || templatesObj.isEmpty() || getViewModel().getCurrentIndex()  < 0 || getViewModel().getCurrentIndex() >= templatesObj.size) {
            ToastUtils2.showToastRes(R.string.toast_template_error, this@VideoDetailActivity)
            return
        }
        getViewModel().setTemplateList(templatesObj)
        // Elements are cast to VideoTemplateItem here and in the listener, so the list must hold
        // only that type.
        val title = (getViewModel().getTemplateList()[getViewModel().getCurrentIndex()] as VideoTemplateItem).templateName
        getViewModel().setCurrentTemplateId((getViewModel().getTemplateList()[getViewModel().getCurrentIndex()] as VideoTemplateItem).templateId)
        setSupportActionBar(getBinding().tbToolbar)
        getBinding().tvToolbarTitle.text = title
        unnamed.ImageSizeCalculator.adaptToolbar(this, getBinding().tbToolbar, false)
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager).also {
            // Each fragment receives its own index and template id, so a detail can later be
            // pushed to the fragment whose index matches.
            getViewModel().getTemplateList().forEachIndexed { index, any ->
                any as VideoTemplateItem
                it.addFragment(
                    VideoDetailFragment.Factory.newInstance(
                        getViewModel().getCategoryName(),
                        getViewModel().getTemplateSource(),
                        index,
                        any.templateId
                    ),
                    any.templateName ?: ""
                )
            }
        }
        // Keeps up to three pages on each side of the current one alive.
        getBinding().vpVideoDetail.offscreenPageLimit = 3
        getBinding().vpVideoDetail.adapter = pagerAdapter
        // The listener is attached before currentItem is set, so a selection change caused by that
        // jump is delivered to it. Index 0 is no change, so its selection is delivered here.
        getBinding().vpVideoDetail.setOnPageChangeListener(pageChangeListener)
        getBinding().vpVideoDetail.currentItem = getViewModel().getCurrentIndex()
        if (getViewModel().getCurrentIndex() == 0) {
            pageChangeListener.onPageSelected(0)
        }
        // The result arrives through the LiveData observed in observeData. Only an id equal to the
        // current id is handled as the current page's detail.
        getViewModel().requestTemplateDetail(getViewModel().getCurrentTemplateId())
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
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            val fragment = pagerAdapter?.getItem(getViewModel().getCurrentIndex())
            fragment?.onActivityResult(1026, Activity.RESULT_OK, null)
        }
    }

    /**
     * 模板列表 滑动监听器
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Set to IDLE only when the pager settles on the last page. Together with
        // lastPageSelected, it gates the "no more templates" toast.
        private var lastPageState = ViewPager.SCROLL_STATE_DRAGGING
        private var lastPageSelected = false
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // The toast fires when the last page sits at zero offset, after it was selected and
            // the pager came to rest there. Clearing lastPageSelected shows the toast once per
            // arrival at the last page.
            if (position >= getViewModel().getTemplateList().size - 1 && positionOffset == 0f
                && lastPageSelected && lastPageState == ViewPager.SCROLL_STATE_IDLE
            ) {
                ToastUtils2.showToast("没有更多模版啦~", this@VideoDetailActivity)
                lastPageSelected = false
            }
        }

        override fun onPageSelected(position: Int) {
            // Recorded before the bounds check, so it reflects every selection, even one that is
            // rejected.
            lastPageSelected = position == getViewModel().getTemplateList().size - 1
            if (position < 0 || position >= getViewModel().getTemplateList().size) {
                return
            }
            EventDispatcher.getInstance().post(EventMessage(20017))
            val title =
                (getViewModel().getTemplateList()[position] as VideoTemplateItem).templateName ?: getString(R.string.app_name)
            getViewModel().setCurrentTemplateId(
                (getViewModel().getTemplateList()[position] as VideoTemplateItem).templateId)
            getViewModel().setCurrentIndex(position)
            getBinding().tvToolbarTitle.text = title
            // The hint animation runs only when a later page exists. Any pending start message is
            // removed first, so exactly one 6-second timer is pending.
            if (getViewModel().getCurrentIndex() < getViewModel().getTemplateList().size - 1) {
                getBinding().lavNextTemplate.visibility = View.VISIBLE
                getBinding().lavNextTemplate.imageAssetsFolder = "lottie/images"
                getBinding().lavNextTemplate.setAnimation("lottie/next_template.json")
                getBinding().lavNextTemplate.repeatCount = ValueAnimator.INFINITE

                handler.removeMessages(nextTemplateWhat)
                handler.sendEmptyMessageDelayed(nextTemplateWhat, 6000)
            } else {
                getBinding().lavNextTemplate.visibility = View.INVISIBLE
                handler.removeMessages(nextTemplateWhat)
            }

            // For the neighbour on each side, a cached detail is reused and pushed to that page at
            // once. Otherwise a preload is started, and its result comes back through
            // onTemplateDetailLoaded, matched by the id stored here.
            if (position - 1 >= 0) {
                getViewModel().setPreviousTemplateId(
                    (getViewModel().getTemplateList()[position - 1] as VideoTemplateItem).templateId
                )
                val cacheDetail = getViewModel().getCachedDetail(position - 1)
                if (cacheDetail != null) {
                    getViewModel()
                        .setPreviousDetail(cacheDetail )
                    showPreviousTemplate()
                } else {
                    if (StringHelper.isNotEmpty(getViewModel().getPreviousTemplateId()))
                        getViewModel().preloadTemplateDetail(getViewModel().getPreviousTemplateId())
                }
            } else {
                // At the first page there is no previous neighbour, so its id and detail are
                // cleared. This keeps a stale id from capturing a later detail in
                // onTemplateDetailLoaded.
                getViewModel().setPreviousTemplateId(null)
                getViewModel().setPreviousDetail(null)
            }
            if (position + 1 < getViewModel().getTemplateList().size) {
                getViewModel().setNextTemplateId(
                    (getViewModel().getTemplateList()[position + 1] as VideoTemplateItem).templateId
                )
                val cacheDetail = getViewModel().getCachedDetail(position + 1)
                if (cacheDetail != null) {
                    getViewModel()
                        .setNextDetail(cacheDetail )
                    showNextTemplate()
                } else {
                    if (StringHelper.isNotEmpty(getViewModel().getNextTemplateId()))
                        getViewModel().preloadTemplateDetail(getViewModel().getNextTemplateId())
                }
            } else {
                // Same clearing at the last page, for the next neighbour.
                getViewModel().setNextTemplateId( null)
                getViewModel().setNextDetail(null)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            when(state) {
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    // Event 20001 is not posted when dragging starts from the last page.
                    if (getViewModel().getCurrentIndex() >= getViewModel().getTemplateList().size - 1) {
                        return
                    }
                    EventDispatcher.getInstance().post(EventMessage(20001))
                }
                ViewPager.SCROLL_STATE_IDLE -> {
                    EventDispatcher.getInstance().post(EventMessage(20002, getViewModel().getCurrentTemplateId()))
                    // IDLE is kept only when the pager rests on the last page. Resting anywhere
                    // else resets the state to DRAGGING and disarms the end-of-list toast.
                    lastPageState =
                        if (getViewModel().getCurrentIndex() == getViewModel().getTemplateList().size - 1) {
                            ViewPager.SCROLL_STATE_IDLE
                        }  else {
                            ViewPager.SCROLL_STATE_DRAGGING
                        }
                }
            }
        }
    }

    override fun observeData() {
        getViewModel().getTemplateDetailLiveData().observe(this) {
            onTemplateDetailLoaded(it)
        }
    }

    /**
     * Invalid details only raise a toast. Valid ones are routed by id, and the previous id is
     * checked first, so a detail whose id equals both neighbours goes to the previous page.
     */
    private fun onTemplateDetailLoaded(templateDetail: VideoDetailResponse?) {
        if (getViewModel().isDetailValid(templateDetail )) {
            when (templateDetail!!.videoTemplateId) {
                getViewModel().getPreviousTemplateId() -> {
                    getViewModel().setPreviousDetail(templateDetail)
                    getViewModel().setPreviousTemplateId(templateDetail .videoTemplateId)
                    showPreviousTemplate()
                }

                // A loaded detail for the next page is stored and shown on the page after the
                // current one.
                getViewModel().getNextTemplateId() -> {
                    getViewModel().setNextDetail(templateDetail )
                    getViewModel()
                        .setNextTemplateId( templateDetail .videoTemplateId)
                    showNextTemplate()
                }

                else -> {
                    // An id equal to the current id is taken as the current page's detail; any
                    // other id is left unused.
                    if (templateDetail.videoTemplateId != getViewModel().getCurrentTemplateId()) {
                        return
                    }
                    getViewModel().setCurrentDetail(
                        templateDetail
                    )
                    getViewModel().setCurrentTemplateId(templateDetail .videoTemplateId)
                    if (getViewModel().getCurrentIndex() < 0 || getViewModel().getCurrentIndex() >= getViewModel().getTemplateList().size) {
                        return
                    }
                    val title = templateDetail .name ?: getString(R.string.app_name)
                    getBinding().tvToolbarTitle.text = title
                    // Cached under the current index, so onPageSelected can reuse it when this
                    // page becomes a neighbour.
                    getViewModel().cacheDetail(
                        getViewModel().getCurrentIndex(),
                        templateDetail
                    )
                    val fragment = pagerAdapter?.getItem(getViewModel().getCurrentIndex())
                    // A fragment whose view is not ready gets no push here. Its detail stays only
                    // in the cache.
                    if (fragment is VideoDetailFragment && fragment.isViewReady() ) {
                        fragment.updateTemplateDetail(getViewModel().getCurrentTemplateId(), getViewModel().getCurrentDetail())
                    }
                    if (getViewModel().getCurrentIndex() < getViewModel().getTemplateList().size - 1) {
                        // 展示下一个模版提示动画
                        getBinding().lavNextTemplate.visibility = View.VISIBLE
                        getBinding().lavNextTemplate.imageAssetsFolder = "lottie/images"
                        getBinding().lavNextTemplate.setAnimation("lottie/next_template.json")
                        getBinding().lavNextTemplate.repeatCount = ValueAnimator.INFINITE
                        // Restarts the same 6-second hint timer as onPageSelected, so each load of
                        // the current page shows the hint again.
                        handler.removeMessages(nextTemplateWhat)
                        handler.sendEmptyMessageDelayed(nextTemplateWhat, 6000)
                    } else {
                        getBinding().lavNextTemplate.visibility = View.INVISIBLE
                        handler.removeMessages(nextTemplateWhat)
                    }
                }
            }
        } else {
            ToastUtils2.showToastRes(R.string.toast_get_template_detail_faild, this@VideoDetailActivity)
        }
    }

    /**
     * 是否在 VideoDetailFragment Back键的处理中使用
     */
    private fun handleBackInFragment(): Boolean {
        // Back is consumed by the fragment only when the index is valid and the page is a
        // VideoDetailFragment that reports it handled the press.
        if (getViewModel().getCurrentIndex() < 0 || getViewModel().getCurrentIndex() >= getViewModel().getTemplateList().size) {
            return false
        }
        val fragment = pagerAdapter?.getItem(getViewModel().getCurrentIndex())
        if (fragment !is VideoDetailFragment) {
            return false
        }
        return fragment.onBackPressed()
    }

    /**
     * Runs only when a next page exists and its detail is set. The detail is cached at current +
     * 1, and the fragment is updated if its view is ready.
     */
    private fun showNextTemplate() {
        if (getViewModel().getCurrentIndex() + 1 < getViewModel().getTemplateList().size
            && getViewModel().getNextDetail() != null
        ) {
            val checkedIndex = getViewModel().getCurrentIndex() + 1
            getViewModel().cacheDetail(
                checkedIndex,
                getViewModel().getNextDetail()!!
            )
            val fragment = pagerAdapter?.getItem(checkedIndex)
            if (fragment is VideoDetailFragment && fragment.isViewReady() ) {
                fragment.updateTemplateDetail(getViewModel().getNextTemplateId(), getViewModel().getNextDetail())
            }
        }
    }

    /**
     * Mirror of showNextTemplate for the page at current - 1.
     */
    private fun showPreviousTemplate() {
        if (getViewModel().getCurrentIndex() - 1 >= 0
            && getViewModel().getPreviousDetail() != null
        ) {
            val checkedIndex = getViewModel().getCurrentIndex() - 1
            getViewModel().cacheDetail(
                checkedIndex,
                getViewModel().getPreviousDetail()!!
            )
            val fragment = pagerAdapter?.getItem(checkedIndex)
            if (fragment is VideoDetailFragment && fragment.isViewReady() ) {
                fragment.updateTemplateDetail(getViewModel().getPreviousTemplateId(), getViewModel().getPreviousDetail())
            }
        }
    }

    /**
     * 下一个模板提示动画 定时器
     */
    private val nextTemplateWhat = 1000
    /**
     * Bound to the main looper, so the delayed start runs on the UI thread, where the binding's
     * views are touched.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == nextTemplateWhat) {
                playNextTemplateAnimation()
            }
        }
    }

    override fun handleBackPressed() {
        // The fragment gets first chance at back. Only when it declines is event 20001 posted and
        // default back handling run.
        if (handleBackInFragment()) {
            return
        }
        EventDispatcher.getInstance().post(EventMessage(20001))
        super.handleBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending start message, so none is handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        // Records a return event only when tracking info exists. The event name depends on whether
        // the current detail is an AI template.
        AnalyticsTracker.getTrackInfo()?.let {
            AnalyticsTracker.trackEvent(if (getViewModel().isAiTemplate(getViewModel().getCurrentDetail())) "AI素材详情页点击返回" else "创作素材详情页点击返回", it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts event 20002 with the current id. The same event is posted whenever the pager comes
        // to rest.
        EventDispatcher.getInstance().post(EventMessage(20002,getViewModel().getCurrentTemplateId()))
    }

    private fun playNextTemplateAnimation() {
        getBinding().lavNextTemplate.playAnimation()
    }

    /**
     * Delegates to the view model; the activity keeps no position of its own.
     */
    fun getTemplatePosition(): Int {
        return getViewModel().getTemplatePosition()
    }
}
