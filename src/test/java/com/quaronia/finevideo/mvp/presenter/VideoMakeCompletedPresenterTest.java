/*
 * Checks the completed screen's presenter against a recording server that keeps each request it
 * receives. Every network call must produce a view callback, and the gallery-copy helpers must
 * write their paths into the stored UploadVideo rows. The anonymous view turns each callback into
 * a short string in seen, in arrival order, so tests can check both which callbacks happened and
 * their order. The attach method runs before each test, so the presenter always has this view.
 */
package com.quaronia.finevideo.mvp.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.quaronia.finevideo.RecordingServer;
import com.quaronia.finevideo.http.bean.UpdateUserPoint;
import com.quaronia.finevideo.http.bean.VideoListRequest;
import com.quaronia.finevideo.mvp.model.bean.HttpResult;
import com.quaronia.finevideo.mvp.model.db.UploadVideo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.VideoMakeCompletedContract;

/** The completed screens' requests against a small server on this machine, and the gallery copies of a made video. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakeCompletedPresenterTest {
    /**
     * Started and stopped around each test by the rule; its requests list holds one string per
     * request received.
     */
    @Rule
    public final RecordingServer server = new RecordingServer("recommendV1");
    private final List<String> seen = new ArrayList<>();
    private final VideoMakeCompletedPresenter presenter = new VideoMakeCompletedPresenter();
    private final VideoMakeCompletedContract.View view = new VideoMakeCompletedContract.View() {
        @Override public void showLoading(String message, boolean cancelable) { seen.add("loading"); }
        @Override public void hideLoading() { seen.add("hidden"); }
        @Override public void showToast(String message) { seen.add("toast"); }
        @Override public Activity getActivity() { return null; }
        // Keeps only the code, as a decimal string, so replies are matched by code alone.
        @Override public void onDataLoaded(int code, HttpResult<?> data) { seen.add("" + code); }
        @Override public void onLoadFailed() { seen.add("failed"); }
    };

    @Before
    public void attach() {
        presenter.attachView(view);
    }

    /**
     * Each round runs main-thread work and sleeps 10 ms, for at most five seconds. Unlike
     * ServedPages.waitFor, it returns quietly on timeout and leaves the assertions that follow to
     * fail.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    @Test
    public void eachRequestReachesTheServerAndItsReplyTheViewWithItsCode() {
        // All six calls go out before any waiting, so replies may arrive in any order; the checks
        // use containsAll and anyMatch rather than positions.
        presenter.notifyFinished("t1", 2);
        presenter.updateUserPoint(new UpdateUserPoint());
        presenter.finishTask("task1");
        presenter.addMakeNum("t1");
        presenter.loadProductDetail();
        presenter.loadRecommendVideos(new VideoListRequest());
        // Waits for four reply codes, the failure callback and all six requests: five checked
        // paths plus the recommendation request.
        waitFor(() -> seen.containsAll(List.of("8", "6", "9", "4", "failed")) && server.requests.size() == 6);
        assertTrue(seen.containsAll(List.of("8", "6", "9", "4")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/nice-finevideo-service/api/user_work/finish_notify")
                && r.contains("\"templateId\":\"t1\"") && r.contains("\"shareChannel\":2")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/nice-finevideo-service/api/taskcenter/finishedtask") && r.contains("task1")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/nice-finevideo-service/api/user_work/addMakeNumNew") && r.contains("t1")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/nice-finevideo-service/api/app/user/point/update")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/nice-finevideo-service/api/product/detail")));
        // the failed recommendation list ends the loading state
        assertTrue(seen.containsAll(List.of("toast", "failed")));
        // lastIndexOf finds the latest hide and indexOf the first failure, so at least one hide
        // must follow the failure.
        assertTrue(seen.lastIndexOf("hidden") > seen.indexOf("failed"));
    }

    /**
     * Writes three known bytes into the app's files directory and saves a row for them, so a copy
     * can later be compared byte for byte; the width picks which copy fields get filled.
     */
    private UploadVideo madeVideo(int materialWidth) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "made" + materialWidth + ".mp4");
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        UploadVideo row = new UploadVideo();
        row.setFilePath(video.getPath());
        row.setMaterialWidth(materialWidth);
        assertTrue(row.save());
        return row;
    }

    private static UploadVideo stored(String filePath) {
        // Takes the row with the earliest createDate for the path; it throws if no row matches.
        return LitePal.where("filePath=?", filePath).order("createDate").find(UploadVideo.class).get(0);
    }

    /**
     * Two requests for a 720-wide video return the same path, which is the one stored in the 720
     * no-watermark field, and the file holds the original three bytes. The callback runs before
     * prepareWaterMarkFile returns, since the sizes are checked without waiting.
     */
    @Test
    public void theGalleryCopyIsMadeOnceAndReused() throws Exception {
        UploadVideo row = madeVideo(720);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            VideoMakeCompletedPresenter.ActionEvent<String> event = new VideoMakeCompletedPresenter.ActionEvent<String>()
                    .withFilePath(row.getFilePath()).withMaterialWidth(720);
            presenter.prepareWaterMarkFile(event, done -> paths.add(done.getData()));
        }
        assertEquals(2, paths.size());
        assertEquals(paths.get(0), paths.get(1));
        assertEquals(paths.get(0), stored(row.getFilePath()).getAlbumNo720WaterMaskFilePath());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(paths.get(0)).toPath()));

        // a file with no stored video gets no copy and no answer
        presenter.prepareWaterMarkFile(new VideoMakeCompletedPresenter.ActionEvent<String>().withFilePath("/none.mp4"),
                done -> paths.add("unexpected"));
        assertEquals(2, paths.size());
    }

    /**
     * A 544-wide video scheduled for a delayed save gets the same path in both the watermark and
     * no-watermark album fields, and none in the 720 field; the test waits for the first tick
     * before reading the row back.
     */
    @Test
    public void theDelayedSaveFillsBothCopiesOfTheVideosWidth() throws Exception {
        UploadVideo row = madeVideo(544);
        List<Long> ticks = new ArrayList<>();
        presenter.scheduleSaveWaterMask(row.getFilePath(), ticks::add);
        waitFor(() -> !ticks.isEmpty());
        UploadVideo saved = stored(row.getFilePath());
        assertNotEquals(null, saved.getAlbumWaterMaskFilePath());
        assertEquals(saved.getAlbumWaterMaskFilePath(), saved.getAlbumNoWaterMaskFilePath());
        assertEquals(null, saved.getAlbum720WaterMaskFilePath());
    }
}
