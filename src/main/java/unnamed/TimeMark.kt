/*
 * A moment read against a time source: elapsedNow is negative while the mark still lies ahead,
 * which the passed checks test, and plus and minus shift it through an offset mark.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
interface TimeMark {
    fun elapsedNow(): Duration

    fun plus(duration: Duration): TimeMark = OffsetTimeMark(this, duration)

    fun minus(duration: Duration): TimeMark = plus(-duration)

    fun hasPassedNow(): Boolean = !elapsedNow().isNegative()

    fun hasNotPassedNow(): Boolean = elapsedNow().isNegative()
}
