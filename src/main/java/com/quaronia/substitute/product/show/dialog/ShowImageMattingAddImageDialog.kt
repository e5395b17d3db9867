/*
 * Bottom popup that lets the user choose an existing photo or take a new picture for image
 * matting. The constructor inflates the layout, then wires three buttons. The two source buttons
 * notify the optional ImageSourceListener and then dismiss the popup, while the close button only
 * dismisses it. onViewCreated supplies the view binding that this wiring depends on. The dismiss
 * and show animations are the bottom translations.
 */
package com.quaronia.substitute.product.show.dialog

import android.app.Activity
import android.view.View
import android.view.animation.Animation

import com.quaronia.substitute.R
import com.quaronia.substitute.databinding.ShowDialogImageMattingAddImageBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ShowImageMattingAddImageDialog(
    private val activity: Activity,
    private val listener: ImageSourceListener?
) : BasePopupWindow(activity) {

    // Bound in onViewCreated once the content view has been created
    private lateinit var mBinding: ShowDialogImageMattingAddImageBinding

    init {
        setContentView(createPopupById(R.layout.show_dialog_image_matting_add_image))
        setOutSideDismiss(true)

        // mBinding must already be bound by onViewCreated when these lines run, or reading the lateinit
        // property throws. With a null listener, each button only dismisses the popup.
        mBinding.tvChoosePhoto.setOnClickListener {
            listener?.onChoosePhoto()
            dismiss()
        }
        mBinding.tvTakePicture.setOnClickListener {
            listener?.onTakePicture()
            dismiss()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = ShowDialogImageMattingAddImageBinding.bind(contentView)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    interface ImageSourceListener {
        fun onChoosePhoto()
        fun onTakePicture()
    }
}
