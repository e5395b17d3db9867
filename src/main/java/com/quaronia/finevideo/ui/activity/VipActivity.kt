package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.user.vip.ui.VipSubscribePlanDialog

/**
 * The VIP purchase page (the splash's cold-start paywall, the plan sheet's member centre): it offers the plans in
 * the plan sheet, tagged with the caller's `key_track_source`, and closes when the sheet goes.
 */
class VipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_placeholder)
        if (savedInstanceState == null) {
            VipSubscribePlanDialog.newInstance(
                0, null,
                trackSource = intent.getStringExtra("key_track_source") ?: "",
                dismissListener = { finish() }
            ).show(supportFragmentManager, "vip_plans")
        }
    }
}
