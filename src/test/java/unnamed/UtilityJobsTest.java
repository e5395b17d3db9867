/*
 * Checks one helper per test through results on Robolectric objects. TransferRecord maps status
 * codes to error categories and times a transfer from its start and end. RandomStreams draws
 * sized, bounded streams from one Random, including ranges too wide for a single draw.
 * TimedScaleMapper floors and ceils a position, and MappedLongIterator combines index and value.
 * PageIndicatorListener swaps dot drawables and forwards events, and MotionEventCopier,
 * TrustAllHelper and RomUtils are checked by their answers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.LongStream;
import com.annimon.stream.iterator.PrimitiveIndexedIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

/** The stand-alone helpers of unnamed/, each through its own class. */
@RunWith(RobolectricTestRunner.class)
public class UtilityJobsTest {

    @Test
    public void transferRecordSortsStatusCodesIntoCategoriesAndTimesTheTransfer() {
        TransferRecord record = new TransferRecord();
        // Pairs of status code and expected category: 1 for 502 and 507, 2 for 500 and 505, 3 for
        // 1000 and 4001, and 4 for 999, 404 and 508.
        int[][] cases = {{502, 1}, {507, 1}, {500, 2}, {505, 2}, {1000, 3}, {4001, 3}, {999, 4}, {404, 4}, {508, 4}};
        // One record is reused, so each call must overwrite both the category and the stored
        // status.
        for (int[] c : cases) {
            record.applyStatusCode(c[0]);
            assertEquals("code " + c[0], c[1], record.getErrorCategory());
            assertEquals(c[0], record.getHttpStatus());
        }
        record.setStartTime(1000);
        record.setEndTime(1250);
        // Elapsed time is end minus start: 1250 - 1000 = 250.
        assertEquals(250, record.getElapsedMillis());
    }

    @Test
    public void randomStreamsDrawSizedStreamsInsideTheirBounds() {
        // A fixed seed makes every draw in this test repeatable.
        RandomStreams streams = new RandomStreams(42L);
        // Origin included and bound excluded, so the values run from 1 to 6.
        List<Integer> ints = streams.boundedIntStream(50, 1, 7).boxed().toList();
        assertEquals(50, ints.size());
        for (int i : ints) assertTrue(i >= 1 && i < 7);
        List<Long> longs = streams.boundedLongStream(50, 10, 18).boxed().toList();
        assertEquals(50, longs.size());
        for (long l : longs) assertTrue(l >= 10 && l < 18);
        // A bound of over a million still keeps every value inside the range.
        for (long l : streams.boundedLongStream(50, -5, 1_000_003).boxed().toList()) assertTrue(l >= -5 && l < 1_000_003);
        for (double d : streams.boundedDoubleStream(50, 2.0, 4.0).boxed().toList()) assertTrue(d >= 2.0 && d < 4.0);
        assertEquals(5, streams.intStream(5).count());
        assertEquals(5, streams.longStream(5).count());
        assertEquals(5, streams.doubleStream(5).count());
        // The streams draw from the one Random, in turn: a seed gives its Random's sequence.
        RandomStreams seeded = new RandomStreams(7L);
        Random same = new Random(7L);
        // intStream(2) takes two nextInt calls, so it matches a fresh Random of the same seed;
        // longStream then continues from that Random's next draw.
        assertEquals(Arrays.asList(same.nextInt(), same.nextInt()), seeded.intStream(2).boxed().toList());
        assertEquals(same.nextLong(), seeded.longStream(1).findFirst().getAsLong());

        // Size zero gives an empty stream before the bounds are checked; a negative size or empty range is refused.
        assertEquals(0, streams.boundedIntStream(0, 5, 5).count());
        assertThrows(IllegalArgumentException.class, () -> streams.boundedIntStream(-1, 1, 7));
        // An origin equal to or above the bound is an empty range and throws.
        assertThrows(IllegalArgumentException.class, () -> streams.boundedLongStream(3, 9, 9));
        assertThrows(IllegalArgumentException.class, () -> streams.boundedDoubleStream(3, 4.0, 2.0));
        assertThrows(IllegalArgumentException.class, () -> streams.intStream(-1));
    }

    @Test
    public void randomStreamsKeepTheOriginOfRangesTooWideForOneDraw() {
        // Ranges wider than the type sample and reject: the origin itself is a value of the half-open range.
        RandomStreams ints = new RandomStreams(new Random() {
            // The range [-2,000,000,000, 2,000,000,000) is 4,000,000,000 wide, more than an int
            // holds, so draws are taken raw and kept only if inside: MAX_VALUE is rejected, then
            // -2,000,000,000 (the origin) and 7 are kept.
            private final int[] draws = {Integer.MAX_VALUE, -2_000_000_000, 7};
            private int next;

            @Override
            public int nextInt() {
                return draws[next++ % draws.length];
            }
        });
        assertEquals(Arrays.asList(-2_000_000_000, 7),
                ints.boundedIntStream(2, -2_000_000_000, 2_000_000_000).boxed().toList());
        RandomStreams longs = new RandomStreams(new Random() {
            // From MIN_VALUE + 1 to MAX_VALUE the width overflows a long; the first draw equals
            // the origin and is returned as is.
            private final long[] draws = {Long.MIN_VALUE + 1, 5};
            private int next;

            @Override
            public long nextLong() {
                return draws[next++ % draws.length];
            }
        });
        assertEquals(Long.MIN_VALUE + 1, longs.boundedLongStream(1, Long.MIN_VALUE + 1, Long.MAX_VALUE).findFirst().getAsLong());
    }

    @Test
    public void timedScaleMapperGivesTheWholeStepsAroundAPosition() {
        // Start is the floor and end the ceiling: 2.4 gives 2 and 3, a whole 3 gives 3 and 3, and
        // -0.5 gives -1 and 0.
        assertEquals(2, TimedScaleMapper.toStartIndex(2.4f));
        assertEquals(3, TimedScaleMapper.toEndIndex(2.4f));
        assertEquals(3, TimedScaleMapper.toStartIndex(3f));
        assertEquals(3, TimedScaleMapper.toEndIndex(3f));
        assertEquals(-1, TimedScaleMapper.toStartIndex(-0.5f));
        assertEquals(0, TimedScaleMapper.toEndIndex(-0.5f));
    }

    @Test
    public void mappedLongIteratorCombinesEachValueWithItsIndex() {
        MappedLongIterator fromZero = new MappedLongIterator(
                new PrimitiveIndexedIterator.OfLong(LongStream.of(10, 20, 30).iterator()), (index, value) -> index * 100 + value);
        List<Long> values = new ArrayList<>();
        while (fromZero.hasNext()) values.add(fromZero.nextLong());
        assertEquals(Arrays.asList(10L, 120L, 230L), values);

        MappedLongIterator stepped = new MappedLongIterator(
                new PrimitiveIndexedIterator.OfLong(5, 2, LongStream.of(1, 1).iterator()), (index, value) -> index + value);
        assertEquals(6L, stepped.nextLong());
        assertEquals(8L, stepped.nextLong());
        assertFalse(stepped.hasNext());
    }

    @Test
    public void pageIndicatorDotsFollowTheSelectedPage() {
        ArrayList<ImageView> dots = new ArrayList<>();
        for (int i = 0; i < 3; i++) dots.add(new ImageView(RuntimeEnvironment.getApplication()));
        // The first drawable is for unselected dots, the second for the selected one.
        int[] drawables = {android.R.drawable.star_off, android.R.drawable.star_on};
        PageIndicatorListener listener = new PageIndicatorListener(dots, drawables);
        List<String> forwarded = new ArrayList<>();
        listener.setPageListener(new PageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                forwarded.add("state " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                forwarded.add("scrolled " + dx + "," + dy);
            }

            @Override
            public void onPageSelected(int index) {
                forwarded.add("page " + index);
            }
        });

        listener.onPageSelected(1);
        assertArrayEquals(new int[] {drawables[0], drawables[1], drawables[0]}, shownDrawables(dots));
        listener.onPageSelected(2);
        assertArrayEquals(new int[] {drawables[0], drawables[0], drawables[1]}, shownDrawables(dots));
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_DRAGGING);
        listener.onScrolled(null, 12, 0);
        // Page selections are forwarded as well, and scroll events pass through unchanged; state 1
        // is SCROLL_STATE_DRAGGING.
        assertEquals(Arrays.asList("page 1", "page 2", "state 1", "scrolled 12,0"), forwarded);
    }

    private static int[] shownDrawables(List<ImageView> dots) {
        int[] ids = new int[dots.size()];
        // The shadow drawable remembers the resource id it was created from.
        for (int i = 0; i < ids.length; i++) ids[i] = shadowOf(dots.get(i).getDrawable()).getCreatedFromResId();
        return ids;
    }

    @Test
    public void motionEventCopierGivesAnEqualSeparateEvent() {
        // Down time 100, event time 150, a move at (12, 34) with no meta state.
        MotionEvent event = MotionEvent.obtain(100L, 150L, MotionEvent.ACTION_MOVE, 12f, 34f, 0);
        MotionEvent copy = MotionEventCopier.INSTANCE.copyMotionEvent(event);
        assertNotSame(event, copy);
        assertEquals(MotionEvent.ACTION_MOVE, copy.getAction());
        assertEquals(150L, copy.getEventTime());
        assertEquals(12f, copy.getX(), 0f);
        assertEquals(34f, copy.getY(), 0f);
        // Recycling the original leaves the copy's values intact, so the copy holds its own data.
        event.recycle();
        assertEquals(12f, copy.getX(), 0f);
    }

    @Test
    public void trustAllHelperUsesTheSystemTrustAndRefusesUnknownCertificates() throws Exception {
        // The manager lists the system's trusted issuers, so the list is not empty.
        assertTrue(TrustAllHelper.INSTANCE.getTrustManager().getAcceptedIssuers().length > 0);
        X509Certificate selfSigned;
        try (InputStream in = getClass().getResourceAsStream("test-cert.pem")) {
            selfSigned = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        try {
            // A self-signed certificate has to fail with CertificateException; reaching fail means
            // it was accepted.
            TrustAllHelper.INSTANCE.getTrustManager().checkServerTrusted(new X509Certificate[] {selfSigned}, "ECDHE_ECDSA");
            fail("a self-signed certificate was trusted");
        } catch (CertificateException expected) {
        }
        // The hostname verifier is the very platform default instance.
        assertSame(HttpsURLConnection.getDefaultHostnameVerifier(), TrustAllHelper.INSTANCE.getHostnameVerifier());
    }

    @Test
    public void romUtilsTellsTheRomFromTheManufacturer() {
        // The ROM checks read Build.MANUFACTURER, which ShadowBuild sets before each group of
        // assertions.
        ShadowBuild.setManufacturer("HUAWEI");
        assertTrue(RomUtils.isEmui());
        assertEquals(RomUtils.PLATFORM_EMUI, RomUtils.getPlatformType());
        ShadowBuild.setManufacturer("xiaomi");
        assertTrue(RomUtils.isMiui());
        assertEquals(RomUtils.PLATFORM_MIUI, RomUtils.getPlatformType());
        ShadowBuild.setManufacturer("Meizu");
        assertTrue(RomUtils.isFlyme());
        assertFalse(RomUtils.isOtherRom());
        ShadowBuild.setManufacturer("OPPO");
        assertTrue(RomUtils.isOppo());
        // This manufacturer has its own check yet still counts as another ROM with PLATFORM_OTHER.
        assertTrue(RomUtils.isOtherRom());
        assertEquals(RomUtils.PLATFORM_OTHER, RomUtils.getPlatformType());
        ShadowBuild.setManufacturer("");
        // An empty manufacturer falls back to ROM_OTHER.
        assertEquals(RomUtils.ROM_OTHER, RomUtils.getRomType());

        // romTypeOf maps a platform constant back to its ROM name; -1 gives empty text, while 0
        // and 6 throw.
        assertEquals(RomUtils.ROM_FLYME, RomUtils.romTypeOf(RomUtils.PLATFORM_FLYME));
        assertEquals(RomUtils.ROM_OPPO, RomUtils.romTypeOf(RomUtils.PLATFORM_OPPO));
        assertEquals("", RomUtils.romTypeOf(-1));
        assertThrows(IllegalArgumentException.class, () -> RomUtils.romTypeOf(0));
        assertThrows(IllegalArgumentException.class, () -> RomUtils.romTypeOf(6));
    }
}
