package unnamed

import android.os.SystemClock

/**
 * Tells a tap that comes too soon after the last accepted one, so a double tap acts once. FastClickUtils is another
 * name of it.
 */
object ClickGuard {
    private const val MIN_INTERVAL_MS = 500L
    private var lastClickTime = -MIN_INTERVAL_MS

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL_MS) return true
        lastClickTime = now
        return false
    }
}

typealias FastClickUtils = ClickGuard
