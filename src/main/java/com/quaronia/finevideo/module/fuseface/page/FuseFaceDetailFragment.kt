/*
 * The fuse-face page's detail can arrive before or after its view exists, so setTemplateDetail
 * stores it and show draws only when both are present; whichever of view creation and the
 * handed-in detail comes second draws the name and cover. A resume with no detail asks the host
 * activity's view model to load it.
 */
package com.quaronia.finevideo.module.fuseface.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import unnamed.ImageLoader

/**
 * One page of the fuse-face detail pager: the template's name and cover. The pager hands the detail in when it has
 * loaded; a page shown with none asks the pager's view model for it.
 */
class FuseFaceDetailFragment : Fragment() {
    private var templateId: String? = null
    private var detail: VideoDetailResponse? = null

    companion object {
        fun newInstance(categoryName: String?, templateSource: Int, index: Int) = FuseFaceDetailFragment().apply {
            arguments = Bundle().apply {
                putString("categoryName", categoryName)
                putInt("templateSource", templateSource)
                putInt("index", index)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fuse_face_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = show()

    fun isViewCreated(): Boolean = view != null

    /**
     * Safe to call before onCreateView: the values are kept and drawn later by onViewCreated, so
     * the order of this call and view creation does not matter.
     */
    fun setTemplateDetail(templateId: String?, detail: VideoDetailResponse?) {
        this.templateId = templateId
        this.detail = detail
        show()
    }

    private fun show() {
        // Returning here on a missing view or detail is what lets either caller go first without a
        // crash.
        val page = view ?: return
        val shown = detail ?: return
        page.findViewById<TextView>(R.id.tv_fuse_template_name).text = shown.name
        ImageLoader.load(requireContext(), shown.coverUrl, page.findViewById<ImageView>(R.id.iv_fuse_cover))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume while the detail is still null, so each resume sends another
        // request. The answer lands in the view model's LiveData, not in this page.
        if (detail == null) (activity as? FuseFaceDetailActivity)?.viewModel?.loadTemplateDetail(templateId)
    }
}
