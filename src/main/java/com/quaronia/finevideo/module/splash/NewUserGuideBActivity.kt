package com.quaronia.finevideo.module.splash

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.R

/**
 * The new-user guide that the splash opens for the guide's cold-start group (request 1029). Going on (or back)
 * closes it, and the splash then goes on to the home page.
 */
class NewUserGuideBActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_user_guide_b)
        findViewById<View>(R.id.btn_new_user_guide_go_on).setOnClickListener { finish() }
    }
}
