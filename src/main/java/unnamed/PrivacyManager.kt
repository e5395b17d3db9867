package unnamed

import android.app.Application

/** What the privacy dialog tells its screen: the user agreed, and each button tapped (see ActivityNavigator). */
interface PrivacyCallback {
    fun onAgree()

    /** 0: agree on the first dialog; 1: agree after all on the second one; 2: refused there, the app leaves. */
    fun onOption(action: Int)
}

/** The user's consent to the user agreement and privacy policy, kept in PreferenceStore. */
class PrivacyManager private constructor() {
    fun isAgreed(): Boolean = PreferenceStore.getBoolean(KEY_PRIVACY_AGREED)

    companion object {
        internal const val KEY_PRIVACY_AGREED = "key_privacy_agreed"
        private val manager = PrivacyManager()

        fun instance(): PrivacyManager = manager
    }
}

/** Records the user's consent, which PrivacyManager reads. */
object ConsentManager {
    fun agreePrivacy() = PreferenceStore.putBoolean(PrivacyManager.KEY_PRIVACY_AGREED, true)

    /** Withdraws the consent: analytics stops sending, and the next start asks again. */
    fun revokePrivacy(application: Application) {
        PreferenceStore.putBoolean(PrivacyManager.KEY_PRIVACY_AGREED, false)
        ActivityNavigator.savePrivacyAgreed(application, true)
    }
}
