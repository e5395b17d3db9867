/*
 * Runs posted Runnables one at a time, in order, on its own background HandlerThread. Construction
 * through FACTORY starts the thread and binds a PipelineHandler to its looper; post and
 * postDelayed wrap each Runnable as a message object, which handleMessage unwraps and runs. After
 * quit, posting or quitting again only logs an error.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

class HandlerEventPipeline private constructor(name: String) : EventPipeline {
    private val handlerThread: HandlerThread = HandlerThread(name)
    private val handler: Handler
    /**
     * Its false initialiser runs before the init block, which sets it to true once the handler
     * exists.
     */
    private var active = false
    override fun getHandler(): Handler {
        return handler
    }

    override fun getName(): String {
        return handlerThread.name
    }

    override fun isActive(): Boolean {
        return active
    }

    override fun postDelayed(event: Runnable, delay: Long) {
        if (!active) {
            logError("EventPipeline has quited")
            return
        }
        handler.sendMessageDelayed(handler.obtainMessage(0, event), delay)
    }

    override fun post(event: Runnable) {
        if (!active) {
            logError("EventPipeline has quited")
            return
        }
        handler.sendMessage(handler.obtainMessage(0, event))
    }

    override fun quit() {
        if (!active) {
            logError("EventPipeline has quited")
            return
        }
        active = false
        handlerThread.interrupt()
        // quitSafely still runs messages that are already due but drops delayed ones that are not
        // yet due.
        handlerThread.quitSafely()
    }

    fun logError(message: String) {
        LogUtils.error(message)
    }

    class PipelineHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // Messages whose object is not a Runnable are ignored.
            val runnable = msg.obj as? Runnable
            runnable?.run()
        }
    }

    companion object {
        fun FACTORY(name: String): HandlerEventPipeline {
            return HandlerEventPipeline(name)
        }
    }

    init {
        handlerThread.start()
        // Reading looper waits until the new thread has prepared it.
        val looper = handlerThread.looper
        handler = PipelineHandler(looper)
        active = true
    }
}
