/*
 * Runs the face template detail screen end to end against the ServedPages rule and a fake media
 * provider holding two photos. Before each test the static click guard is reset, storage
 * permission is granted and the screen is opened at index 0 with two template ids. After each test
 * the activity is destroyed and the guard reset again. Helpers find a page's view, tap once the
 * guard's interval has passed, and follow the photo picker a page starts, choosing a gallery
 * position and returning the picker's result to the screen.
 */
package com.quaronia.finevideo.module.detail.face;

import static com.quaronia.finevideo.server.ServedPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.http.bean.FaceMakingInfo;
import com.quaronia.finevideo.module.making.TemplateMakingActivity;
import com.quaronia.finevideo.server.ServedPages;
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity;
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter;
import com.quaronia.finevideo.ui.widget.CustomVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceDetailActivityTest {
    /**
     * Serves the app's requests during each test; the test waits on the resulting screen changes
     * with waitFor from the same class.
     */
    @Rule
    public final ServedPages server = new ServedPages();
    private org.robolectric.android.controller.ActivityController<FaceDetailActivity> controller;
    private FaceDetailActivity activity;

    /** The click guard's last tap is static: each test starts and leaves it untapped, whatever its clock. */
    private static void forgetLastTap() throws Exception {
        // Reflection reaches the private static field that holds the last tap time.
        java.lang.reflect.Field lastClick = unnamed.ClickGuard.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Half of Long.MIN_VALUE lies far in the past yet leaves room for the current time minus
        // it without overflow, so a guard comparing the two sees a long gap.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void untapped() throws Exception {
        controller.pause().stop().destroy();
        forgetLastTap();
    }

    @Before
    public void open() throws Exception {
        forgetLastTap();
        // Granted before the screen opens, so the picker can read the gallery provider registered
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Gallery under the media store authority, so queries for MediaStore URIs reach
        // it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Index 0 makes the first template id the opening page; the category name and the id list
        // travel in the same intent.
        controller = Robolectric.buildActivity(FaceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FaceDetailActivity.class).putExtra("index", 0).putExtra("categoryName", "换脸")
                .putStringArrayListExtra("templateIds", new ArrayList<>(Arrays.asList("t1", "t2")))).setup();
        activity = controller.get();
    }

    /** The device's gallery: two photos, newest first. */
    public static class Gallery extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                String[] args, String order) {
            // The cursor takes whatever projection the caller asks for, yet every row has three
            // values, so it only fits a three-column query; the same two rows come back for any
            // URI, selection or order.
            MatrixCursor gallery = new MatrixCursor(projection);
            gallery.addRow(new Object[] {"/sdcard/DCIM/me.jpg", 100L, 2L});
            gallery.addRow(new Object[] {"/sdcard/DCIM/friend.jpg", 100L, 1L});
            return gallery;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    private View page(int position) {
        ViewPager pager = activity.findViewById(R.id.vp_face_detail);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** A tap, after the half second the page's click guard asks between taps. */
    private static void click(View page, int id) {
        // 600 ms clears the half-second interval with margin; the idle after the tap runs any work
        // the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the picker the page opened: the photo at position in the gallery comes back to the page. */
    private void pickPhoto(int requestCode, int position) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectMaterialActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the very intent the page sent, so it sees the same extras.
        SelectMaterialActivity select = Robolectric.buildActivity(SelectMaterialActivity.class, picker).setup().get();
        RecyclerView photos = select.findViewById(R.id.rv_material);
        waitFor("the gallery", () -> photos.getAdapter().getItemCount() == 2);
        // A RecyclerView creates view holders only after measure and layout, so it is laid out at
        // a fixed size before a holder is looked up by position.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        photos.findViewHolderForAdapterPosition(position).itemView.performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        waitFor("the pick", select::isFinishing);
        // Hands the picker's result intent back as if the platform returned it; without this the
        // page never learns of the pick.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksFacesRemovesOneCollectsAndMakesWithTheChosenFace() {
        View page = page(0);
        waitFor("the template's detail", () -> page.findViewById(R.id.iv_collect).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());
        waitFor("the preview's play auth", () -> activity.findViewById(R.id.pb_face_detail).getVisibility() == View.GONE);

        click(page, R.id.lav_select_material);
        // Position 1 is friend.jpg; after this single pick the list shows two items, one more than
        // the faces picked.
        pickPhoto(1028, 1);
        RecyclerView faces = page.findViewById(R.id.rv_selected_material);
        waitFor("the first face", () -> faces.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_face_list_manage).getVisibility());
        faces.measure(0, 0);
        faces.layout(0, 0, 1000, 200);
        // Tapping the first item opens the picker again; picking position 0 adds me.jpg, and the
        // count becomes three.
        faces.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickPhoto(1028, 0);
        waitFor("the second face", () -> faces.getAdapter().getItemCount() == 3);

        faces.measure(0, 0);
        faces.layout(0, 0, 1000, 200);
        // A long press on the third item opens a dialog whose remove action takes that item off,
        // leaving two.
        faces.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        waitFor("the removal", () -> faces.getAdapter().getItemCount() == 2);

        click(page, R.id.iv_collect);
        // The first tap expects the collected toast and the second the uncollected one; the toast
        // record is reset between them so the second wait reads only the newer toast.
        waitFor("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        click(page, R.id.iv_collect);
        waitFor("the uncollect", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        click(page, R.id.btn_make);
        Intent making = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateMakingActivity.class.getName(), making.getComponent().getClassName());
        assertTrue(making.getBooleanExtra(TemplateMakingActivity.FACE_TEMPLATE_EXTRA, false));
        // The make info travels as JSON in a string extra and is parsed back with Gson.
        FaceMakingInfo make = new Gson().fromJson(
                making.getStringExtra(TemplateMakingActivity.PENDING_MAKE_INFO_EXTRA), FaceMakingInfo.class);
        // t1, because page 0 shows the first id in the list.
        assertEquals("t1", make.getTemplateId());
        // The face passed on is me.jpg, the photo from the second pick.
        assertEquals(Arrays.asList("/sdcard/DCIM/me.jpg"), make.getFacePaths());
    }

    @Test
    public void aPageLeftForTheNextOneStopsItsVideo() {
        CustomVideoView video = page(0).findViewById(R.id.cvv_video);
        // The preview must be playing before the page is left, or the later check would pass
        // without testing anything.
        waitFor("the preview playing", video::isPlaying);

        ((ViewPager) activity.findViewById(R.id.vp_face_detail)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Moving to page 1 and running the looper must stop page 0's video.
        assertFalse(video.isPlaying());
    }

    @Test
    public void aTwoFaceTemplateTakesOnePhotoPerSlotBeforeMaking() {
        ((ViewPager) activity.findViewById(R.id.vp_face_detail)).setCurrentItem(1);
        View page = page(1);
        // Page 1 holds t2, which shows two face slots.
        waitFor("the dual slots", () -> page.findViewById(R.id.cl_dual_face_container).getVisibility() == View.VISIBLE);

        click(page, R.id.btn_make);
        // Making with empty slots is refused with a toast asking for the pictures first.
        assertEquals("请完善您的图片后再制作~", ShadowToast.getTextOfLatestToast());
        click(page, R.id.iv_dual_face_user_0);
        // Each slot opens the picker on its own tap; slot 0 gets me.jpg from position 0 and then
        // shows its replace icon.
        pickPhoto(1032, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_dual_face_replace_icon_0).getVisibility());
        click(page, R.id.iv_dual_face_user_1);
        pickPhoto(1033, 1);

        click(page, R.id.btn_make);
        Intent making = shadowOf(activity).getNextStartedActivity();
        FaceMakingInfo make = new Gson().fromJson(
                making.getStringExtra(TemplateMakingActivity.PENDING_MAKE_INFO_EXTRA), FaceMakingInfo.class);
        assertEquals("t2", make.getTemplateId());
        // The face paths follow slot order: slot 0's photo first, then slot 1's.
        assertEquals(Arrays.asList("/sdcard/DCIM/me.jpg", "/sdcard/DCIM/friend.jpg"), make.getFacePaths());
        assertFalse(make.getFacePaths().isEmpty());
    }
}
