package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/**
 * A time mark shifted by an offset: it has passed offset later than the mark it is built on.
 */
@ExperimentalTime
class OffsetTimeMark(private val mark: TimeMark, private val offset: Duration) : TimeMark {
    override fun elapsedNow(): Duration = mark.elapsedNow() - offset

    override fun plus(duration: Duration): TimeMark = OffsetTimeMark(mark, offset + duration)
}
