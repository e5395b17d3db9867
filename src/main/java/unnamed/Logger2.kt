/*
 * The short forms differ only in priority (DEBUG, INFO, WARN or ERROR) and in whether they take a
 * tag, using the fixed tag when none is given. Each ends in the four-argument log, which writes
 * through Log.println.
 */
package unnamed

import android.util.Log

/**
 * The app's log. Every form its callers use writes one entry to android.util.Log; LogUtils, LogUtil and LogHelper are
 * other names of it.
 */
object Logger2 {
    private const val TAG = "Camera"

    fun log(priority: Int, tag: String, message: String, error: Throwable?) {
        // A stack trace follows the message after a newline in the same entry, so error("Net",
        // "failed", e) writes "failed" and then the trace at ERROR priority.
        Log.println(priority, tag, if (error == null) message else message + '\n' + Log.getStackTraceString(error))
    }

    fun log(tag: String, message: String) = log(Log.DEBUG, tag, message, null)

    fun log(message: String) = log(Log.DEBUG, TAG, message, null)

    fun d(tag: String, message: String) = log(Log.DEBUG, tag, message, null)

    fun d(message: String) = log(Log.DEBUG, TAG, message, null)

    fun debug(message: String) = log(Log.DEBUG, TAG, message, null)

    fun debug(tag: String, message: String) = log(Log.DEBUG, tag, message, null)

    fun logDebug(tag: String, message: String) = log(Log.DEBUG, tag, message, null)

    fun info(tag: String, message: String) = log(Log.INFO, tag, message, null)

    fun warn(tag: String, message: String) = log(Log.WARN, tag, message, null)

    fun w(tag: String, message: String) = log(Log.WARN, tag, message, null)

    fun error(tag: String, message: String, error: Throwable? = null) = log(Log.ERROR, tag, message, error)

    fun error(message: String) = log(Log.ERROR, TAG, message, null)

    fun logError(tag: String, message: String) = log(Log.ERROR, tag, message, null)
}

typealias LogUtils = Logger2

typealias LogUtil = Logger2

typealias LogHelper = Logger2
