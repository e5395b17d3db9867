/*
 * A popup offering album or camera photo selection. The album and camera buttons forward to the
 * listener; all three buttons log a click under the same fixed source and then call dismiss. onShowing picks
 * the image by isWomen.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserGuideBPhotoBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker

class NewUserGuideBPhotoDialog(
    context: Context,
    private val listener: NewUserGuideBPhotoListener?,
    private val isWomen: Boolean = true,
) : BasePopupWindow(context) {

    private lateinit var binding: DialogNewUserGuideBPhotoBinding

    override fun onBeforeShow(): Boolean {
        // Logged on every onBeforeShow call, whether or not a listener is set.
        AnalyticsTracker.track("上传正脸照提示弹窗", "新人流程合成视频完成进入")
        return super.onBeforeShow()
    }

    interface NewUserGuideBPhotoListener {
        fun onChoosePhoto()
        fun onCamera()
    }

    override fun onShowing() {
        super.onShowing()
        // isWomen defaults to true, which selects the b_photo image; only an explicit false
        // switches to the man image.
        if (!isWomen) {
            binding.ivPhoto.setImageResource(R.mipmap.ic_new_user_guide_man_photo)
        } else {
            binding.ivPhoto.setImageResource(R.mipmap.ic_new_user_guide_b_photo)
        }
    }

    init {
        setContentView(createPopupById(R.layout.dialog_new_user_guide_b_photo))
        setOverlayNavigationBar(true)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // The click is logged after the listener call, so it is recorded even if the listener does
        // nothing.
        binding.tvChoosePhoto.setOnClickListener {
            listener?.onChoosePhoto()
            AnalyticsTracker.click(
                "上传正脸照提示弹窗",
                "相册选择",
                "新人流程合成视频完成进入"
            )
            dismiss()
        }
        binding.tvCamera.setOnClickListener {
            listener?.onCamera()
            AnalyticsTracker.click(
                "上传正脸照提示弹窗",
                "去拍照",
                "新人流程合成视频完成进入"
            )
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            AnalyticsTracker.click(
                "上传正脸照提示弹窗",
                "关闭",
                "新人流程合成视频完成进入"
            )
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserGuideBPhotoBinding.bind(contentView)
    }
}
