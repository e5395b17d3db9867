package unnamed

import android.view.View

/** Hears a video material tile (VideoMaterialView): its play state, taps and long presses, by material group. */
interface VideoMaterialListener {
    fun onPlayStateChange(groupIndex: Long, isPlaying: Boolean)

    fun onItemClick(view: View, chooseVideo: Boolean)

    fun onItemLongClick(groupIndex: Long)
}
