package com.obteza.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way Android would, with Robolectric as its host: launches the manifest's MAIN/LAUNCHER intent,
 * follows the screens it starts while they settle, then prints what the last screen shows (with a dialog over it, if
 * one is up) and saves a screenshot to target/app-start.png. Run by tools/start.sh, the README's start command, which
 * asks for Robolectric's native graphics where it has them (x86_64), so that the screenshot shows the drawn screen;
 * not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            System.out.println("APP START: the manifest declares no MAIN/LAUNCHER activity");
            return;
        }
        Activity activity = null;
        for (int screens = 0; intent != null && screens < 10; screens++) {
            String page = intent.getComponent().getClassName();
            System.out.println("APP START: opens " + page);
            Class<? extends Activity> pageClass;
            try {
                pageClass = Class.forName(page).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("APP START: " + page + " is not in this build yet");
                break;
            }
            activity = Robolectric.buildActivity(pageClass, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("APP START: shows " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("APP START: over it a dialog");
            printTexts(dialogRoot);
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        if (dialogRoot != null) {
            // the dialog's window, centred over the screen
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("APP START: screenshot target/app-start.png");
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("APP START:   text \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
