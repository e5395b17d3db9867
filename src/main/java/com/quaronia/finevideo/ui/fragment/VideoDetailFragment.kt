package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.databinding.FragmentVideoDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import io.reactivex.disposables.Disposable
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.SchedulerTransformer

/**
 * One page of the template detail pager: the template's name and its preview video in the full player view. The
 * pager hands the detail in (updateTemplateDetail) when it has loaded; a detail that came before the view waits for
 * it, and a page shown with none asks the pager's view model for it. Bus message 20001 (the pager starts moving, or the page is left) pauses the video, 20002 with this page's
 * template id resumes it.
 */
class VideoDetailFragment : Fragment() {
    private var binding: FragmentVideoDetailBinding? = null
    private var templateId: String? = null
    private var detail: VideoDetailResponse? = null
    private var shownDetail: VideoDetailResponse? = null
    private var subscription: Disposable? = null

    object Factory {
        fun newInstance(categoryName: String, templateSource: Int, index: Int, templateId: String?) =
            VideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryName", categoryName)
                    putInt("templateSource", templateSource)
                    putInt("index", index)
                    putString("templateId", templateId)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        templateId = arguments?.getString("templateId")
        return FragmentVideoDetailBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.dpvPlayer?.setParentViewGroup(binding!!.flPlayer)
        subscription = EventBus.getDefault().register(EventMessage::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.code == 20001) binding?.dpvPlayer?.pause()
                else if (it.code == 20002 && it.data == templateId && shownDetail != null) binding?.dpvPlayer?.resume()
            }
        detail?.let { show(it) }
    }

    fun isViewReady(): Boolean = binding != null

    fun updateTemplateDetail(templateId: String?, detail: VideoDetailResponse?) {
        this.templateId = templateId ?: this.templateId
        this.detail = detail
        if (detail != null && binding != null) show(detail)
    }

    private fun show(detail: VideoDetailResponse) {
        if (shownDetail === detail) return
        shownDetail = detail
        val b = binding ?: return
        b.tvTemplateName.text = detail.name
        b.dpvPlayer.setCoverUrl(detail.coverUrl)
        detail.videoUrl?.takeIf { it.isNotEmpty() }?.let {
            b.dpvPlayer.setAutoPlay(isResumed)
            b.dpvPlayer.prepareUrl(it)
        }
    }

    /** Back leaves the player's full screen first. */
    fun onBackPressed(): Boolean = binding?.dpvPlayer?.handleBackPressed() ?: false

    /** A page shown before any detail was handed in asks the pager for its own. */
    override fun onResume() {
        super.onResume()
        if (detail == null) (activity as? VideoDetailActivity)?.getViewModel()?.requestTemplateDetail(templateId)
    }

    override fun onPause() {
        super.onPause()
        binding?.dpvPlayer?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
        binding?.dpvPlayer?.release()
        binding = null
        shownDetail = null
    }
}
