/*
 * Checks that DVMediaAudioEncoder carries PCM chunks through a MediaCodec into its
 * MediaMuxerWrapper's file. An AAC encoder is registered whose codec copies each input buffer to
 * its output, so the file's bytes can be compared with the input. The encoder reports itself to
 * its listener when the muxer is prepared, then takes chunks through encode, the end of stream as
 * encode(null, true), and finishes with drain and release.
 */
package com.quaveren.demonvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** PCM through the AAC encoder into the muxer's file; the codec is Robolectric's, copying input to output. */
@RunWith(RobolectricTestRunner.class)
public class DVMediaAudioEncoderTest {
    private static final String AAC = "audio/mp4a-latm";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pcmChunksAreEncodedIntoTheFileUntilTheEndOfTheStream() throws Exception {
        // Without an AAC encoder on the device, prepare leaves the encoder stopped and encode ignores its input.
        DVMediaAudioEncoder none = new DVMediaAudioEncoder(new MediaMuxerWrapper(folder.newFile().getPath()), null);
        none.encode(new byte[16], false);

        // The codec list must name an encoder for this MIME type with a matching format, or codec
        // selection finds none, as in the first case above.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createAudioFormat(AAC, 44100, 1))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).build())
                .build());
        // 4096-byte input and output buffers; the lambda copies each input buffer to the output
        // unchanged.
        ShadowMediaCodec.addEncoder(AAC, new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        File file = folder.newFile("audio.mp4");
        MediaMuxerWrapper muxer = new MediaMuxerWrapper(file.getPath());
        List<MediaEncoder> prepared = new ArrayList<>();
        DVMediaAudioEncoder encoder = new DVMediaAudioEncoder(muxer, prepared::add);
        muxer.prepare();
        // prepare hands this very encoder to the listener exactly once; identity, not equality, is
        // checked.
        assertEquals(1, prepared.size());
        assertTrue(prepared.get(0) == encoder);

        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (int chunk = 0; chunk < 3; chunk++) {
            // Two FRAME_SIZE frames per chunk.
            byte[] data = new byte[2 * DVMediaAudioEncoder.FRAME_SIZE];
            // Each chunk gets its own pattern, wrapping past 127: chunk 2 with i = 300 gives 314,
            // stored as 58, so chunks written out of order or twice would change the file.
            for (int i = 0; i < data.length; i++) data[i] = (byte) (chunk * 7 + i);
            encoder.encode(data, false);
            pcm.write(data);
        }
        encoder.encode(null, true);
        encoder.drain();
        encoder.release();
        // The file must equal the three chunks in order and nothing more, so no byte is lost,
        // doubled or added around them.
        assertArrayEquals(pcm.toByteArray(), Files.readAllBytes(file.toPath()));
    }
}
