package unnamed

/**
 * The user's session as the product pages see it: logged in (a token is stored), VIP, and unlocked (VIP content may
 * be saved), plus the handler the Mine screen's menu rows go to.
 */
class UserSessionHelper private constructor() {

    fun isUnlocked(): Boolean = session()?.isVip == true

    class Session(val isVip: Boolean)

    class User private constructor(val isLogin: Boolean) {
        companion object {
            fun getInstance(): User? = if (AppSettings.isLoggedIn) User(true) else null
        }
    }

    /** What the Mine screen's menu rows and logout button do. */
    interface Listener {
        fun onFirstItemClick()
        fun onSecondItemClick()
        fun onThirdItemClick()
        fun logout()
    }

    object MineCallback {
        private var listener: Listener? = null

        fun get(): Listener? = listener

        fun set(listener: Listener?) {
            this.listener = listener
        }
    }

    companion object {
        private val instance = UserSessionHelper()

        /** The session, while a user is logged in. */
        fun getInstance(): UserSessionHelper? = if (AppSettings.isLoggedIn) instance else null

        fun session(): Session? = if (AppSettings.isLoggedIn) Session(AppSettings.isVipUser()) else null
    }
}
