package unnamed

import android.media.MediaPlayer

/**
 * A MediaPlayer that knows which of its states it is in, so that callers can ask whether it has been
 * started without touching a player that may not be prepared.
 */
class StatefulMediaPlayer : MediaPlayer() {
    private var state = IDLE

    fun getState(): Int = state

    fun getStartedState(): Int = STARTED

    override fun setDataSource(path: String?) {
        super.setDataSource(path)
        state = INITIALIZED
    }

    override fun prepare() {
        super.prepare()
        state = PREPARED
    }

    override fun start() {
        super.start()
        state = STARTED
    }

    override fun pause() {
        super.pause()
        state = PAUSED
    }

    override fun stop() {
        super.stop()
        state = STOPPED
    }

    override fun reset() {
        super.reset()
        state = IDLE
    }

    override fun release() {
        super.release()
        state = RELEASED
    }

    override fun setOnCompletionListener(listener: OnCompletionListener?) {
        super.setOnCompletionListener {
            state = COMPLETED
            listener?.onCompletion(it)
        }
    }

    companion object {
        const val IDLE = 0
        const val INITIALIZED = 1
        const val PREPARED = 2
        const val STARTED = 3
        const val PAUSED = 4
        const val STOPPED = 5
        const val COMPLETED = 6
        const val RELEASED = 7
    }
}
