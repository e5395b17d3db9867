/*
 * Exercises the two dialog base classes through small subclasses: LayoutDialog names a layout for
 * BaseDialog, and BindingDialog gets its view through BaseVBDialog with AccountBinding. Each
 * subclass keeps the root view handed to initView. The test shows the dialogs, clicks their commit
 * and close buttons and checks the listener calls and dismissal. Host is the AppCompat activity
 * that the other dialog and fragment tests also use.
 */
package com.quaronia.finevideo.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogBasesTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate so it applies when the window is
            // created; AppCompat widgets and dialogs require one.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    static class LayoutDialog extends BaseDialog {
        final int layout;
        View root;

        LayoutDialog(Activity activity, int layout) {
            super(activity);
            this.layout = layout;
        }

        @Override
        public int getLayoutId() {
            return layout;
        }

        @Override
        public void initView(@NonNull View rootView) {
            root = rootView;
        }
    }

    /** A binding in the generated form, over the same layout. */
    public static final class AccountBinding implements ViewBinding {
        private final View root;

        private AccountBinding(View root) {
            this.root = root;
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }

        public static AccountBinding inflate(LayoutInflater inflater) {
            // Inflated with no parent, so the root keeps no layout params from a container.
            return new AccountBinding(inflater.inflate(R.layout.dialog_bind_account, null));
        }
    }

    /**
     * Names no layout, yet its root still holds tv_content from dialog_bind_account, the layout
     * AccountBinding inflates.
     */
    static class BindingDialog extends BaseVBDialog<AccountBinding> {
        View root;

        BindingDialog(Activity activity) {
            super(activity);
        }

        @Override
        public void initView(@NonNull View rootView) {
            root = rootView;
        }
    }

    @Test
    public void dialogBasesShowTheirLayoutAndWireConfirmAndClose() {
        Activity activity = Robolectric.buildActivity(Host.class).setup().get();
        List<String> events = new ArrayList<>();

        LayoutDialog dialog = new LayoutDialog(activity, R.layout.dialog_bind_account);
        // The click listener gets the clicked view, logged here by its id.
        dialog.setOnConfirmClickListener(v -> events.add("confirm " + v.getId()))
                .setOnConfirmCallback(closed -> events.add("close " + closed));
        dialog.showSafely();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.root.findViewById(R.id.tv_content));
        // Commit runs the click listener and closes the dialog but, as the event list shows, does
        // not call the confirm callback.
        dialog.findViewById(R.id.dialog_commit_btn).performClick();
        assertFalse(dialog.isShowing());
        // With dismiss-on-click off, close reports true to the callback yet leaves the dialog
        // showing.
        dialog.setDismissOnClick(false);
        dialog.showSafely();
        dialog.findViewById(R.id.dialog_close_btn).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(List.of("confirm " + R.id.dialog_commit_btn, "close true"), events);

        // A platform layout without the dialog's buttons still shows, and initView still receives
        // a root.
        LayoutDialog plain = new LayoutDialog(activity, android.R.layout.simple_list_item_1);
        plain.showSafely();
        assertTrue(plain.isShowing());
        assertNotNull(plain.root);

        events.clear();
        BindingDialog bound = new BindingDialog(activity);
        bound.setOnConfirmCallback(closed -> events.add("close " + closed));
        bound.showSafely();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(bound.root.findViewById(R.id.tv_content));
        // Here dismiss-on-click keeps its default, so close both reports true and closes the
        // dialog.
        bound.findViewById(R.id.dialog_close_btn).performClick();
        assertFalse(bound.isShowing());
        assertEquals(List.of("close true"), events);
    }
}
