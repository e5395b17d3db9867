/*
 * Bottom popup that lets the user choose an existing photo or take a new picture for image
 * matting. The constructor inflates the layout, then wires three buttons. The two source buttons
 * notify the optional ImageSourceListener and then call fhY, while the close button only calls
 * fhY. WO0 supplies the view binding that this wiring depends on. QVD and rO2 build the bottom
 * translation animations.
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

    // Bound in WO0 once the content view has been created
    private lateinit var mBinding: ShowDialogImageMattingAddImageBinding

    init {
        m(BXJ(R.layout.show_dialog_image_matting_add_image))
        S(true)

        // mBinding must already be bound by WO0 when these lines run, or reading the lateinit
        // property throws. With a null listener, each button only calls fhY.
        mBinding.tvChoosePhoto.setOnClickListener {
            listener?.onChoosePhoto()
            fhY()
        }
        mBinding.tvTakePicture.setOnClickListener {
            listener?.onTakePicture()
            fhY()
        }
        mBinding.ivClose.setOnClickListener {
            fhY()
        }
    }

    override fun WO0(contentView: View) {
        super.WO0(contentView)
        mBinding = ShowDialogImageMattingAddImageBinding.bind(contentView)
    }

    override fun QVD(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toShow()
    }

    override fun rO2(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    interface ImageSourceListener {
        fun onChoosePhoto()
        fun onTakePicture()
    }
}
