package com.quaronia.finevideo.module.user

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.FeedbackRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.ui.activity.CommonH5Activity
import unnamed.ApiEndpoints
import unnamed.AppSettings
import unnamed.ChannelUtil
import unnamed.HttpCallback
import unnamed.ToastUtils2
import unnamed.UserSessionHelper

/**
 * What the Mine page's rows and the ObteZa settings tab's rows do (UserSessionHelper.MineCallback, set by AppContext),
 * on the screen in front: the user agreement (first row) and the privacy policy (second) open in CommonH5Activity,
 * feedback (third) is typed in a dialog and sent to the server, and logout ends the user's session.
 */
object MineMenu : UserSessionHelper.Listener {

    override fun onFirstItemClick() = openAgreement(ApiEndpoints.getAgreement7Url(ChannelUtil.currentChannel()))

    override fun onSecondItemClick() = openAgreement(ApiEndpoints.getAgreement12Url(ChannelUtil.currentChannel()))

    private fun openAgreement(url: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        activity.startActivity(Intent(activity, CommonH5Activity::class.java).putExtra("h5Url", url))
    }

    /** One text field; an empty text is refused and the dialog stays, any other is sent and the dialog closes. */
    override fun onThirdItemClick() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val input = EditText(activity).apply {
            id = android.R.id.edit
            setHint(R.string.obteza_feedback_hint)
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.obteza_mine_third)
            .setView(input)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.obteza_feedback_send, null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val content = input.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener ToastUtils2.show(R.string.obteza_feedback_empty, activity)
            RetrofitHelper.request.post(ApiEndpoints.UserFeedback, FeedbackRequest(content),
                object : HttpCallback<HttpResult<Any?>>() {
                    override fun onSuccess(data: HttpResult<Any?>) =
                        ToastUtils2.show(R.string.obteza_feedback_sent, activity)
                }) { ToastUtils2.show(R.string.obteza_feedback_failed, activity) }
            dialog.dismiss()
        }
    }

    /** Tells the server and clears the stored login; without one there is nothing to end. */
    override fun logout() {
        val token = AppSettings.getToken() ?: return
        RetrofitHelper.requestWithoutCallback(ApiEndpoints.Logout, UserDeRequest(token))
        AppSettings.clearLogin()
    }
}
