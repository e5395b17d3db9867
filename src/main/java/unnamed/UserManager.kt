package unnamed

/** The signed-in user's token and session; UserManager.UserSessionHelper hands on to UserSessionHelper. */
object UserManager {
    fun getAuthToken(): String? = AppSettings.getToken()

    object UserSessionHelper {
        fun session(): unnamed.UserSessionHelper.Session? = unnamed.UserSessionHelper.session()
    }
}
