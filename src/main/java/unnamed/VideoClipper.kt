package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import com.quaronia.finevideo.video.mp4compose.composer.TransformationInfo
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Cuts a time window out of a video file into a new mp4 on a worker thread, with Android's extractor
 * and muxer: the video track (and the audio tracks unless muted) are copied sample by sample from the
 * sync frame at or before the window start up to the window end, with times counted from that frame.
 * The window must lie inside the clip. The pictures are copied as they are: scaling to [size], moving
 * by [transformation] and re-timing to [frameRate] is GPU work that this copy doesn't do. The
 * listener hears progress from 0 to 1 and then one of completed, canceled or failed; a canceled or
 * failed run leaves no output file.
 */
class VideoClipper(private val inputPath: String, private val outputPath: String) {

    interface Listener {
        fun onCanceled()
        fun onCompleted()
        fun onProgress(d: Double)
        fun onFailed(exception: Exception)
    }

    private var rotation: Int? = null
    private var mute = false
    private var startMs = 0L
    private var endMs = -1L
    private var listener: Listener? = null

    @Volatile
    private var canceled = false

    fun frameRate(frameRate: Int): VideoClipper = this

    fun size(width: Int, height: Int): VideoClipper = this

    fun transformation(info: TransformationInfo): VideoClipper = this

    /** The output's orientation hint in degrees; by default the input's. */
    fun rotation(degrees: Int): VideoClipper = apply { rotation = degrees }

    fun mute(mute: Boolean): VideoClipper = apply { this.mute = mute }

    /** The window in ms; without it the whole clip is copied. */
    fun trim(startMs: Long, endMs: Long): VideoClipper = apply {
        this.startMs = startMs
        this.endMs = endMs
    }

    fun listener(listener: Listener): VideoClipper = apply { this.listener = listener }

    fun start() {
        Thread({ run() }, "VideoClipper").start()
    }

    fun cancel() {
        canceled = true
    }

    private fun run() {
        try {
            clip()
            if (canceled) {
                File(outputPath).delete()
                listener?.onCanceled()
            } else {
                listener?.onCompleted()
            }
        } catch (e: Exception) {
            File(outputPath).delete()
            listener?.onFailed(e)
        }
    }

    private fun MediaFormat.mime(): String = getString(MediaFormat.KEY_MIME) ?: ""

    private fun MediaFormat.longOr(key: String, default: Long) = if (containsKey(key)) getLong(key) else default

    private fun MediaFormat.intOr(key: String, default: Int) = if (containsKey(key)) getInteger(key) else default

    private fun clip() {
        if (startMs < 0 || (endMs >= 0 && endMs <= startMs)) {
            throw IllegalArgumentException("empty window $startMs..$endMs ms")
        }
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(inputPath)
            val formats = (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
            val video = formats.indexOfFirst { it.mime().startsWith("video/") }
            if (video < 0) throw IOException("no video track in $inputPath")
            // The video track goes first: its first sample sets the time that the others count from.
            val tracks = listOf(video) + formats.indices.filter { !mute && formats[it].mime().startsWith("audio/") }
            val durationUs = formats[video].longOr(MediaFormat.KEY_DURATION, 0L)
            if (endMs > 0 && durationUs > 0 && endMs * 1000 > durationUs) {
                throw IllegalArgumentException("window end $endMs ms is after the clip's end ${durationUs / 1000} ms")
            }
            val startUs = startMs * 1000
            val endUs = if (endMs < 0) Long.MAX_VALUE else endMs * 1000
            val lengthUs = (if (endMs < 0) durationUs else endUs) - startUs

            val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                muxer.setOrientationHint(rotation ?: formats[video].intOr("rotation-degrees", 0))
                val outTracks = tracks.map { muxer.addTrack(formats[it]) }
                muxer.start()
                val capacity = tracks.maxOf { formats[it].intOr(MediaFormat.KEY_MAX_INPUT_SIZE, 0) }
                val buffer = ByteBuffer.allocate(if (capacity > 0) capacity else 1 shl 20)
                val info = MediaCodec.BufferInfo()
                var baseUs = -1L
                for ((n, track) in tracks.withIndex()) {
                    extractor.selectTrack(track)
                    extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                    while (!canceled) {
                        info.offset = 0
                        info.size = extractor.readSampleData(buffer, 0)
                        if (info.size < 0) break
                        val timeUs = extractor.sampleTime
                        if (timeUs > endUs) break
                        if (baseUs < 0) baseUs = timeUs
                        if (timeUs >= baseUs) {
                            info.presentationTimeUs = timeUs - baseUs
                            info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0)
                                MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                            muxer.writeSampleData(outTracks[n], buffer, info)
                        }
                        val done = if (lengthUs > 0) ((timeUs - startUs).toDouble() / lengthUs).coerceIn(0.0, 1.0) else 0.0
                        listener?.onProgress((n + done) / tracks.size)
                        if (!extractor.advance()) break
                    }
                    extractor.unselectTrack(track)
                }
                muxer.stop()
            } finally {
                muxer.release()
            }
            if (!canceled) listener?.onProgress(1.0)
        } finally {
            extractor.release()
        }
    }
}
