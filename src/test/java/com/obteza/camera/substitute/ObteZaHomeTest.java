package com.obteza.camera.substitute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.finevideo.http.bean.LoginResponse;
import com.quaronia.finevideo.server.ServedPages;
import com.quaronia.finevideo.ui.activity.CommonH5Activity;
import com.obteza.camera.substitute.camera.ObteZaCameraActivity;
import com.obteza.camera.substitute.imagematting.ObteZaImageMattingDetailActivity;
import com.obteza.camera.substitute.imagematting.ObteZaImageMattingListFragment;
import com.obteza.camera.substitute.main.ObteZaMineActivity;
import com.obteza.camera.substitute.main.ObteZaSubstituteMainActivity;
import com.obteza.camera.substitute.playway.page.ObteZaPlayWayPreviewActivity;
import com.obteza.camera.substitute.tab1.ObteZaTab1Fragment;
import com.obteza.camera.substitute.tab2.ObteZaTab2Fragment;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ApiEndpoints;
import unnamed.AppRouter;
import unnamed.AppSettings;
import unnamed.ChannelUtil;
import unnamed.ConsentManager;
import unnamed.PrivacyManager;
import unnamed.RouteConst;

@RunWith(RobolectricTestRunner.class)
public class ObteZaHomeTest {
    private ObteZaSubstituteMainActivity home;

    @Rule
    public final ServedPages server = new ServedPages();

    /** The home as the splash opens it: through the ObteZa route. */
    @Before
    public void openHome() {
        AppRouter.INSTANCE.open(RouteConst.INSTANCE.url());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        home = Robolectric.buildActivity(ObteZaSubstituteMainActivity.class, opened).setup().get();
        Waits.until("the category tabs", () -> tabs().getTabCount() == 2);
    }

    @After
    public void settle() throws InterruptedException {
        Waits.settle();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    private TabLayout tabs() {
        return home.findViewById(R.id.tab_layout);
    }

    private int imageOf(int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsTab1AndTabsSwapFragmentAndStyle() {
        assertTrue(shown() instanceof ObteZaTab1Fragment);

        home.findViewById(R.id.tv_tab2).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertTrue(shown() instanceof ObteZaTab2Fragment);
        TextView tab1 = home.findViewById(R.id.tv_tab1);
        TextView tab2 = home.findViewById(R.id.tv_tab2);
        assertEquals(Color.BLACK, tab2.getCurrentTextColor());
        assertEquals(Typeface.BOLD, tab2.getTypeface().getStyle());
        assertEquals(Color.parseColor("#999999"), tab1.getCurrentTextColor());
        assertEquals(R.mipmap.obteza_ic_tab2_sel, imageOf(R.id.iv_tab2));
        assertEquals(R.mipmap.obteza_ic_tab1_nor, imageOf(R.id.iv_tab1));

        home.findViewById(R.id.iv_tab1).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertTrue(shown() instanceof ObteZaTab1Fragment);
        assertEquals(Color.BLACK, tab1.getCurrentTextColor());
        assertEquals(R.mipmap.obteza_ic_tab1_sel, imageOf(R.id.iv_tab1));
        assertEquals(R.mipmap.obteza_ic_tab2_nor, imageOf(R.id.iv_tab2));
    }

    @Test
    public void backUndoesATabSwitchWithItsStyleAndTheShownTabAddsNoBackEntry() {
        home.findViewById(R.id.tv_tab2).performClick();
        shadowOf(home.getMainLooper()).idle();
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(home.getMainLooper()).idle();
        assertTrue(shown() instanceof ObteZaTab1Fragment);
        assertEquals(Color.BLACK, ((TextView) home.findViewById(R.id.tv_tab1)).getCurrentTextColor());
        assertEquals(R.mipmap.obteza_ic_tab1_sel, imageOf(R.id.iv_tab1));
        assertEquals(R.mipmap.obteza_ic_tab2_nor, imageOf(R.id.iv_tab2));

        home.findViewById(R.id.tv_tab2).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertTrue(shown() instanceof ObteZaTab2Fragment);
        assertEquals(R.mipmap.obteza_ic_tab2_sel, imageOf(R.id.iv_tab2));
        // A tap on the tab already shown records no second entry for back to undo.
        home.findViewById(R.id.iv_tab2).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aRecreatedHomeShowsOneTab() {
        ActivityController<ObteZaSubstituteMainActivity> controller =
                Robolectric.buildActivity(ObteZaSubstituteMainActivity.class).setup();
        controller.recreate();
        shadowOf(controller.get().getMainLooper()).idle();
        FrameLayout main = controller.get().findViewById(R.id.fl_main);
        assertEquals(1, main.getChildCount());
    }

    @Test
    public void tab1ShowsCategoryTabsOverListPages() {
        assertEquals("写真", tabs().getTabAt(0).getText().toString());
        assertEquals("旅行", tabs().getTabAt(1).getText().toString());
        // A tap on the second tab turns the pager, whose pages are the categories' material lists.
        tabs().getTabAt(1).select();
        shadowOf(home.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.vp_list);
        assertEquals(1, pager.getCurrentItem());
        List<Fragment> pages = shown().getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof ObteZaImageMattingListFragment);
    }

    @Test
    public void bannerOpensThePlayWayPreviewOfItsItem() {
        BannerViewPager banner = home.findViewById(R.id.banner_vp);
        RecyclerView pages = (RecyclerView) banner.getViewPager().getChildAt(0);
        Waits.until("the banner pages", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(ObteZaPlayWayPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(3, preview.getIntExtra("key_action_type", 0));

        banner.getViewPager().setCurrentItem(2, false);
        Waits.until("the third banner page", () -> pages.getChildCount() > 0
                && pages.getChildAdapterPosition(pages.getChildAt(0)) == 2);
        pages.getChildAt(0).performClick();
        preview = shadowOf(home).getNextStartedActivity();
        assertEquals(12, preview.getIntExtra("key_action_type", 0));
        // The image-matting preview shows its artwork and its button opens the matting editor.
        ObteZaPlayWayPreviewActivity page = Robolectric.buildActivity(ObteZaPlayWayPreviewActivity.class, preview)
                .setup().get();
        ImageView holder = page.findViewById(R.id.iv_holder);
        assertEquals(R.mipmap.obteza_bg_activity_play_way_preview_holder_image_matting,
                shadowOf(holder.getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.tv_action).performClick();
        assertEquals(ObteZaImageMattingDetailActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userIconOpensMineWhoseRowsOpenTheAgreementsSendFeedbackAndLogOut() {
        home.findViewById(R.id.iv_user_center).performClick();
        Intent mine = shadowOf(home).getNextStartedActivity();
        assertEquals(ObteZaMineActivity.class.getName(), mine.getComponent().getClassName());
        ObteZaMineActivity page = Robolectric.buildActivity(ObteZaMineActivity.class, mine).setup().get();
        assertRowsOpenTheAgreements(page, R.id.tv_first_menu, R.id.tv_second_menu);

        // Feedback: an empty text is refused and the dialog stays; a typed one is sent and answered.
        page.findViewById(R.id.tv_third_menu).performClick();
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
        ((EditText) feedback.findViewById(android.R.id.edit)).setText("希望多一些旅行模板");
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(feedback.isShowing());
        ServedPages.waitFor("the feedback's answer", () -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));

        AppSettings.INSTANCE.saveLogin(new LoginResponse("token-1", 1, null, null));
        page.findViewById(R.id.tv_logout).performClick();
        assertFalse(AppSettings.INSTANCE.isLoggedIn());
        assertEquals(null, AppSettings.INSTANCE.getCurrentUser());
        // A logout while logged out changes nothing and keeps the page.
        page.findViewById(R.id.tv_logout).performClick();
        assertFalse(AppSettings.INSTANCE.isLoggedIn());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** The user agreement row opens agreement type 7 in the web page, the privacy policy row type 12. */
    private static void assertRowsOpenTheAgreements(Activity page, int userAgreementRow, int privacyRow) {
        String channel = ChannelUtil.INSTANCE.currentChannel();
        String[] urls = {ApiEndpoints.INSTANCE.getAgreement7Url(channel),
                ApiEndpoints.INSTANCE.getAgreement12Url(channel)};
        int[] rows = {userAgreementRow, privacyRow};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(CommonH5Activity.class.getName(), opened.getComponent().getClassName());
            assertEquals(urls[i], opened.getStringExtra("h5Url"));
        }
    }

    @Test
    public void theSettingsRowsDoWhatTheirLabelsSayAndRevokingLeavesTheApp() {
        home.findViewById(R.id.tv_tab2).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertRowsOpenTheAgreements(home, R.id.cl_user_agreement, R.id.cl_privacy_agreement);
        home.findViewById(R.id.cl_feedback).performClick();
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing() && feedback.findViewById(android.R.id.edit) instanceof EditText);
        feedback.dismiss();

        AppSettings.INSTANCE.saveLogin(new LoginResponse("token-1", 0, null, null));
        home.findViewById(R.id.cl_log_out).performClick();
        assertFalse(AppSettings.INSTANCE.isLoggedIn());
        assertFalse(home.isFinishing());

        // Withdrawing consent logs out, takes back the kept consent (the next start asks again) and leaves the app.
        ConsentManager.INSTANCE.agreePrivacy();
        AppSettings.INSTANCE.saveLogin(new LoginResponse("token-2", 0, null, null));
        home.findViewById(R.id.cl_revoke_user_agreement).performClick();
        assertFalse(AppSettings.INSTANCE.isLoggedIn());
        assertFalse(PrivacyManager.Companion.instance().isAgreed());
        assertTrue(home.isFinishing());
    }

    private static void grantCameraPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void cameraButtonWithPermissionsOpensTheCameraForResult() {
        grantCameraPermissions();
        home.findViewById(R.id.iv_tab_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ObteZaCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(ObteZaCameraActivity.REQUEST_CODE, camera.requestCode);
    }

    @Test
    public void cameraWithoutPermissionsIsNotOpened() {
        home.findViewById(R.id.iv_tab_camera).performClick();
        // The permission dialog is asked for; the user refuses.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(home.getMainLooper()).idle();
        Intent asked = shadowOf(home).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cameraToHomeResultSwitchesBackToTab1() {
        home.findViewById(R.id.tv_tab2).performClick();
        shadowOf(home.getMainLooper()).idle();
        grantCameraPermissions();
        home.findViewById(R.id.iv_tab_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(home.getMainLooper()).idle();
        assertTrue(shown() instanceof ObteZaTab1Fragment);
        assertEquals(R.mipmap.obteza_ic_tab1_sel, imageOf(R.id.iv_tab1));
    }
}
