package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat

/** Reads a video file's track facts with Android's extractor. */
object VideoInfoHelper {

    /** The duration in ms of the file's track [track], or -1 when the file or the track can't be read. */
    fun probe(path: String, track: Int): Int {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(path)
            val format = extractor.getTrackFormat(track)
            if (format.containsKey(MediaFormat.KEY_DURATION)) (format.getLong(MediaFormat.KEY_DURATION) / 1000).toInt() else -1
        } catch (e: Exception) {
            -1
        } finally {
            extractor.release()
        }
    }
}
