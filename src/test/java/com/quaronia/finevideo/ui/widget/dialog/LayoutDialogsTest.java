/*
 * Shows each of several app dialogs in a visible Host activity, clicks their buttons and checks
 * texts, visibility, dismissal and the listener calls gathered in events. Some dialogs read
 * outside state: BindAccountDialog and BuyVipCancelDialog use values in PreferenceStore, and
 * ExitAppDialog changes with the FLAVOR entry of the manifest metadata, which setFlavor rewrites.
 * idle() runs the main looper's pending work after dialogs that post some.
 */
package com.quaronia.finevideo.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.module.exit.ExitAppDialog;
import com.quaronia.finevideo.mvp.model.bean.AdInfo;
import com.quaronia.finevideo.mvp.model.bean.LocalFile;
import com.quaronia.finevideo.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceStore;

/** The dialogs built on AppCompatDialog and BaseDialog: each shows, and its buttons call their listeners. */
@RunWith(RobolectricTestRunner.class)
public class LayoutDialogsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;
    /**
     * Filled by listeners in call order; each test gets a new instance, so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DialogBasesTest.Host.class).setup().visible().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void assessmentRunsTheChosenListenerAndCloses() {
        AssessmentDialog dialog = new AssessmentDialog(activity);
        dialog.setEncourageClickListener(v -> events.add("encourage"));
        dialog.setComplaintClickListener(v -> events.add("complain"));
        dialog.show();
        // Mark runs the encourage listener and closes the dialog.
        dialog.findViewById(R.id.tv_mark).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        // Feedback runs the complaint listener; the dialog is shown again either way before cancel
        // is clicked.
        dialog.findViewById(R.id.tv_feedback).performClick();
        dialog.show();
        // Cancel closes the dialog without adding an event.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("encourage", "complain"), events);
    }

    @Test
    public void bindAccountOpensLoginAndOffersCancelOnlyWhenAllowed() {
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        BindAccountDialog dialog = new BindAccountDialog(activity, () -> {
            events.add("cancel");
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
        // By default the close button is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_close_btn).getVisibility());
        dialog.findViewById(R.id.dialog_commit_btn).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Commit starts LoginActivity and leaves the dialog open.
        assertTrue(dialog.isShowing());

        // This flag is stored before the second dialog is built and shown, and that dialog's close
        // button then runs the cancel callback and closes it.
        PreferenceStore.INSTANCE.putBoolean("showBindAccountCancel", true);
        BindAccountDialog cancellable = new BindAccountDialog(activity, () -> {
            events.add("cancel");
            return kotlin.Unit.INSTANCE;
        });
        cancellable.show();
        cancellable.findViewById(R.id.dialog_close_btn).performClick();
        assertFalse(cancellable.isShowing());
        assertEquals(List.of("cancel"), events);

        BindSuccessDialog success = new BindSuccessDialog(activity);
        success.show();
        success.findViewById(R.id.dialog_commit_btn).performClick();
        assertFalse(success.isShowing());
    }

    @Test
    public void buyVipCancelShowsThePriceAndAShrinkingCountAndReportsTheChoice() {
        BuyVipCancelDialog dialog = new BuyVipCancelDialog(activity, upgrade -> events.add("upgrade " + upgrade), "模板页");
        // With a price of 19.9 the confirm label ends in that price, and the count field shows
        // 500.
        dialog.showWithPrice(19.9);
        assertEquals("立即特价抢购（￥19.9）", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        assertEquals("500", ((TextView) dialog.findViewById(R.id.tv_limit_tips4)).getText().toString());
        int stored = PreferenceStore.INSTANCE.getInt("vipLastLeftoverCount", 0);
        // The stored count is checked only as a range, 485 to 495, below the 500 shown.
        assertTrue(stored >= 485 && stored <= 495);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());

        // With 90 stored beforehand, a second show reads 95 in the count field, and a zero price
        // drops the price from the label.
        PreferenceStore.INSTANCE.putInt("vipLastLeftoverCount", 90);
        dialog.showWithPrice(0.0);
        assertEquals("立即特价抢购", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        assertEquals("95", ((TextView) dialog.findViewById(R.id.tv_limit_tips4)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Confirm reported true and cancel reported false.
        assertEquals(List.of("upgrade true", "upgrade false"), events);
    }

    @Test
    public void draftTipShowsItsTextsAndRunsEachButton() {
        // The casts give the two lambdas View.OnClickListener as their type.
        DraftTipDialog dialog = new DraftTipDialog(activity, "保存草稿？", "不保存", "保存",
                (View.OnClickListener) v -> events.add("left"), (View.OnClickListener) v -> events.add("right"));
        dialog.show();
        assertEquals("保存草稿？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The right button closes the dialog and runs its listener; the left one, after a new
        // show, runs its own.
        dialog.findViewById(R.id.tv_right).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.tv_left).performClick();
        assertEquals(List.of("right", "left"), events);
    }

    @Test
    public void exportSuccessShowsOnlyTheCoverOfTheAppsAdAndClosesOnClick() {
        AdInfo ad = new AdInfo("7", "https://ad.example/page", "s7", "广告", "https://ad.example/a.png", null, 1);
        ExportSuccessDialog dialog = new ExportSuccessDialog(activity, ad);
        dialog.show();
        idle();
        // For this ad only the cover is shown; the title view stays gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_ad_title).getVisibility());
        // A click on the ad area closes the dialog, as does the close icon from the base module's
        // resources.
        dialog.findViewById(R.id.rl_ad).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(com.quaronia.base.R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void templatePreviewReportsTheToggledSelectionOfItsFile() throws Exception {
        File image = folder.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 40 x 20 PNG gives the preview an image to decode; the LocalFile takes the
            // file's own path, length and modification time.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalFile file = new LocalFile(image.getPath(), image.length(), image.lastModified());
        TemplatePreviewDialog dialog = new TemplatePreviewDialog(activity);
        dialog.setLocalFile(file);
        dialog.setPosition(3);
        dialog.setSelected(true);
        // The listener logs the position, the new selected state and whether the same LocalFile
        // instance came back.
        dialog.setSelectListener((position, selected, f) -> events.add(position + " " + selected + " " + (f == file)));
        dialog.showPreview();
        idle();
        CheckBox select = dialog.findViewById(R.id.cb_select);
        assertTrue(select.isChecked());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cv_image).getVisibility());
        // Unchecking the preselected box closes the preview and reports position 3, false and the
        // same file.
        select.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("3 false true"), events);
    }

    /** Sets the manifest's FLAVOR: "partner" (the manifest's, a private channel without ads) or the store's. */
    static void setFlavor(Activity activity, String flavor) {
        // Edits the package manager's own record of this package, so later metadata reads see the
        // new value.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("FLAVOR", flavor);
    }

    @Test
    public void exitDialogConfirmsAndItsAdContainerFoldsAsNoAdFills() {
        ExitAppDialog adFree = new ExitAppDialog(activity);
        adFree.show();
        idle();
        // With the manifest's flavour the container stays visible and no ad worker is made.
        assertEquals(View.VISIBLE, adFree.findViewById(R.id.fl_ad_container).getVisibility());
        assertNull(adFree.getAdWorker());
        adFree.dismiss();

        setFlavor(activity, "store");
        ExitAppDialog dialog = new ExitAppDialog(activity);
        dialog.show();
        idle();
        // Under the store flavour no ad fills in the test, so after idling the container is gone;
        // commit still closes the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_ad_container).getVisibility());
        dialog.findViewById(R.id.dialog_commit_btn).performClick();
        assertFalse(dialog.isShowing());
    }
}
