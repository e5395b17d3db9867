package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's picture rule: the sampling that fits a picture to the screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorBitmapsTest {
    @Test
    public void theSampleKeepsThePictureCoveringTheBoxInEitherOrientation() {
        assertEquals(2, BitmapManager.sampleSize(4000, 3000, 1080, 1920));
        assertEquals(2, BitmapManager.sampleSize(3000, 4000, 1080, 1920));
        assertEquals(4, BitmapManager.sampleSize(8640, 4860, 1080, 1920));
        assertEquals(1, BitmapManager.sampleSize(800, 600, 1080, 1920));
    }
}
