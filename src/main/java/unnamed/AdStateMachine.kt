package unnamed

import com.quaronia.finevideo.common.ad.AdState

/**
 * The state of a rewarded ad as its listener reports it. It remembers, past the close, whether the video played to
 * its end; a new ad (PREPARING) starts afresh.
 */
class AdStateMachine {
    var isSkipped = false

    /** The video played to its end and was not skipped. */
    var isFinished = false
        private set
        get() = field && !isSkipped

    var state: AdState = AdState.PREPARING
        set(value) {
            field = value
            if (value == AdState.PREPARING) {
                isFinished = false
                isSkipped = false
            }
            if (value == AdState.VIDEO_FINISHED) isFinished = true
        }

    /** Between its show and its close. */
    val isShowing: Boolean get() = state == AdState.SHOWED
}
