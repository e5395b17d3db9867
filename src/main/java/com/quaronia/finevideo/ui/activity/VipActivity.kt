package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.R

/** Placeholder of the VIP purchase page that the splash opens; the VIP page's own change replaces it. */
class VipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_placeholder)
    }
}
