/*
 * Wraps a MediaCodec so its input and output buffers can be fetched through one object; each
 * lookup passes the index to the codec unchanged.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class MediaCodecBuffers {
    private final MediaCodec codec;
    private ByteBuffer[] inputBuffers;
    private final ByteBuffer[] outputBuffers;

    MediaCodecBuffers(MediaCodec codec) {
        this.codec = codec;

        inputBuffers = null;
        outputBuffers = null;
    }

    void flush() {
    }

    /**
     * The index must be one the codec handed out from a dequeue call.
     */
    ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }
}
