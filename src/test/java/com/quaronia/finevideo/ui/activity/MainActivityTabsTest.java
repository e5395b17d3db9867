/*
 * Starts MainActivity against a ContentServer on a free port, loaded from
 * stubs/content-server.json, whose address reaches the app through the finevideo.server.url system
 * property, and drives the home's two tabs. Every EventMessage posted on EventBus during a test is
 * gathered in events, so tests can count codes or read payloads. openHome waits for the home
 * pager's adapter and checks the tab titles, and effects waits for the effects fragment's inner
 * pager. click scrolls a row into place before clicking it, and nextStarted takes the latest
 * started intent and checks its target. The tests cover list paging, redirect cards, restored
 * fragments, detail intents, the exit dialog and server failures.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem;
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity;
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity;
import com.quaronia.finevideo.module.exit.ExitAppDialog;
import com.quaronia.finevideo.module.main.image_matting.ImageMattingListFragment;
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingGuidePosition;
import com.quaronia.finevideo.module.main.image_matting.gudie.ImageMattingGuideActivity;
import com.quaronia.finevideo.module.main.specialeffects.PhotoShowFragment;
import com.quaronia.finevideo.module.main.specialeffects.PlayWayShowFragment;
import com.quaronia.finevideo.module.main.specialeffects.SpecialEffectContainerFragment;
import com.quaronia.finevideo.module.main.template.TemplateListFragment;
import com.quaronia.finevideo.module.main.template.TemplatePhotoStudioListFragment;
import com.quaronia.finevideo.server.ContentServer;
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.EventMessage;

/** The finevideo home and its tabs, loading from the content server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
    private ContentServer server;
    /**
     * Kept so tests can drive the home's lifecycle through pause, stop, save and destroy.
     */
    private ActivityController<MainActivity> homeController;
    private MainActivity activity;
    /**
     * Every EventMessage posted on the bus during the test, in order; tests count them by code or
     * read their data.
     */
    private final List<EventMessage<?>> events = new ArrayList<>();
    private Disposable busEvents;

    @Before
    public void startServer() throws IOException {
        // Subscribing before the server and the page start means no event from the first load is
        // missed.
        busEvents = EventBus.INSTANCE.register(EventMessage.class).subscribe(events::add);
        // Port 0 lets the system choose a free port; url() reports the address actually bound.
        useServer(ContentServer.start(0, Paths.get("stubs/content-server.json")));
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test does not inherit the address of a stopped server.
        System.clearProperty("finevideo.server.url");
        // Disposed so this test's list stops receiving bus events.
        busEvents.dispose();
    }

    private void useServer(ContentServer contentServer) {
        server = contentServer;
        // Set before each MainActivity is built, so the page is built against this server's
        // address.
        System.setProperty("finevideo.server.url", server.url());
    }

    /**
     * Each round advances the looper clock by 50 ms and then checks, failing with the label after
     * 10 s; a condition that is already true still gets one pass of queued work.
     */
    private static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idleFor advances the paused clock, so tasks posted with a delay of up to 50 ms also
            // run; a plain idle would leave them queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static Fragment page(ViewPager pager, int position) {
        // Casts to the app's own adapter to reach getItem for a position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty, so waits can poll before the list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void click(RecyclerView list, int position) {
        // Scrolls and idles so the row is laid out; findViewHolderForAdapterPosition returns null
        // for rows that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles again so work posted by the click runs before the caller looks for a started page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private long count(int code) {
        // Counts the gathered events that have the given code.
        return events.stream().filter(event -> event.getCode() == code).count();
    }

    private Intent nextStarted(Class<?> page) {
        // getNextStartedActivity removes the intent it returns, so each call checks a newer start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private ViewPager openHome() {
        homeController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = homeController.get();
        ViewPager home = activity.findViewById(R.id.vp_main);
        waitFor("home tabs", () -> home.getAdapter() != null);
        TabLayout tabs = activity.findViewById(R.id.tl_main);
        // Exactly two home tabs: the matting list at 0 and the effects at 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("抠图", tabs.getTabAt(0).getText().toString());
        assertEquals("特效", tabs.getTabAt(1).getText().toString());
        return home;
    }

    private SpecialEffectContainerFragment effects(ViewPager home) {
        SpecialEffectContainerFragment effects = (SpecialEffectContainerFragment) page(home, 1);
        // The inner pager gets its adapter after the effect tabs load, so it is polled.
        waitFor("effect tabs", () -> effects.getBinding().vpEffects.getAdapter() != null);
        return effects;
    }

    @Test
    public void imageMattingListPagesOnScrollAndOpensThePageOfEachItemType() {
        ViewPager home = openHome();
        RecyclerView list = ((ImageMattingListFragment) page(home, 0)).getBinding().rvList;
        // Paging: the first load brings at least 20 rows, and scrolling to row 19 asks for the
        // next page, which adds 5 more for a total of 25.
        waitFor("first page", () -> count(list) >= 20);
        list.scrollToPosition(19);
        waitFor("second page", () -> count(list) == 25);
        // A further second of idling must not grow the list, so 25 stays 25 because a short page
        // marks the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a short page ends the list", 25, count(list));
        // the first tab hands the new-user guide the bounds of its first card
        ImageMattingGuidePosition guideBounds = (ImageMattingGuidePosition) events.stream()
                .filter(event -> event.getCode() == 10035).findFirst().get().getData();
        // Events with code 10035 carry an ImageMattingGuidePosition; the first of them must hold
        // the first card's ad id and back image.
        assertEquals("ring-01", guideBounds.getRingAdId());
        assertEquals("gif/m1-01.gif", guideBounds.getBack());

        // The first three cards differ in type: position 0 opens the guide, 2 opens the detail
        // page and 1 redirects.
        click(list, 0);
        Intent guide = nextStarted(ImageMattingGuideActivity.class);
        assertEquals("ring-01", guide.getStringExtra("ringAdId"));
        assertEquals("海边日落", guide.getStringExtra("name"));
        assertEquals("gif/m1-01.gif", guide.getStringExtra("coverUrl"));

        click(list, 2);
        Intent detail = nextStarted(ImageMattingDetailActivity.class);
        assertEquals("m1-03", detail.getStringExtra("ringAdId"));
        assertEquals("m1", detail.getStringExtra("classifyId"));
        assertEquals("ui/m1-03.json", detail.getStringExtra("uiJsonUrl"));

        // a redirect card: the play-way tab "舞蹈" (w2) of the special effects
        click(list, 1);
        // The redirect moves the home to index 1 and the effects pager to its second tab.
        SpecialEffectContainerFragment effects = effects(home);
        assertEquals(1, home.getCurrentItem());
        assertEquals(1, effects.getBinding().vpEffects.getCurrentItem());
        PlayWayShowFragment playWay = (PlayWayShowFragment) page(effects.getBinding().vpEffects, 1);
        // The sub-tab is chosen only once that fragment's tabs load, so it is polled.
        waitFor("play-way tab w2", () -> playWay.getBind().playWayTabLayout.getSelectedTabPosition() == 1);
        assertEquals(1, playWay.getBind().vpPlayWayList.getCurrentItem());
    }

    @Test
    public void leavingTheHomeBeforeTheGuideBoundsAreTakenDoesNotCrash() {
        RecyclerView list = ((ImageMattingListFragment) page(openHome(), 0)).getBinding().rvList;
        waitFor("first page", () -> count(list) >= 20);
        // the first card's bounds are taken a second after the first page; the home is gone by then
        homeController.pause().stop().destroy();
        // Two seconds of idling passes the one-second delay, and no 10035 event may be posted once
        // the home is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, count(10035));
    }

    @Test
    public void specialEffectTabsLoadSwitchAndTheMoreDialogSelectsATab() {
        SpecialEffectContainerFragment effects = effects(openHome());
        PhotoShowFragment photoShow = (PhotoShowFragment) page(effects.getBinding().vpEffects, 0);
        TabLayout photoTabs = photoShow.getBinding().photoTabLayout;
        waitFor("photo-show tabs", () -> photoTabs.getTabCount() == 2);
        assertEquals("写真馆", photoTabs.getTabAt(0).getText().toString());
        assertEquals("证件照", photoTabs.getTabAt(1).getText().toString());

        photoTabs.getTabAt(1).select();
        assertEquals(1, photoShow.getBinding().vpPhotoList.getCurrentItem());
        assertEquals(1, photoShow.getViewModel().selectedTabIndex());
        // choosing the photo-show tab again reloads the list of its selected tab
        long bound = count(20019);
        // The count of 20019 events is taken first, so the wait needs a new one after tab 0 is
        // selected again.
        effects.getBinding().tlEffects.getTabAt(0).select();
        waitFor("the reloaded list", () -> count(20019) > bound);

        // The more button opens a dialog with one entry per photo-show tab, which makes two here.
        photoShow.getBinding().ivMoreTabList.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout entries = dialog.findViewById(R.id.ll_tab_list);
        assertEquals(2, entries.getChildCount());
        // Choosing the first entry selects tab 0, moves the pager to it and dismisses the dialog.
        entries.getChildAt(0).performClick();
        assertEquals(0, photoTabs.getSelectedTabPosition());
        assertEquals(0, photoShow.getBinding().vpPhotoList.getCurrentItem());
        assertTrue(!dialog.isShowing());

        PlayWayShowFragment playWay = (PlayWayShowFragment) page(effects.getBinding().vpEffects, 1);
        effects.getBinding().tlEffects.getTabAt(1).select();
        assertEquals(1, effects.getBinding().vpEffects.getCurrentItem());
        // Play-way tabs load asynchronously, so their count is polled.
        waitFor("play-way tabs", () -> playWay.getBind().playWayTabLayout.getTabCount() == 2);
        assertEquals("舞蹈", playWay.getBind().playWayTabLayout.getTabAt(1).getText().toString());
    }

    /**
     * Returns the first fragment of the type; get() throws if the list holds none.
     */
    private static <T extends Fragment> T restored(List<Fragment> fragments, Class<T> type) {
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void specialEffectTabsThatTheSystemRebuiltLoadTheirTabs() {
        effects(openHome());
        Bundle state = new Bundle();
        // Saving state and then destroying imitates the system reclaiming the activity.
        homeController.pause().stop().saveInstanceState(state).destroy();
        // the system rebuilds the saved pages with their no-arg constructors, not with create
        activity = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        // setup(state) hands the bundle to onCreate, so the fragment manager rebuilds the saved
        // fragments; they are found by type in the restored lists.
        List<Fragment> tabs = restored(activity.getSupportFragmentManager().getFragments(),
                SpecialEffectContainerFragment.class).getChildFragmentManager().getFragments();
        PhotoShowFragment photoShow = restored(tabs, PhotoShowFragment.class);
        PlayWayShowFragment playWay = restored(tabs, PlayWayShowFragment.class);
        // Rebuilt tab pages must still load both of their tabs.
        waitFor("photo-show tabs", () -> photoShow.getBinding().photoTabLayout.getTabCount() == 2);
        waitFor("play-way tabs", () -> playWay.getBind().playWayTabLayout.getTabCount() == 2);
    }

    @Test
    public void templateGridsLoadPerClassifyAndOpenTheirDetailPages() {
        SpecialEffectContainerFragment effects = effects(openHome());
        PhotoShowFragment photoShow = (PhotoShowFragment) page(effects.getBinding().vpEffects, 0);
        waitFor("photo-show pages", () -> photoShow.getBinding().vpPhotoList.getAdapter() != null);
        TemplatePhotoStudioListFragment studio =
                (TemplatePhotoStudioListFragment) page(photoShow.getBinding().vpPhotoList, 0);
        RecyclerView studioList = studio.getBinding().rvPhotoStudioList;
        // The first studio classify lists four templates.
        waitFor("p1 templates", () -> count(studioList) == 4);

        click(studioList, 3);
        Intent face = nextStarted(FaceDetailActivity.class);
        // Three of the four ids are passed, and index is the clicked card's place among them:
        // clicking position 3, p1-4, gives index 2.
        assertEquals(Arrays.asList("p1-1", "p1-2", "p1-4"), face.getStringArrayListExtra("templateIds"));
        assertEquals(2, face.getIntExtra("index", -1));
        assertEquals("写真馆", face.getStringExtra("categoryName"));

        PlayWayShowFragment playWay = (PlayWayShowFragment) page(effects.getBinding().vpEffects, 1);
        waitFor("play-way pages", () -> playWay.getBind().vpPlayWayList.getAdapter() != null);
        TemplateListFragment effectList = (TemplateListFragment) page(playWay.getBind().vpPlayWayList, 0);
        RecyclerView effectGrid = effectList.getBinding().rvList;
        waitFor("w1 effects", () -> count(effectGrid) == 3);

        click(effectGrid, 1);
        Intent preview = nextStarted(AIEffectPreviewDetailActivity.class);
        // The index equals the clicked position 1, and items holds the grid's entries in order.
        assertEquals(1, preview.getIntExtra("index", -1));
        @SuppressWarnings("unchecked")
        ArrayList<AIEffectClassifyInfoItem> items =
                (ArrayList<AIEffectClassifyInfoItem>) preview.getSerializableExtra("items");
        assertEquals("魔法少女", items.get(1).getName());

        // a redirect card of the play ways opens the photo-show tab "证件照" (p2)
        effects.getBinding().tlEffects.getTabAt(1).select();
        // Card 2 of the play-way grid redirects to the second photo-show tab.
        click(effectGrid, 2);
        // The effects pager switches back to the photo-show page at 0.
        assertEquals(0, effects.getBinding().vpEffects.getCurrentItem());
        waitFor("photo-show tab p2", () -> photoShow.getBinding().photoTabLayout.getSelectedTabPosition() == 1);
        TemplatePhotoStudioListFragment p2 =
                (TemplatePhotoStudioListFragment) page(photoShow.getBinding().vpPhotoList, 1);
        // The p2 page then loads its two templates.
        waitFor("p2 templates", () -> count(p2.getBinding().rvPhotoStudioList) == 2);
    }

    private ExitAppDialog pressBack() {
        // Back shows the exit dialog rather than finishing; idling lets the dialog show.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitAppDialog dialog = (ExitAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksInTheExitDialogWhoseStayKeepsTheHomeAndLeaveFinishesIt() {
        // a store build shows ads: the dialog's feed ad is requested, none fills, and its space folds
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("FLAVOR", "store");
        // FLAVOR is set to store in the app's metadata before the home is built.
        openHome();
        ExitAppDialog dialog = pressBack();
        // No ad fills, so the ad container is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_ad_container).getVisibility());
        TextView stay = dialog.findViewById(R.id.dialog_commit_btn);
        assertEquals("再逛逛", stay.getText().toString());
        // Stay closes the dialog and leaves the home running.
        stay.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back shows the dialog again, and leave finishes the home.
        TextView leave = pressBack().findViewById(R.id.dialog_close_btn);
        assertEquals("退出", leave.getText().toString());
        leave.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverErrorsEndTheListOrToastOnTheHome() throws IOException {
        // Data with one home tab and no other content, so the list request carries no classify id.
        Path data = Files.createTempFile("content", ".json");
        Files.write(data, ("{\"homeTabs\": [{\"tabId\": 1, \"name\": \"抠图\"}], \"videos\": []}")
                .getBytes(StandardCharsets.UTF_8));
        // The default server is stopped before the swap; @After later stops the replacement.
        server.stop();
        useServer(ContentServer.start(0, data));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager home = activity.findViewById(R.id.vp_main);
        waitFor("home tabs", () -> home.getAdapter() != null);
        ImageMattingListFragment list = (ImageMattingListFragment) page(home, 0);
        // no classify id: the server refuses the request, and the list ends empty
        waitFor("the failed page", () -> list.getViewModel().getDataList().getValue() != null);
        assertEquals(0, count(list.getBinding().rvList));

        // No replacement is started and the property still names the stopped server, so the home
        // request fails and a toast is shown.
        server.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("首页加载失败", ShadowToast.getTextOfLatestToast());
    }
}
