/*
 * A popup that previews the file at filePath with corner radius 6 and closes itself after three
 * seconds. onBeforeShow posts a delayed call to dismissIfAlive on the root view. onCreateShowAnimation and onCreateDismissAnimation supply custom
 * animations.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserGuideBVideoSaveSuccessBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.ImageLoader

class NewUserGuideBVideoSaveSuccessDialog(
    context: Context,
    filePath: String,
) : BasePopupWindow(context) {

    private lateinit var binding: DialogNewUserGuideBVideoSaveSuccessBinding

    private val dismissRunnable = Runnable { dismissIfAlive(this) }

    init {
        setContentView(createPopupById(R.layout.dialog_new_user_guide_b_video_save_success))
        setOutSideTouchable(true)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupFadeEnable(false)
        setPriority(Priority.HIGH)
        // binding is already set by onViewCreated here, so ivPreview can be loaded during construction.
        ImageLoader.loadRoundCorner(
            context,
            filePath,
            binding.ivPreview,
            6
        )
    }

    override fun onBeforeShow(): Boolean {
        // Every onBeforeShow call replaces any pending callback with a new 3000 ms one. Whether dismiss actually runs is decided
        // later by dismissIfAlive.
        binding.root.removeCallbacks(dismissRunnable)
        binding.root.postDelayed(dismissRunnable, 3000L)
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserGuideBVideoSaveSuccessBinding.bind(contentView)
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()

    private companion object {
        // Dismiss only while the hosting activity is still alive
        private fun dismissIfAlive(popup: NewUserGuideBVideoSaveSuccessDialog) {
            // The null check comes first and short-circuits, so isFinishing and isDestroyed are
            // only read on a non-null QOD result.
            if (popup.getContext() != null && !popup.getContext().isFinishing && !popup.getContext().isDestroyed) {
                popup.dismiss()
            }
        }
    }
}
