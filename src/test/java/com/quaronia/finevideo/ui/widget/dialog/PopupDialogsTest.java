/*
 * Each popup dialog is shown over a host activity, its text or image is checked, and its buttons
 * are clicked by view id. Every listener call is written into the events list, and each test
 * compares that list against the expected order of callbacks. The show, click and idle helpers
 * drain the paused main looper after every step, so dismissals and callbacks posted by the popup
 * have run before anything is asserted. Timed popups are moved forward with idleFor on that
 * looper, so countdowns and auto-close delays pass without real waiting.
 */
package com.quaronia.finevideo.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.module.main.main.bean.MaterialCarryDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import unnamed.ExitDialogListener;
import unnamed.ExitVipWithTryTimesListener;
import unnamed.PreferenceStore;

/** The BasePopup dialogs: each shows, and its buttons call their listeners and close it. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogsTest {

    /**
     * Built from DialogBasesTest.Host and made visible, so its window is attached before any popup
     * is shown over it.
     */
    private Activity activity;
    /**
     * Records listener calls in the order they happen. JUnit creates a new instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DialogBasesTest.Host.class).setup().visible().get();
    }

    private static void idle() {
        // Runs only the tasks on the paused main looper that are due now. Delayed tasks wait until
        // a test calls idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Also used to show a dismissed popup again. The assertion makes sure that the next click acts
     * on a displayed popup.
     */
    private static void show(BasePopupWindow popup) {
        popup.showPopupWindow();
        idle();
        assertTrue(popup.isShowing());
    }

    private static void click(BasePopupWindow popup, int id) {
        // The id is looked up in the popup's own content view, so it must belong to the popup's
        // layout. An id that is not there gives a null view and the click throws.
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void materialCarryPassesItsDetailToTheChosenButton() {
        // The title passed here is what both listener calls print. The two expected events
        // therefore show that the same detail reached each button.
        MaterialCarryDetail detail = new MaterialCarryDetail(null, "换装");
        MaterialCarryDialog dialog = new MaterialCarryDialog(activity, detail, new MaterialCarryDialog.MaterialCarryListener() {
            @Override public void onClose(MaterialCarryDetail d) { events.add("close " + d.getTitle()); }
            @Override public void onConfirm(MaterialCarryDetail d) { events.add("confirm " + d.getTitle()); }
        });
        show(dialog);
        assertEquals("换装", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        click(dialog, R.id.iv_dialog_confirm);
        assertFalse(dialog.isShowing());
        // The same dialog is shown again so its close button can be tried. Events keep adding up,
        // giving confirm before close.
        show(dialog);
        click(dialog, R.id.iv_dialog_close);
        assertEquals(List.of("confirm 换装", "close 换装"), events);
    }

    @Test
    public void exitTemplateMakingLeavesOnlyThroughExit() {
        ExitTemplateMakingDialog dialog = new ExitTemplateMakingDialog(activity, true, () -> {
            events.add("exit");
            // The listener is a Kotlin function returning Unit, so a Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        show(dialog);
        assertEquals("你的换装视频即将制作完成", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Dismissing closes the dialog without calling the listener and without finishing the
        // activity.
        click(dialog, R.id.tv_dismiss);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        show(dialog);
        // Only the exit button calls the listener, and it also finishes the host activity.
        click(dialog, R.id.tv_exit);
        assertEquals(List.of("exit"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retentionDialogsReportTheChoiceThenTheDismissal() {
        ExitNewUserGuideBVipDialog guide = new ExitNewUserGuideBVipDialog(activity, "", true, new ExitDialogListener() {
            @Override public void onOpenVip() { events.add("open vip"); }
            @Override public void onGiveUp() { events.add("give up"); }
            @Override public void onDismiss() { events.add("dismiss"); }
        }, false);
        show(guide);
        assertEquals("放弃照片中美好和特别的自己\n放弃发布超多点赞的朋友圈",
                ((TextView) guide.findViewById(R.id.tv_desc)).getText().toString());
        // Each choice is followed by a dismiss event. Confirm gives "open vip, dismiss" and cancel
        // gives "give up, dismiss", in that order.
        click(guide, R.id.tv_confirm);
        show(guide);
        click(guide, R.id.tv_cancel);
        assertEquals(List.of("open vip", "dismiss", "give up", "dismiss"), events);

        events.clear();
        ExitVipWithTryTimesListener listener = new ExitVipWithTryTimesListener() {
            @Override public void onOpenVip() { events.add("open vip"); }
            @Override public void onWatchAd() { events.add("watch ad"); }
            @Override public void onClose() { events.add("close"); }
            @Override public void onDismiss() { events.add("dismiss"); }
        };
        // The third argument is the number of tries left. With 0, watching an ad must be refused.
        ExitVipWithTryTimesDialog usedUp = new ExitVipWithTryTimesDialog(activity, "", 0, listener);
        show(usedUp);
        // With no tries left, the watch-ad row only shows a toast: the dialog stays open and
        // onWatchAd is not called.
        click(usedUp, R.id.ll_watch_ad);
        assertTrue(usedUp.isShowing());
        assertEquals("次数已用完", ShadowToast.getTextOfLatestToast());
        // Closing records "close" and then "dismiss". These are the first two expected events.
        click(usedUp, R.id.iv_close);
        // Reuses the same listener, so this dialog's events follow the earlier ones in the same
        // list.
        ExitVipWithTryTimesDialog withTries = new ExitVipWithTryTimesDialog(activity, "", 2, listener);
        show(withTries);
        // With 2 tries left, the same row reports "watch ad" and then "dismiss", and closes the
        // dialog.
        click(withTries, R.id.ll_watch_ad);
        assertFalse(withTries.isShowing());
        assertEquals(List.of("close", "dismiss", "watch ad", "dismiss"), events);
    }

    @Test
    public void newUserPhotoGuideOffersAlbumAndCameraWithThePhotoOfTheChosenSex() {
        NewUserGuideBPhotoDialog dialog = new NewUserGuideBPhotoDialog(activity, new NewUserGuideBPhotoDialog.NewUserGuideBPhotoListener() {
            @Override public void onChoosePhoto() { events.add("album"); }
            @Override public void onCamera() { events.add("camera"); }
        }, false);
        show(dialog);
        // ShadowDrawable's getCreatedFromResId gives the resource the image was loaded from. With
        // the last constructor argument false, the man's photo is expected.
        assertEquals(R.mipmap.ic_new_user_guide_man_photo,
                shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.iv_photo)).getDrawable()).getCreatedFromResId());
        click(dialog, R.id.tv_choose_photo);
        // Shown again before each button, so every click acts on a displayed popup. Only the album
        // and camera buttons record events; close records none.
        show(dialog);
        click(dialog, R.id.tv_camera);
        show(dialog);
        click(dialog, R.id.iv_close);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("album", "camera"), events);
    }

    @Test
    public void freeVipClaimsAndCountsDownToItsEnd() {
        // The countdown's start and end are stored 65,000 ms apart around the real current time.
        // The 70 seconds of looper time below go 5 seconds past that end.
        long now = System.currentTimeMillis();
        PreferenceStore.INSTANCE.put("freeVipCountDownStartTime", now);
        PreferenceStore.INSTANCE.put("freeVipCountDownEndTime", now + 65_000);
        FreeVipDialog dialog = new FreeVipDialog(activity, "首页", () -> events.add("claim"), true);
        show(dialog);
        View countdown = dialog.findViewById(R.id.tv_countdown);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // Advances the paused looper's clock by 70 s and runs every delayed task due in that time.
        // That covers the whole countdown and the dialog closing when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertFalse(dialog.isShowing());
        show(dialog);
        // Tapping the background view claims the offer: it records "claim" and closes the dialog.
        click(dialog, R.id.lav_background);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("claim"), events);
    }

    @Test
    public void timedPopupsCloseThemselves() {
        // No button is clicked: within 4 seconds of looper time the dialog must close itself and
        // call its listener exactly once.
        BuyVipSuccessDialog success = new BuyVipSuccessDialog(activity, false, () -> events.add("confirm"));
        show(success);
        // The title ends with the app_name string, read from the activity's resources.
        assertEquals("支付成功，恭喜您成为" + activity.getString(R.string.app_name),
                ((TextView) success.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(success.isShowing());
        assertEquals(List.of("confirm"), events);

        // Also closes itself within 4 seconds, with no listener to report to.
        NewUserGuideBVideoSaveSuccessDialog saved = new NewUserGuideBVideoSaveSuccessDialog(activity, "");
        show(saved);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(saved.isShowing());

        // This popup does not close itself. After 250 ms of looper time its spinner must have
        // turned, and then it is dismissed by hand.
        BabyPredictLoadingDialog loading = new BabyPredictLoadingDialog(activity);
        show(loading);
        View spinner = loading.findViewById(R.id.iv_loading);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(spinner.getRotation() > 0f);
        loading.dismiss();
        idle();
        assertFalse(loading.isShowing());
    }
}
