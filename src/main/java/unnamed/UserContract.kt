/*
 * Pairs a presenter interface for user-account operations, such as sign-in, profile updates,
 * deletion, feedback, reports and logout, with the view callback that receives their results.
 * Every operation reports back through one onResult call, which carries an action string beside
 * the IHttpResult payload.
 */
package unnamed

import com.quaronia.finevideo.http.bean.FeedbackRequest
import com.quaronia.finevideo.http.bean.UpdateUserRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.bean.UserInviteRequest
import com.quaronia.finevideo.http.bean.UserSignInRequest
import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/**
 * Has no members of its own and only groups the two interfaces.
 */
class UserContract {

    interface UserPresenter : BasePresenter<UserContract.ResultCallback> {
        fun setPrivacyAgreed(privacyAgreed: Boolean)

        fun refreshToken()

        fun fetchConfig()

        fun loadUserInfo()

        fun sendCode(phoneNumber: String)

        fun updateUser(request: UpdateUserRequest)

        fun signIn(material: UserSignInRequest)

        fun deleteUser(reason: UserDeRequest)

        fun inviteUser(request: UserInviteRequest)

        fun submitFeedback(feedback: FeedbackRequest)

        /**
         * Only reportType is required; every other field may be null.
         */
        fun submitReport(
            reportType: Int,
            rewardId: String?,
            description: String?,
            appScene: String?,
            fileUrl: String?,
            contact: String?
        )

        fun logout()
    }

    interface ResultCallback : BaseView {

        fun onResult(
            action: String,
            result: IHttpResult<*>
        )
    }
}
