/*
 * Drives the VIP plan sheet end to end under Robolectric. Each test starts a local content server
 * from a JSON file, points the app at it through a system property, opens the sheet in a host
 * activity and waits for its plan list to fill. Taps go through a helper that first advances the
 * main looper by a second, so the app's repeated-tap guard accepts them. The guard's static
 * timestamp and the static billing provider are reset around every test. Each sheet reports its
 * outcome through a callback that appends to results, and the tests check those entries for
 * cancellation and trial use.
 */
package com.quaronia.finevideo.module.user.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.module.user.vip.ui.VipSubscribePlanDialog;
import com.quaronia.finevideo.server.ContentServer;
import com.quaronia.finevideo.ui.activity.LoginActivity;
import com.quaronia.finevideo.ui.widget.dialog.DialogBasesTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.EventBus;
import unnamed.EventMessage;
import unnamed.InnerBuyProvider;
import unnamed.PreferenceStore;
import unnamed.ResultHolder;

/** The VIP plan sheet, with plans from the content server stand-in and the billing stand-in that answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipSubscribePlanDialogTest {

    /**
     * Started fresh in setUp on any free port and stopped in tearDown.
     */
    private ContentServer server;
    private AppCompatActivity activity;
    private VipSubscribePlanDialog sheet;
    /**
     * Holds one entry per outcome the sheet reports through its callback, so a test that closes
     * the sheet once expects exactly one.
     */
    private final List<ResultHolder> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the property is set before the sheet opens so
        // its requests reach this server.
        server = ContentServer.start(0, Paths.get("stubs/content-server.json"));
        System.setProperty("finevideo.server.url", server.url());
        activity = Robolectric.buildActivity(DialogBasesTest.Host.class).setup().visible().get();
        // Cleared before the first tap, so a value left by an earlier test in the same process
        // cannot swallow it.
        forgetTaps();
    }

    /** ClickGuard keeps the time of the last accepted tap across tests, while each test's clock starts again. */
    private static void forgetTaps() throws ReflectiveOperationException {
        java.lang.reflect.Field last = unnamed.ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Minus 500 places the last accepted tap half a second before the clock's start, so a
        // test's first tap is not taken as a repeat.
        last.setLong(null, -500L);
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        forgetTaps();
        // The provider is static, so a test that puts PayingBilling in place would otherwise leave
        // later tests paying.
        InnerBuyProvider.setProvider(new InnerBuyProvider());
        server.stop();
        // Cleared after the server stops, so no later test sends requests to a closed port.
        System.clearProperty("finevideo.server.url");
    }

    /**
     * Registers an Alipay package with the shadow package manager, so the app sees Alipay as
     * installed.
     */
    private static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /**
     * Writes the FLAVOR entry into the app's own manifest meta-data, so code reading it sees the
     * given flavor; the store flavor changes the plans and the buy path in the agreement test.
     */
    private static void setFlavor(String flavor) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("FLAVOR", flavor);
    }

    /** Lets the main thread and the server answer run until the sheet lists plans. */
    private RecyclerView openSheet() throws InterruptedException {
        return openSheet(0);
    }

    private RecyclerView openSheet(int lockType) throws InterruptedException {
        // Only the lock type varies between tests; the callback records each reported holder and
        // returns Unit, as the Kotlin function type requires.
        sheet = VipSubscribePlanDialog.Companion.newInstance(lockType, null, "", "模板详情", holder -> {
            results.add(holder);
            return kotlin.Unit.INSTANCE;
        }, false, false, -1, null, null, null);
        sheet.show(activity.getSupportFragmentManager(), "vip");
        RecyclerView plans = null;
        // The plans arrive from the server on another thread, so each of up to 100 rounds runs
        // pending main-thread work and then sleeps 50 ms, which gives roughly 5 seconds before the
        // loop gives up.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            plans = sheet.getRootView() == null ? null : sheet.getRootView().findViewById(R.id.rv_subscribe_plan);
            if (plans != null && plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0) {
                break;
            }
            Thread.sleep(50);
        }
        // A RecyclerView creates no child views until it is measured and laid out; a pass 1080
        // wide and at most 600 high lets getChildAt return bound plan rows.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1080, plans.getMeasuredHeight());
        return plans;
    }

    private <T extends View> T view(int id) {
        return sheet.getRootView().findViewById(id);
    }

    private static void tap(View v) {
        // Advancing a full second first puts every tap past the half-second repeat window of the
        // one before; the idle afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With Alipay installed, the sheet offers both channels with WeChat ticked. Choosing the third
     * plan hides the channel choice. A buy that the default billing provider does not complete
     * opens the retention offer, and cancelling that offer leaves the sheet open and the user
     * without VIP.
     */
    @Test
    public void sheetListsPlansSwitchesChannelAndShowsTheRetentionDialogWhenUnpaid() throws Exception {
        installAlipay();
        RecyclerView plans = openSheet();
        assertEquals(3, plans.getAdapter().getItemCount());
        assertEquals("年卡", ((TextView) plans.getChildAt(0).findViewById(R.id.tv_plan_name)).getText().toString());
        CheckBox wechat = view(R.id.cb_payment_wechat);
        CheckBox alipay = view(R.id.cb_payment_alipay);
        assertTrue(wechat.isChecked());
        assertFalse(alipay.isChecked());
        assertTrue(((TextView) view(R.id.cb_payment_agreement)).getText().toString().contains("付费协议"));

        tap(view(R.id.cl_payment_alipay));
        assertTrue(alipay.isChecked());
        assertFalse(wechat.isChecked());

        tap(plans.getChildAt(2));
        assertEquals(View.GONE, view(R.id.ll_payment_container).getVisibility());

        tap(view(R.id.cl_buy_vip));
        // One more idle runs any work the buy posted before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog retention = ShadowDialog.getLatestDialog();
        assertTrue(retention.isShowing());
        assertEquals("立即特价抢购（￥9.9）", ((TextView) retention.findViewById(R.id.tv_confirm)).getText().toString());
        retention.findViewById(R.id.tv_cancel).performClick();
        assertFalse(AppSettings.INSTANCE.isVipUser());
        assertTrue(sheet.getDialog().isShowing());
        // Closing without paying produces the single outcome counted below.
        tap(view(R.id.iv_btn_close));
        assertEquals(1, results.size());
        assertFalse(results.get(0).isCancelled());
        assertFalse(results.get(0).isTrialUsed());
    }

    @Test
    public void buyingNeedsTheAgreementTickedAndOnAStoreChannelALogin() throws Exception {
        // The preference makes the ticked agreement a precondition of buying. The store flavor
        // leaves two plans instead of three and hides the channel choice.
        PreferenceStore.INSTANCE.putBoolean("needCheckVipAgreement", true);
        setFlavor("store");
        RecyclerView plans = openSheet();
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals(View.GONE, view(R.id.ll_payment_container).getVisibility());

        tap(view(R.id.cl_buy_vip));
        // Stopped at the agreement, before the login check.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((CheckBox) view(R.id.cb_payment_agreement)).setChecked(true);
        // With the agreement ticked and nobody signed in, the tap ends in the please_login toast
        // and a LoginActivity start.
        tap(view(R.id.cl_buy_vip));
        assertEquals(activity.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // a second tap within half a second of the last one is ignored
        view(R.id.cl_buy_vip).performClick();
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Lock type 2 shows the free-make button; tapping it reports a result marked as trial used and
     * not cancelled, without granting VIP.
     */
    @Test
    public void aTemplateOfLockType2IsFreeToTryAsTheRewardedAdFailsToLoadOnline() throws Exception {
        openSheet(2);
        assertEquals(View.VISIBLE, view(R.id.fl_free_make).getVisibility());
        tap(view(R.id.fl_free_make));
        assertEquals(1, results.size());
        assertTrue(results.get(0).isTrialUsed());
        assertFalse(results.get(0).isCancelled());
        assertFalse(AppSettings.INSTANCE.isVipUser());
    }

    /**
     * The VIP page is started with a tracking-source extra and hosts the sheet under the tag
     * vip_plans; closing the sheet finishes the page.
     */
    @Test
    public void vipPageOffersThePlansAndClosesWithTheSheet() throws Exception {
        com.quaronia.finevideo.ui.activity.VipActivity page = Robolectric.buildActivity(
                com.quaronia.finevideo.ui.activity.VipActivity.class,
                new Intent().putExtra("key_track_source", "冷启动")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VipSubscribePlanDialog plans =
                (VipSubscribePlanDialog) page.getSupportFragmentManager().findFragmentByTag("vip_plans");
        assertNotNull(plans);
        plans.getRootView().findViewById(R.id.iv_btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /** Billing that takes the payment, as a test may stand it in place of the stand-in that never does. */
    static class PayingBilling extends InnerBuyProvider {
        /**
         * Calls onPaid at once on the caller's thread and never calls onFailed, so the sheet
         * treats every order as paid before the tap returns.
         */
        @Override
        public void orderWithCommodity(android.app.Activity activity, int payType,
                com.telmeno.core.base.services.function.FunctionInnerBuy.OrderConfig order,
                kotlin.jvm.functions.Function0<kotlin.Unit> onPaid,
                kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onFailed) {
            onPaid.invoke();
        }
    }

    /**
     * With a saved login and paying billing, the sheet reports one outcome, marked cancelled.
     * After the delay, the event bus carries exactly one message, with code 10002, and the stored
     * user shows an empty VIP expiry string.
     */
    @Test
    public void aPaidOrderClosesTheSheetAndReloadsTheUserAfterASecond() throws Exception {
        AppSettings.INSTANCE.saveLogin(new com.quaronia.finevideo.http.bean.LoginResponse("token-1", 0, null, null));
        InnerBuyProvider.setProvider(new PayingBilling());
        List<Integer> codes = new ArrayList<>();
        EventBus.INSTANCE.register(EventMessage.class).subscribe(e -> codes.add(e.getCode()));
        openSheet();
        tap(view(R.id.cl_buy_vip));
        assertEquals(1, results.size());
        assertTrue(results.get(0).isCancelled());
        // Each round advances the main looper 100 ms and sleeps 20 ms of real time, so the
        // one-second delay in the test's name passes after about 10 rounds; the cap of 100 rounds
        // bounds the wait.
        for (int i = 0; i < 100 && codes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(List.of(10002), codes);
        assertEquals("", AppSettings.INSTANCE.getCurrentUser().getVipExpireTimeStr());
    }

    /**
     * The agreement text holds a single link. Its target carries the APK's channel until
     * ChannelUtil is given an activity channel, and CommonH5Activity loads exactly the address
     * passed as h5Url.
     */
    @Test
    public void theAgreementLinkOpensThePaymentAgreementPage() throws Exception {
        openSheet();
        TextView agreement = view(R.id.cb_payment_agreement);
        android.text.Spanned text = (android.text.Spanned) agreement.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(agreement);
        Intent page = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the partner build's page, for the APK's channel until attribution finds one, then for that one
        assertEquals("http://partner.example/scenead-frontend/agreement?type=7&prdId=1410126&channel=obteza",
                page.getStringExtra("h5Url"));
        // The same span object produces the new channel after this call, so the channel is read
        // when the link is clicked, not when the sheet is built.
        unnamed.ChannelUtil.INSTANCE.setActivityChannel("ad_channel");
        links[0].onClick(agreement);
        page = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = page.getStringExtra("h5Url");
        assertEquals("http://partner.example/scenead-frontend/agreement?type=7&prdId=1410126&channel=ad_channel", url);
        com.quaronia.finevideo.ui.activity.CommonH5Activity h5 =
                Robolectric.buildActivity(com.quaronia.finevideo.ui.activity.CommonH5Activity.class, page).setup().get();
        assertEquals(url, shadowOf(h5.getWebView()).getLastLoadedUrl());
    }
}
