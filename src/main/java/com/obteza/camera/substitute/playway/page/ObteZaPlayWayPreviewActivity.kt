/*
 * Shows a preview screen for one play-way, chosen by an integer action type read from the
 * launching intent, and then routes the user onward. In initialize the type picks a background
 * image and a title image, and it also picks the button's target: type 12 opens the image matting
 * detail page, and every other type starts material selection. When a picked file comes back
 * through onActivityResult, the same action type is read again from the intent and passed with the
 * file to the edit page. The companion start method puts the type into the intent under the key
 * that both methods read.
 */
package com.obteza.camera.substitute.playway.page

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.databinding.ObtezaAcitivityPlayWayPreviewBinding
import com.obteza.camera.substitute.imagematting.ObteZaImageMattingDetailActivity
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.substitute.common.LocalFile
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity

/**
 * Preview page routed from home banners (time machine / hair style / cartoon / image matting).
 *
 * Displays the chosen play-way's banner artwork and a CTA button. For image matting the
 * button opens [ObteZaImageMattingDetailActivity]; otherwise it offers to pick a photo via
 * [SubstituteSelectMaterialActivity]. Once the photo is picked, the user is forwarded to
 * [ObteZaPlayWayEditActivity].
 */
class ObteZaPlayWayPreviewActivity : BaseSubstituteActivity<ObtezaAcitivityPlayWayPreviewBinding>() {

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        // A missing extra yields 0, which matches no case below and so shows the time machine
        // artwork.
        val actionType = intent.getIntExtra("key_action_type", 0)
        // The time machine images are the defaults, and only types 1, 7 and 12 replace them, so
        // the banner's type 3 also lands here.
        var holderRes = R.mipmap.obteza_bg_activity_play_way_preview_holder_time_machine
        var titleRes = R.mipmap.obteza_img_activity_play_way_preview_title_time_machine
        when (actionType) {
            1 -> {
                holderRes = R.mipmap.obteza_bg_activity_play_way_preview_holder_cartoon
                titleRes = R.mipmap.obteza_img_activity_play_way_preview_title_cartoon
            }
            7 -> {
                holderRes = R.mipmap.obteza_bg_activity_play_way_preview_holder_hair_style
                titleRes = R.mipmap.obteza_img_activity_play_way_preview_title_hair_style
            }
            12 -> {
                holderRes = R.mipmap.obteza_bg_activity_play_way_preview_holder_image_matting
                titleRes = R.mipmap.obteza_img_activity_play_way_preview_title_image_matting
            }
            // Default covers TimeMachine and any unmapped type.
        }
        binding.holderImage.setImageResource(holderRes)
        binding.titleImage.setImageResource(titleRes)

        binding.backIcon.setOnClickListener { finish() }
        binding.actionButton.setOnClickListener {
            // Uses the same actionType captured when the artwork was chosen, so the button's
            // target always matches the images shown.
            if (actionType == 12) {
                // Image matting opens the detail page directly.
                ObteZaImageMattingDetailActivity.start(this, "", 0)
            } else {
                SubstituteSelectMaterialActivity.start(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass before the cast. A cancelled pick, a null result or one
        // without the localFile extra is ignored. The request code is not consulted, so any OK
        // result carrying that extra moves on to editing.
        if (resultCode == RESULT_OK && data != null && data.hasExtra("localFile")) {
            val localFile = data.getSerializableExtra("localFile") as LocalFile
            // Read again from this activity's own intent instead of being kept from initialize, so
            // the edit page gets the same type, for example 7 for hair style.
            val actionType = intent.getIntExtra("key_action_type", 0)
            ObteZaPlayWayEditActivity.start(this, localFile, actionType)
        }
    }

    companion object {
        fun start(context: Context, actionType: Int) {
            val starter = Intent(context, ObteZaPlayWayPreviewActivity::class.java)
            starter.putExtra("key_action_type", actionType)
            context.startActivity(starter)
        }
    }
}
