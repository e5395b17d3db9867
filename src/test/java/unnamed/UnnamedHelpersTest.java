/*
 * Exercises one helper per test, under Robolectric so that loopers and ContentValues work.
 * HashUtils is checked against fixed MD5 and SHA-1 hex strings of one text and of a temp file
 * holding it. HandlerEventPipeline and CountLimitedTimer are driven by idling shadow loopers for
 * set durations. DownloadRange, IntOptional, AdPoolConfigLoader, LongArrayList and DeferredTask
 * are checked through their return values and callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.telmeno.core.adcore.ad.data.BottomAdPoolConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The stand-alone helpers of package unnamed, each through its own class. */
@RunWith(RobolectricTestRunner.class)
public class UnnamedHelpersTest {
    /** MD5 of "text24" starts with a zero digit. */
    private static final String TEXT = "text24";
    /**
     * Lowercase 32-digit hex; every method compared with it has to keep the leading zero, padding
     * each byte to two digits.
     */
    private static final String MD5 = "06a69079e52e286de7a554634a43f899";
    /**
     * The SHA-1 of the same text, 40 lowercase hex digits.
     */
    private static final String SHA1 = "47ea182c326ea80366063cff0816c461dd84dbbd";

    /**
     * A fresh directory per test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void hashUtilsDigestsTextsAndFiles() throws Exception {
        assertEquals(MD5, HashUtils.Companion.md5Text(TEXT));
        assertEquals(SHA1, HashUtils.Companion.sha1Text(TEXT));
        assertEquals(MD5, HashUtils.Companion.getMD5(TEXT));
        assertTrue(HashUtils.Companion.verifyStringMd5(TEXT, MD5));
        assertFalse(HashUtils.Companion.verifyStringMd5("text25", MD5));
        // Text of only whitespace is refused rather than hashed.
        assertThrows(IllegalArgumentException.class, () -> HashUtils.Companion.md5Text(" \n"));

        File file = folder.newFile("a.txt");
        // The file holds the UTF-8 bytes of the same text, so the file digests equal the text
        // digests.
        Files.write(file.toPath(), TEXT.getBytes(StandardCharsets.UTF_8));
        assertEquals(MD5, HashUtils.Companion.getFileMD5(file.getPath()));
        assertEquals(MD5, HashUtils.Companion.fileMd5Hex(file));
        // Base64 of the same digest; the expected value ends in a newline, so the encoder adds a
        // line break.
        assertEquals("BqaQeeUuKG3npVRjSkP4mQ==\n", HashUtils.Companion.fileMd5Base64(file));
        assertTrue(HashUtils.Companion.verifyFileMd5(file.getPath(), MD5));

        File missing = new File(folder.getRoot(), "missing.txt");
        // A missing file gives null from the Base64 form, empty text from getFileMD5 and false
        // from the verifier.
        assertNull(HashUtils.Companion.fileMd5Base64(missing));
        assertEquals("", HashUtils.Companion.getFileMD5(missing.getPath()));
        assertFalse(HashUtils.Companion.verifyFileMd5(missing.getPath(), MD5));
    }

    @Test
    public void handlerEventPipelineRunsEventsInOrderUntilQuit() throws Exception {
        HandlerEventPipeline pipeline = HandlerEventPipeline.Companion.FACTORY("pipeline");
        assertEquals("pipeline", pipeline.getName());
        assertTrue(pipeline.isActive());
        List<String> runs = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // Posted first but delayed 100 ms; the Robolectric clock does not move by itself, so after
        // the latch only the plain posts have run.
        pipeline.postDelayed(() -> runs.add("delayed"), 100);
        pipeline.post(() -> runs.add("first"));
        pipeline.post(() -> runs.add("second"));
        // Posts run in order, so the latch opening means the two earlier events are done.
        pipeline.post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("first", "second"), runs);

        // Advancing that looper's clock by 100 ms releases the delayed event, which lands after
        // the others.
        shadowOf(pipeline.getHandler().getLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("first", "second", "delayed"), runs);

        pipeline.quit();
        assertFalse(pipeline.isActive());
        // After quit the pipeline is inactive, and a new post never runs.
        pipeline.post(() -> runs.add("after quit"));
        // join waits up to 5 s for the looper thread to end, which gives the late post every
        // chance to show up.
        pipeline.getHandler().getLooper().getThread().join(5000);
        assertEquals(3, runs.size());
    }

    @Test
    public void countLimitedTimerRepeatsItsCountdownCountTimes() {
        List<Integer> ticks = new ArrayList<>();
        int[] finished = {0};
        // Three rounds; onTick gets the rounds left, so the list reads 2, 1, 0, and onFinished
        // runs once after the last.
        CountLimitedTimer timer = new CountLimitedTimer(100, 50, 3) {
            @Override
            protected void onTick(int remainingTimes) {
                ticks.add(remainingTimes);
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                finished[0]++;
            }
        };
        timer.start();
        // 250 ms is enough for two ticks but not the third, so nothing has finished yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(Arrays.asList(2, 1), ticks);
        assertEquals(0, finished[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(2, 1, 0), ticks);
        assertEquals(1, finished[0]);

        List<Integer> unlimited = new ArrayList<>();
        // Without a count the timer repeats until stopped and passes UNLIMITED_COUNT to each tick.
        CountLimitedTimer forever = new CountLimitedTimer(100, 50) {
            @Override
            protected void onTick(int remainingTimes) {
                unlimited.add(remainingTimes);
            }
        };
        forever.start();
        // 450 ms yields four ticks, and after stop a further second adds none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        forever.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(CountLimitedTimer.UNLIMITED_COUNT, CountLimitedTimer.UNLIMITED_COUNT,
                CountLimitedTimer.UNLIMITED_COUNT, CountLimitedTimer.UNLIMITED_COUNT), unlimited);
    }

    @Test
    public void downloadRangesSumTheirProgressAndBecomeContentValues() {
        // Arguments are id, connection index, start, current and end: 60 bytes of [0, 100) plus 50
        // of [100, 200) sum to 110.
        DownloadRange first = range(1, 0, 0, 60, 100);
        DownloadRange second = range(1, 1, 100, 150, 200);
        assertEquals(110, DownloadRange.sumDownloadedBytes(Arrays.asList(first, second)));
        assertEquals(0, DownloadRange.sumDownloadedBytes(new ArrayList<>()));

        ContentValues values = second.toContentValues();
        // Five columns go into the values; the index and current offset are read back by their key
        // constants.
        assertEquals(5, values.size());
        assertEquals(1, (int) values.getAsInteger(DownloadRange.CONNECTION_INDEX_KEY));
        assertEquals(150L, (long) values.getAsLong(DownloadRange.CURRENT_OFFSET_KEY));
        // The range prints half-open, start included and end excluded.
        assertEquals("id[1] index[1] range[100, 200) current offset(150)", second.toString());
    }

    private static DownloadRange range(int id, int index, long start, long current, long end) {
        DownloadRange range = new DownloadRange();
        range.setId(id);
        range.setConnectionIndex(index);
        range.setStartOffset(start);
        range.setCurrentOffset(current);
        range.setEndOffset(end);
        return range;
    }

    @Test
    public void intOptionalMapsPresentValuesAndFallsBackWhenEmpty() {
        IntOptional five = IntOptional.of(5);
        // 5 passes v > 3, so filter keeps it and filterNot empties it.
        assertEquals(5, five.filter(v -> v > 3).getOrThrow());
        assertTrue(five.filterNot(v -> v > 3).isEmpty());
        assertEquals(10, five.mapToInt(v -> v * 2).orElse(0));
        assertEquals("5", five.mapToObject(String::valueOf).get());
        assertEquals(2.5, five.mapToDouble(v -> v / 2.0).getAsDouble(), 0);
        assertEquals(5L, five.toOptionalLong().getAsLong());
        // toString follows the java.util.OptionalInt format.
        assertEquals("OptionalInt[5]", five.toString());
        assertEquals(IntOptional.of(5), five);

        IntOptional empty = IntOptional.ofNullable(null);
        // An empty optional is not equal to a present 0.
        assertFalse(empty.equals(IntOptional.of(0)));
        assertEquals(7, empty.orElseGet(() -> 7));
        assertEquals(3, empty.or(() -> IntOptional.of(3)).requireValue());
        assertFalse(empty.mapToObject(String::valueOf).isPresent());
        int[] ran = {0};
        // onEmpty runs its action (1) and returns the optional for chaining; ifPresentOrElse then
        // takes the empty branch (2), and the +10 branch never runs.
        empty.onEmpty(() -> ran[0]++).ifPresentOrElse(v -> ran[0] += 10, () -> ran[0]++);
        assertEquals(2, ran[0]);
        assertThrows(NoSuchElementException.class, empty::requireValue);
        assertThrows(IllegalStateException.class, () -> empty.orElseThrowSupplier(IllegalStateException::new));
        // A mapper returning null is refused with NullPointerException rather than giving an empty
        // result.
        assertThrows(NullPointerException.class, () -> five.flatMapToObject(v -> null));
    }

    @Test
    public void adPoolConfigLoaderDeliversTheParsedPositions() {
        List<BottomAdPoolConfig> results = new ArrayList<>();
        AdPoolConfigLoader loader = new AdPoolConfigLoader();
        // Each call with a callback delivers one config; the null callback adds nothing and throws
        // nothing.
        loader.loadPoolConfig(results::add);
        loader.loadPoolConfig(results::add);
        loader.loadPoolConfig(null);

        assertEquals(2, results.size());
        BottomAdPoolConfig config = results.get(0);
        assertEquals(0, config.resultCode);
        List<String> positions = new ArrayList<>();
        for (BottomAdPoolConfig.PoolConfig position : config.poolConfigs) {
            positions.add(position.adPosId + "/" + position.adPositionType);
        }
        // Three positions in order, each written as id/type.
        assertEquals(Arrays.asList("20242/1", "20250/4", "20244/6"), positions);
        BottomAdPoolConfig.PoolConfig rewarded = config.poolConfigs.get(2);
        assertEquals(3, rewarded.configs.size());
        assertEquals(3, rewarded.configs.get(2).outSort);
        assertEquals("bingomobi", rewarded.configs.get(1).adPlatform);
        assertEquals(4, rewarded.bidConfigs.size());
        // inSort is a boxed field, so null stands for an unset value.
        assertNull(rewarded.bidConfigs.get(0).inSort);
        // Each load delivers a fresh object rather than the first one again.
        assertTrue(results.get(1) != config);
    }

    @Test
    public void longArrayListReturnsTheAppendedValues() {
        // Capacity is 4, but only three values are added, including both extremes of sign and
        // size.
        LongArrayList list = new LongArrayList(4);
        list.add(7L);
        list.add(-1L);
        list.add(Long.MAX_VALUE);
        assertEquals(3, list.count());
        // Arrays.equals also compares lengths, so toArray must be trimmed to count rather than
        // capacity.
        assertTrue(Arrays.equals(new long[] {7L, -1L, Long.MAX_VALUE}, list.toArray()));
    }

    @Test
    public void deferredTaskTellsItsListenersOnceWhenSignalled() {
        DeferredTask task = new DeferredTask();
        List<BaseTask> completed = new ArrayList<>();
        task.addOnCompleteListener(completed::add);
        assertFalse(task.isComplete());
        assertTrue(completed.isEmpty());

        task.signalComplete();
        // A second signal neither repeats the notification nor changes the state.
        task.signalComplete();
        assertTrue(task.isComplete());
        assertEquals(Arrays.asList(task), completed);
        // A listener added after completion is called straight away with the task.
        task.addOnCompleteListener(completed::add);
        assertEquals(Arrays.asList(task, task), completed);
    }
}
