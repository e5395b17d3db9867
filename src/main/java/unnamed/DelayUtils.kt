package unnamed

import android.os.Handler
import android.os.Looper

/** Runs code on the main thread after a delay. */
object DelayUtils {
    private val main = Handler(Looper.getMainLooper())

    fun postDelayed(action: () -> Unit, delayMillis: Long) {
        main.postDelayed(action, delayMillis)
    }
}
