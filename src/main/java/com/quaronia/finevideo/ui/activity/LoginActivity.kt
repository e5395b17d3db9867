package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity

/**
 * The sign-in page the paywall and the bind prompt send the user to: it offers sign-in with a phone number and an
 * SMS code (BindPhoneActivity) and closes with RESULT_OK once that succeeds.
 */
class LoginActivity : BaseActivity() {

    companion object {
        private const val REQUEST_PHONE_LOGIN = 1

        fun start(activity: Activity) = activity.startActivity(Intent(activity, LoginActivity::class.java))

        fun launch(activity: Activity) = start(activity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val phoneLogin = TextView(this).apply {
            id = R.id.tv_phone_login
            setText(R.string.login_by_phone)
            gravity = Gravity.CENTER
            setOnClickListener {
                startActivityForResult(
                    Intent(this@LoginActivity, BindPhoneActivity::class.java).putExtra("isBindPhone", false),
                    REQUEST_PHONE_LOGIN
                )
            }
        }
        setContentView(LinearLayout(this).apply {
            gravity = Gravity.CENTER
            addView(phoneLogin)
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHONE_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
