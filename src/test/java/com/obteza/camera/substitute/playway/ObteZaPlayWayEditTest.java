/*
 * Robolectric tests of the play-way editor as a user drives it, through the activity's view
 * binding and its view model. Before each test the editor is opened with a portrait photo written
 * by PlayWayImages and action type 1, and the LATENCY system property is set. Requests are counted
 * from the log messages the view model writes under its tag. awaitRequests polls that count;
 * awaitResult polls the result LiveData, the loading flag and the overlay. tapType measures and
 * lays out the type list itself, so that a row's view holder exists before it is clicked.
 */
package com.obteza.camera.substitute.playway;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.obteza.camera.substitute.R;
import com.obteza.camera.substitute.databinding.ObtezaActivityPlayWayEditBinding;
import com.obteza.camera.substitute.databinding.ObtezaItemPlayWayEditBinding;
import com.obteza.camera.substitute.playway.adapter.ObteZaPlayWayEditItemAdapter;
import com.obteza.camera.substitute.playway.bean.ObteZaPlayWayItemType;
import com.obteza.camera.substitute.playway.page.ObteZaPlayWayEditActivity;
import com.obteza.camera.substitute.playway.vm.ObteZaPlayWayEditVM;
import com.quaronia.substitute.common.LocalFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** The play-way editor as a user drives it: pick an effect, wait for it, switch, save. */
@RunWith(RobolectricTestRunner.class)
public class ObteZaPlayWayEditTest {
    /**
     * System properties are JVM-wide, so each test sets this one and resetLatency clears it,
     * keeping a value from leaking into later tests.
     */
    private static final String LATENCY = "ai.standin.latency.ms";
    /**
     * Compared verbatim with the latest toast text, as are SAVING, SAVED_OK, ALREADY_SAVED and
     * CONVERTING; REQUEST_STARTED is matched against log messages instead.
     */
    private static final String TOO_OFTEN = "\u8bf7\u6c42\u592a\u9891\u7e41\u5566~\u8bf7\u7a0d\u540e\u518d\u8bd5";
    private static final String SAVING = "\u6b63\u5728\u4fdd\u5b58\u4e2d";
    private static final String SAVED_OK = "\u4fdd\u5b58\u5b8c\u6210! \u8bf7\u524d\u5f80\u76f8\u518c\u67e5\u770b";
    private static final String ALREADY_SAVED = "\u5df2\u4fdd\u5b58\u8fc7, \u4e0d\u9700\u8981\u91cd\u590d\u4fdd\u5b58~";
    private static final String CONVERTING = "\u6b63\u5728\u8f6c\u6362\u4e2d";
    private static final String REQUEST_STARTED = "\u5f00\u59cb\u8bf7\u6c42\u63a5\u53e3";

    private ObteZaPlayWayEditActivity activity;
    private ObtezaActivityPlayWayEditBinding binding;
    private ObteZaPlayWayEditVM vm;

    @Before
    public void openEditor() throws Exception {
        // Most tests run with 300; the first test raises it to 5000 before its first tap.
        System.setProperty(LATENCY, "300");
        Context context = RuntimeEnvironment.getApplication();
        // The photo is handed over by path, wrapped in a LocalFile under the activity's
        // localFileKey.
        File photo = PlayWayImages.write(context.getCacheDir(), PlayWayImages.portrait());
        Intent intent = new Intent(context, ObteZaPlayWayEditActivity.class)
                .putExtra(ObteZaPlayWayEditActivity.localFileKey, new LocalFile(photo.getAbsolutePath()))
                .putExtra("key_action_type", 1);
        activity = Robolectric.buildActivity(ObteZaPlayWayEditActivity.class, intent).setup().get();
        binding = activity.getBinding();
        vm = new ViewModelProvider(activity).get(ObteZaPlayWayEditVM.class);
        // Idling delivers whatever setup posted, including the original image's value in the
        // result LiveData that tests read as "origin".
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetLatency() {
        System.clearProperty(LATENCY);
    }

    private void tapType(int position) {
        RecyclerView list = binding.typeList;
        // Width exactly 1080 and height at most 400, then a layout pass, so the rows at visible
        // positions are bound before their holders are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
    }

    private ObtezaItemPlayWayEditBinding row(int position) {
        // Binds to an existing item view, so the row must already be laid out, as it is after
        // tapType.
        return ObtezaItemPlayWayEditBinding.bind(binding.typeList.findViewHolderForAdapterPosition(position).itemView);
    }

    private static int fill(View view) {
        // Rows draw their background with a GradientDrawable; the default colour of its
        // ColorStateList is the fill compared below.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** Requests the view model has sent (it logs each one as it starts). */
    private static int requests() {
        int n = 0;
        // The log is not cleared within a test, so this counts every request since the editor
        // opened, and only exact message matches count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MagicPlayWayEditVM")) {
            if (item.msg.equals(REQUEST_STARTED)) n++;
        }
        return n;
    }

    private static void awaitRequests(int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 5 ms for up to 10 s, then asserts the count equals n exactly, so one request
        // too many fails as well.
        while (requests() < n && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        assertEquals(n, requests());
        Thread.sleep(20);
    }

    /** Waits until a result other than [previous] is shown and the loading overlay is gone. */
    private String awaitResult(String previous) {
        // previous must be non-null; the wait ends only when the value differs from it, loading is
        // over and the overlay is GONE, so a stale value seen mid-request is not taken as the
        // result.
        PlayWayImages.waitFor("a result", () -> !previous.equals(vm.getResultLiveData().getValue())
                && !vm.isLoading() && binding.loadingLayout.getVisibility() == View.GONE);
        return vm.getResultLiveData().getValue();
    }

    @Test
    public void choosingAnEffectRequestsItOnceShowsProgressThenTheResult() throws Exception {
        // With 5000 the request is still running during the taps, the save attempt and the 2.5 s
        // idle below.
        System.setProperty(LATENCY, "5000");
        ObteZaPlayWayEditItemAdapter adapter = (ObteZaPlayWayEditItemAdapter) binding.typeList.getAdapter();
        // Action type 1 lists six types in this order; position 1 is JPCARTOON_HEAD and position 2
        // is JPCARTOON.
        assertEquals(Arrays.asList(ObteZaPlayWayItemType.ORIGIN, ObteZaPlayWayItemType.JPCARTOON_HEAD,
                ObteZaPlayWayItemType.JPCARTOON, ObteZaPlayWayItemType.HKCARTOON,
                ObteZaPlayWayItemType.CLASSIC_CARTOON, ObteZaPlayWayItemType.TCCARTOON), adapter.getData());
        String origin = vm.getResultLiveData().getValue();

        tapType(1);
        awaitRequests(1);
        // the same type again, and another one within 3 s, start nothing
        tapType(1);
        tapType(2);
        PlayWayImages.waitFor("the loading overlay", () -> binding.loadingLayout.getVisibility() == View.VISIBLE);
        assertEquals(TOO_OFTEN, ShadowToast.getTextOfLatestToast());
        // saving is refused while converting
        binding.saveButton.performClick();
        assertEquals(CONVERTING, ShadowToast.getTextOfLatestToast());

        // 2500 ms of looper time is half the 5000 latency, so the progress text must read a one-
        // or two-digit percent, 1% to 99%; 0% and 100% do not match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        String progress = binding.loadingProgress.getText().toString();
        assertTrue(progress, progress.matches("[1-9][0-9]?%"));
        assertTrue(binding.loadingBar.getProgress() > 0);

        String head = awaitResult(origin);
        // The repeated and rejected taps added no request, so the count is still 1.
        assertEquals(1, requests());
        assertEquals(ObteZaPlayWayItemType.JPCARTOON_HEAD, vm.getSelectedType());
        // the first row carries the title, the others their placeholder; the shown type's row is highlighted
        ObtezaItemPlayWayEditBinding first = row(0);
        ObtezaItemPlayWayEditBinding shown = row(1);
        assertEquals(View.VISIBLE, first.titleLayout.getVisibility());
        assertEquals(View.GONE, shown.titleLayout.getVisibility());
        // The row for the shown type shows its placeholder mipmap, checked by the resource id its
        // drawable was created from.
        assertEquals(R.mipmap.obteza_img_play_way_edit_jpcartoon_head_placeholder,
                shadowOf(shown.image.getDrawable()).getCreatedFromResId());
        // Only the selected row (1) has a non-transparent fill; rows 0 and 2 stay transparent.
        assertEquals(Color.TRANSPARENT, fill(first.backgroundView));
        assertNotEquals(Color.TRANSPARENT, fill(shown.backgroundView));
        assertEquals(Color.TRANSPARENT, fill(row(2).backgroundView));
        PlayWayImages.waitFor("the shown result", () -> binding.exhibitImage.getDrawable() != null);
    }

    @Test
    public void resultsAreCachedPerType() throws Exception {
        String origin = vm.getResultLiveData().getValue();
        tapType(1);
        String head = awaitResult(origin);
        tapType(2);
        // Two different types have made two requests, and below their results must also differ.
        String jp = awaitResult(head);
        assertEquals(2, requests());

        // back to the first type and to the original: shown from the cache, no request
        tapType(1);
        // A cached result comes without a network round trip, so one idle is enough, and no
        // polling is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(head, vm.getResultLiveData().getValue());
        tapType(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(origin, vm.getResultLiveData().getValue());
        assertEquals(ObteZaPlayWayItemType.ORIGIN, vm.getSelectedType());
        // The pause gives a stray request time to be logged before the count is checked again.
        Thread.sleep(50);
        assertEquals(2, requests());
        assertNotEquals(head, jp);
    }

    @Test
    public void saveWritesTheResultToTheAlbumOnce() {
        File album = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/DuoDuoTeXiao");
        // mkdirs returns false when DCIM already exists, so isDirectory covers that case.
        assertTrue(album.getParentFile().mkdirs() || album.getParentFile().isDirectory());

        // the original is in the album already
        binding.saveButton.performClick();
        assertEquals(ALREADY_SAVED, ShadowToast.getTextOfLatestToast());

        String origin = vm.getResultLiveData().getValue();
        // Position 3 in action type 1's list is HKCARTOON.
        tapType(3);
        String result = awaitResult(origin);

        binding.saveButton.performClick();
        assertEquals(SAVING, ShadowToast.getTextOfLatestToast());
        PlayWayImages.waitFor("the save", () -> SAVED_OK.equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = album.listFiles();
        assertEquals(1, saved.length);
        // The name is a fixed prefix, an underscore, digits and ".jpg".
        assertTrue(saved[0].getName(), saved[0].getName().matches("DuoDuoTeXiao_\\d+\\.jpg"));
        // The result LiveData holds the image as NO_WRAP Base64, so decoding it must give the
        // file's exact bytes.
        assertArrayEquals(Base64.decode(result, Base64.NO_WRAP), readAll(saved[0]));

        // A second save of the same result is refused, and after idling the album still holds one
        // file.
        binding.saveButton.performClick();
        assertEquals(ALREADY_SAVED, ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, album.listFiles().length);
    }

    private static byte[] readAll(File file) {
        try {
            // Any IOException is rethrown as an AssertionError so the test fails with its cause.
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
