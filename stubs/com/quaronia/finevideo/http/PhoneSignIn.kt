/*
 * Stands in for the SMS sign-in service behind the app's phone login and phone binding (the backend's authcode,
 * login and bind_account calls, which send a real text message and check its code). No text message is sent here:
 * asking for a code is answered as sent, so the screen's own checks and 60 s countdown run, and as no code was ever
 * delivered, every code is answered as wrong. Answers come on the main thread.
 */
package com.quaronia.finevideo.http

import android.os.Handler
import android.os.Looper
import com.quaronia.finevideo.http.bean.LoginResponse

object PhoneSignIn {

    /** What the sign-in service answers: an error message, or null when it went through. */
    interface Service {
        fun sendCode(phone: String, answer: (error: String?) -> Unit)
        fun login(phone: String, code: String, answer: (user: LoginResponse?, error: String?) -> Unit)
        fun bind(token: String?, phone: String, code: String, answer: (error: String?) -> Unit)
    }

    private val main = Handler(Looper.getMainLooper())

    var service: Service = object : Service {
        override fun sendCode(phone: String, answer: (String?) -> Unit) {
            main.post { answer(null) }
        }

        override fun login(phone: String, code: String, answer: (LoginResponse?, String?) -> Unit) {
            main.post { answer(null, "验证码错误") }
        }

        override fun bind(token: String?, phone: String, code: String, answer: (String?) -> Unit) {
            main.post { answer("验证码错误") }
        }
    }
}
