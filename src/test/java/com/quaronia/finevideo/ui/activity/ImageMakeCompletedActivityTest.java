/*
 * Runs ImageMakeCompletedActivity over a LocalCreation stored in LitePal, with a RecordingServer
 * rule, and checks showing, exporting, sharing and deleting the image. It also checks the
 * once-a-day task requests, whose success is stamped into PreferenceStore as today's formatted
 * date. storedCreation writes fixed bytes to a file and saves the record, page builds the activity
 * intent that carries it with creationType 1, and stored reads the records for a path again.
 * Further tests cover a share sent while the mark task's answer is still pending, a task already
 * stamped today, and an intent with no creation.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.RecordingServer;
import com.quaronia.finevideo.mvp.model.db.LocalCreation;
import com.quaronia.finevideo.utils.DateTimeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.PreferenceStore;

/**
 * The finished image page with a stored creation, against a small server on this machine that
 * answers every request with success and records what it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageMakeCompletedActivityTest {
    /**
     * Fixed bytes for the made file; the export must reproduce them byte for byte.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    @Rule
    public final RecordingServer server = new RecordingServer(null);

    /**
     * Polls with main-looper work plus a 10 ms sleep per round, returning quietly after 5 s.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    /**
     * Saving must succeed, or the later lookups by filePath would find nothing.
     */
    private LocalCreation storedCreation() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "made.png");
        Files.write(file.toPath(), PNG);
        LocalCreation creation = new LocalCreation();
        creation.setFilePath(file.getPath());
        creation.setTemplateId("t1");
        creation.setTitle("猫");
        assertTrue(creation.save());
        return creation;
    }

    /**
     * Returns the controller unstarted, so a test can stop after create.
     */
    private static ActivityController<ImageMakeCompletedActivity> page(LocalCreation creation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageMakeCompletedActivity.class)
                .putExtra("completedDetail", creation).putExtra("creationType", 1);
        return Robolectric.buildActivity(ImageMakeCompletedActivity.class, intent);
    }

    private static ImageMakeCompletedActivity open(LocalCreation creation) {
        return page(creation).setup().get();
    }

    private static List<LocalCreation> stored(String filePath) {
        // Ordered by createDate, so get(0) is the oldest record for the path.
        return LitePal.where("filePath=?", filePath).order("createDate").find(LocalCreation.class);
    }

    @Test
    public void theImageIsShownExportedSharedAndDeleted() throws Exception {
        LocalCreation creation = storedCreation();
        ImageMakeCompletedActivity activity = open(creation);
        ImageView image = activity.findViewById(R.id.iv_make_completed);
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        // a freshly made image marks today's task once the server has taken it
        String today = DateTimeUtils.INSTANCE.format(DateTimeUtils.INSTANCE.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh);
        // The stamp is compared as a formatted date string, so today must be formatted with the
        // same format type.
        waitFor(() -> today.equals(PreferenceStore.INSTANCE.getString("key_today_is_mark")));
        // The task request must carry this first task id.
        assertTrue(server.requested("/nice-finevideo-service/api/taskcenter/finishedtask", "1111200962158047235"));
        assertEquals(today, PreferenceStore.INSTANCE.getString("key_today_is_mark"));

        // export: one album copy, reused by the next export
        activity.findViewById(R.id.iv_export).performClick();
        // The first export writes the album copy and stores its path on the record.
        String exported = stored(creation.getFilePath()).get(0).getExportPath();
        assertArrayEquals(PNG, Files.readAllBytes(new File(exported).toPath()));
        activity.findViewById(R.id.iv_export).performClick();
        assertEquals(exported, stored(creation.getFilePath()).get(0).getExportPath());
        // The second export reuses that path, and the album directory holds exactly one file.
        assertEquals(1, new File(exported).getParentFile().list().length);

        // system share of the album copy, and the share task
        activity.findViewById(R.id.iv_share_more).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider content URI for the album copy, not for the original file.
        assertEquals(FileProvider.getUriForFile(activity, "com.obteza.camera.fileprovider", new File(exported)), stream);
        // A second task id must be requested after the share.
        waitFor(() -> server.requested("/nice-finevideo-service/api/taskcenter/finishedtask", "1111200962158047236"));
        assertTrue(server.requested("/nice-finevideo-service/api/taskcenter/finishedtask", "1111200962158047236"));

        // WeChat: only through its app
        activity.findViewById(R.id.iv_share_wechat).performClick();
        // With the target package not installed, the button only shows a toast.
        assertEquals(activity.getString(R.string.h15_app_not_installed), ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering the package in the shadow package manager lets the second click find it.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        activity.findViewById(R.id.iv_share_wechat).performClick();
        Intent toWeChat = shadowOf(activity).getNextStartedActivity();
        // The send intent names that package directly and carries the same stream.
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        assertEquals(stream, toWeChat.getParcelableExtra(Intent.EXTRA_STREAM));

        // delete, from the options list, once confirmed
        activity.findViewById(R.id.iv_toolbar_more).performClick();
        // Idles so the options dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The second entry, at position 1, opens a confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once confirmed, the record and the file are removed and the page closes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored(creation.getFilePath()).isEmpty());
        assertFalse(new File(creation.getFilePath()).exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShareWhileTheMarkTaskIsPendingStampsBothTasks() throws Exception {
        // created only, so the mark task asked for on creation has had no answer taken yet
        ImageMakeCompletedActivity activity = page(storedCreation()).create().get();
        // The share comes before the looper has run, while the answer to the mark request is still
        // queued.
        activity.findViewById(R.id.iv_share_more).performClick();
        String today = DateTimeUtils.INSTANCE.format(DateTimeUtils.INSTANCE.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh);
        // Both stamps must reach today's date, so the share is not dropped while the mark task is
        // pending.
        waitFor(() -> today.equals(PreferenceStore.INSTANCE.getString("key_today_is_mark"))
                && today.equals(PreferenceStore.INSTANCE.getString("key_today_is_share")));
        assertTrue(server.requested("/nice-finevideo-service/api/taskcenter/finishedtask", "1111200962158047235"));
        assertTrue(server.requested("/nice-finevideo-service/api/taskcenter/finishedtask", "1111200962158047236"));
        assertEquals(today, PreferenceStore.INSTANCE.getString("key_today_is_mark"));
        assertEquals(today, PreferenceStore.INSTANCE.getString("key_today_is_share"));
    }

    @Test
    public void aTaskMarkedTodayIsNotRequestedAgain() throws Exception {
        String today = DateTimeUtils.INSTANCE.format(DateTimeUtils.INSTANCE.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh);
        // Today's mark stamp is set before the page opens.
        PreferenceStore.INSTANCE.putString("key_today_is_mark", today);
        ImageMakeCompletedActivity activity = open(storedCreation());
        activity.findViewById(R.id.iv_export).performClick();
        // Gives any background request 300 ms to reach the server before checking that none
        // arrived.
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither opening the page nor exporting may send any request.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void withoutACreationThePageCloses() {
        // No completedDetail extra, so the page must close and show the material error toast.
        ImageMakeCompletedActivity activity = Robolectric.buildActivity(ImageMakeCompletedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageMakeCompletedActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.toast_material_json_error), ShadowToast.getTextOfLatestToast());
    }
}
