/*
 * A popup that previews the file at filePath with corner radius 6 and closes itself after three
 * seconds. Czw posts a delayed call to dismissIfAlive on the root view. QVD and rO2 supply custom
 * animations.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserGuideBVideoSaveSuccessBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.S85
import unnamed.ImageLoader

class NewUserGuideBVideoSaveSuccessDialog(
    context: Context,
    filePath: String,
) : BasePopupWindow(context) {

    private lateinit var binding: DialogNewUserGuideBVideoSaveSuccessBinding

    init {
        m(BXJ(R.layout.dialog_new_user_guide_b_video_save_success))
        R(true)
        Q(false)
        c(false)
        h0(false)
        d0(Priority.HIGH)
        // binding is already set by WO0 here, so ivPreview can be loaded during construction.
        ImageLoader.loadRoundCorner(
            context,
            filePath,
            binding.ivPreview,
            6
        )
    }

    override fun Czw(): Boolean {
        // Every Czw call posts another 3000 ms callback. Whether fhY actually runs is decided
        // later by dismissIfAlive.
        binding.root.postDelayed({
            dismissIfAlive(this)
        }, 3000L)
        return super.Czw()
    }

    override fun WO0(contentView: View) {
        super.WO0(contentView)
        binding = DialogNewUserGuideBVideoSaveSuccessBinding.bind(contentView)
    }

    override fun QVD(): Animation =
        S85.FDx().BXJ(razerdp.util.animation.fhY.U6DBK).YSN()

    override fun rO2(): Animation =
        S85.FDx().BXJ(razerdp.util.animation.fhY.Kww).YSN()

    private companion object {
        // Dismiss only while the hosting activity is still alive
        private fun dismissIfAlive(popup: NewUserGuideBVideoSaveSuccessDialog) {
            // The null check comes first and short-circuits, so isFinishing and isDestroyed are
            // only read on a non-null QOD result.
            if (popup.QOD() != null && !popup.QOD().isFinishing && !popup.QOD().isDestroyed) {
                popup.fhY()
            }
        }
    }
}
