/*
 * A named serial executor: posted Runnables run one at a time, in order, until it is quit.
 * HandlerEventPipeline runs them on a HandlerThread.
 */
package unnamed

import android.os.Handler

interface EventPipeline {
    fun getHandler(): Handler

    fun getName(): String

    fun isActive(): Boolean

    fun postDelayed(event: Runnable, delay: Long)

    fun post(event: Runnable)

    fun quit()
}
