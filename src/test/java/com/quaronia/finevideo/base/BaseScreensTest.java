/*
 * Exercises the base activity and fragment classes through small subclasses whose hook overrides
 * only append their names to a calls list, so the order in which the bases invoke them can be
 * compared with a fixed list. Every screen is built on TestBinding and an empty view model. Each
 * test checks that the binding's root is what the screen shows and that the view model is the one
 * a ViewModelProvider on that owner returns. The fragment test adds both fragments to a plain host
 * activity and then drives its lifecycle to see which hooks run again.
 */
package com.quaronia.finevideo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quaronia.substitute.base.BaseSubstituteActivity;
import com.quaronia.substitute.base.BaseSubstituteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * Empty, since only its identity matters: the tests compare instances obtained from providers.
     */
    public static class TestVM extends ViewModel {
    }

    /**
     * An AppCompat theme without an action bar, which AppCompat activities need; each activity
     * here sets it before super.onCreate.
     */
    static final int THEME = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar;

    public static class VBActivity extends BaseVBActivity<TestBinding, TestVM> {
        /**
         * Filled in call order by every overridden hook; the test clears it before checking what
         * runs on the way out.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            // Set before the base onCreate runs, so the theme is in place before the base class
            // builds the screen.
            setTheme(THEME);
            super.onCreate(savedInstanceState);
        }

        @Override public void initStatusBar() { calls.add("initStatusBar"); }
        @Override public void initImmersionBar() { calls.add("initImmersionBar"); }
        @Override public void initView(@Nullable Bundle b) { calls.add("initView(b)"); }
        @Override public void initData(@Nullable Bundle b) { calls.add("initData(b)"); }
        @Override public void onCreateData(@Nullable Bundle b) { calls.add("onCreateData"); }
        @Override protected void initFlags() { calls.add("initFlags"); }
        @Override protected void initViews() { calls.add("initViews"); }
        @Override protected void initView() { calls.add("initView"); }
        @Override protected void initData() { calls.add("initData"); }
        @Override protected void initListener() { calls.add("initListener"); }
        @Override protected void bindViewModel() { calls.add("bindViewModel"); }
        @Override protected void observeData() { calls.add("observeData"); }
        @Override protected void bindObservers() { calls.add("bindObservers"); }
        @Override public void onRelease() { calls.add("onRelease"); }
    }

    public static class SubstituteActivity extends BaseSubstituteActivity<TestBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            setTheme(THEME);
            super.onCreate(savedInstanceState);
        }

        @Override public void initView(@Nullable Bundle b) { calls.add("initView"); }
        @Override protected void initialize(@Nullable Bundle b) { calls.add("initialize"); }
        @Override protected void initViews(@Nullable Bundle b) { calls.add("initViews"); }
    }

    /**
     * A bare host with no base class, so only the fragments' hooks are recorded.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            setTheme(THEME);
            super.onCreate(savedInstanceState);
        }
    }

    public static class VBFragment extends BaseVBFragment<TestBinding, TestVM> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected TestBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
            calls.add("inflateBinding");
            // Records the call and then delegates, so the binding is still built by the base
            // class.
            return super.inflateBinding(inflater, container);
        }

        @Override protected void initImmersionBar() { calls.add("initImmersionBar"); }
        @Override protected void initView(@Nullable Bundle b) { calls.add("initView"); }
        @Override protected void initData(@Nullable Bundle b) { calls.add("initData"); }
        @Override protected void initViewAndData(@Nullable Bundle b) { calls.add("initViewAndData"); }
        @Override protected void onLazyLoad() { calls.add("onLazyLoad"); }
        @Override protected void reloadIfEmpty() { calls.add("reloadIfEmpty"); }
        @Override protected void onPageShown() { calls.add("onPageShown"); }
    }

    public static class SubstituteFragment extends BaseSubstituteFragment<TestBinding> {
        final List<String> calls = new ArrayList<>();

        /**
         * Records whether the binding exists when initView runs, so the expected "initView:true"
         * proves the binding is made first.
         */
        @Override protected void initView() { calls.add("initView:" + (getBinding() != null)); }
        @Override protected void initAdapters() { calls.add("initAdapters"); }
        @Override protected void initData() { calls.add("initData"); }
    }

    @Test
    public void activitiesBuildBindingAndViewModelRunHooksInOrderAndBackFinishes() throws Exception {
        // setup runs create, start, post-create, resume and visible, so every creation hook has
        // fired before the checks.
        ActivityController<VBActivity> controller = Robolectric.buildActivity(VBActivity.class).setup();
        VBActivity activity = controller.get();

        // The binding's root must be the first child of the content frame, which shows the base
        // class set it as the content view.
        assertSame(activity.getBinding().getRoot(),
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // A provider on the same activity returns the cached instance, so sameness proves the base
        // took its view model from this activity's store.
        assertSame(new ViewModelProvider(activity).get(TestVM.class), activity.getViewModel());
        // The Bundle-taking hooks must come before the argument-free ones; any change in the
        // base's call order fails here.
        assertEquals(Arrays.asList("initStatusBar", "initImmersionBar", "initView(b)", "initData(b)", "onCreateData",
                "initFlags", "initViews", "initView", "initData", "initListener", "bindViewModel", "observeData",
                "bindObservers"), activity.calls);

        // The tracking properties carry the simple class name, while the screen url is the fully
        // qualified name.
        assertEquals("VBActivity", activity.getTrackProperties().getString("$screen_name"));
        assertEquals(VBActivity.class.getName(), activity.getScreenUrl());

        activity.calls.clear();
        // Back must finish the activity; neither the back press nor pause and stop call a hook,
        // since after destroy the list holds only onRelease.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onRelease"), activity.calls);

        SubstituteActivity page = Robolectric.buildActivity(SubstituteActivity.class).setup().get();
        assertSame(page.getBinding().getRoot(), ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(Arrays.asList("initView", "initialize", "initViews"), page.calls);
        // Repeated lookups for one class must return the same view model.
        assertSame(page.getViewModel(TestVM.class), page.getViewModel(TestVM.class));
    }

    @Test
    public void fragmentsBuildBindingAndViewModelRunHooksInOrderAndLoadLazily() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        VBFragment fragment = new VBFragment();
        SubstituteFragment page = new SubstituteFragment();
        // Both fragments go into the content frame in one transaction; commitNow runs it
        // synchronously, and the idle afterwards runs whatever they posted to the main looper.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(fragment.getBinding().getRoot(), fragment.getView());
        assertSame(new ViewModelProvider(fragment).get(TestVM.class), fragment.getViewModel());
        // True while the fragment's view exists; the check after removal expects false.
        assertTrue(fragment.isViewAlive());
        // On first show, the lazy load and the page-shown hook run after the view and data hooks.
        assertEquals(Arrays.asList("inflateBinding", "initImmersionBar", "initView", "initData", "initViewAndData",
                "onLazyLoad", "onPageShown"), fragment.calls);

        fragment.calls.clear();
        // Pausing and resuming the host shows the fragment again; instead of a second lazy load it
        // calls reloadIfEmpty and then onPageShown.
        controller.pause().resume();
        assertEquals(Arrays.asList("reloadIfEmpty", "onPageShown"), fragment.calls);

        assertSame(page.requireBinding().getRoot(), page.getView());
        // The host accessor returns the activity the fragment was added to.
        assertSame(host, page.getHostActivity());
        assertEquals(Arrays.asList("initView:true", "initAdapters", "initData"), page.calls);

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(fragment.isViewAlive());
        // The view model outlives the view: after removal the fragment still returns one.
        assertNotNull(fragment.getViewModel());
    }
}
