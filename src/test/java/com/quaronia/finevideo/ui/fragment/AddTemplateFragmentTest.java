/*
 * Drives the picker sheet of AddTemplateFragment against a fake media store: Gallery answers image
 * queries with three rows, and the sheet is shown in the shared Host activity. show() registers a
 * callback that appends each returned file's path to chosen, then alternates main-looper idling
 * with short sleeps until the list holds three rows. Each test taps rows by child index and checks
 * what reaches chosen, the confirm label and whether the sheet removed itself.
 */
package com.quaronia.finevideo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.mvp.model.bean.LocalFile;
import com.quaronia.finevideo.ui.widget.dialog.DialogBasesTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The editor's picker sheet over a gallery of three photos. */
@RunWith(RobolectricTestRunner.class)
public class AddTemplateFragmentTest {

    /** The media store's photos: c.jpg, b.jpg, a.jpg, modified in that order. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only URIs containing "images" get rows; any other query gets null rather than a
            // cursor.
            if (!uri.toString().contains("images")) return null;
            // The columns are the caller's projection, so the three values of each row fill the
            // first three projected columns in order, whatever they are named.
            MatrixCursor cursor = new MatrixCursor(projection);
            // For i = 1 the row is "/sdcard/" + ('d' - 1), giving c.jpg, 100, 1; for i = 3 it is
            // a.jpg, 300, 3, in the same path, size, modified order the LocalFile constructor
            // takes below.
            for (int i = 1; i <= 3; i++) cursor.addRow(new Object[]{"/sdcard/" + (char) ('d' - i) + ".jpg", 100L * i, (long) i});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private DialogBasesTest.Host activity;
    /**
     * Paths in the order the callback delivers them; JUnit makes a new instance for each test, so
     * the list starts empty.
     */
    private final List<String> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        // Registers Gallery under the "media" authority, the one MediaStore content URIs use, so
        // the sheet's queries reach it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        activity = Robolectric.buildActivity(DialogBasesTest.Host.class).setup().visible().get();
    }

    /** Shows the sheet and waits until it lists the gallery, newest first. */
    private RecyclerView show(AddTemplateFragment sheet) throws InterruptedException {
        sheet.withCallback(files -> {
            for (LocalFile file : files) chosen.add(file.getPath());
        }).show(activity.getSupportFragmentManager(), null);
        // At most 200 rounds of idling plus a 10 ms sleep, about two seconds, since the rows may
        // appear only after later rounds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = sheet.getRootView() == null ? null : sheet.getRootView().findViewById(R.id.rv_local_files);
            if (list != null && list.getChildCount() == 3) return list;
            Thread.sleep(10);
        }
        throw new AssertionError("the gallery was not listed");
    }

    private static void tap(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withALimitOfOneATapHandsThePhotoBack() throws InterruptedException {
        AddTemplateFragment sheet = AddTemplateFragment.newInstance(false, 1, 1);
        RecyclerView list = show(sheet);

        // Rows are listed a, b, c, so child 1 is b.jpg.
        tap(list, 1);

        assertEquals(Collections.singletonList("/sdcard/b.jpg"), chosen);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void photosAreChosenInOrderUpToTheLimitThenConfirmed() throws InterruptedException {
        // Matches Gallery's first row, c.jpg, and is passed in as already chosen, so c starts as
        // choice one of two.
        LocalFile earlier = new LocalFile("/sdcard/c.jpg", 100L, 1L);
        AddTemplateFragment sheet = AddTemplateFragment.newInstance(false, 1, 2)
                .withLocalFiles(new ArrayList<>(Collections.singletonList(earlier)));
        RecyclerView list = show(sheet);
        TextView confirm = sheet.getRootView().findViewById(R.id.tv_confirm);

        tap(list, 0); // a: the second of two
        tap(list, 1); // b: over the limit
        // With c preset and a added the count reads 2 of 2, so the tap on b was refused.
        assertEquals("确定(2/2)", confirm.getText().toString());
        tap(list, 2); // c: no longer chosen
        tap(list, 1); // b
        // With c dropped, a moves up from second to first choice, so its order badge reads 1.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_choose_order)).getText().toString());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirm hands back the choices in the order made, a then b; the dropped c is absent.
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), chosen);
    }
}
