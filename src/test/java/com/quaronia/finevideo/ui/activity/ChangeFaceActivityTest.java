package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quaronia.finevideo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The face crop on real pixels: a square photo, red on its left half and blue on its right. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeFaceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ChangeFaceActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 200, 400, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(200, 0, 400, 400, paint);
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeFaceActivity.class)
                .putExtra("imageWidth", 544).putExtra("imageHeight", 960).putExtra("emojiBg", file.getPath());
        ChangeFaceActivity activity = Robolectric.buildActivity(ChangeFaceActivity.class, intent).setup().get();
        waitFor(() -> activity.getBitmap() != null);
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    private static ShadowActivity.IntentForResult crop(ChangeFaceActivity activity) {
        activity.findViewById(R.id.btn_select_pic).performClick();
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    private static Bitmap decode(ShadowActivity.IntentForResult crop) throws Exception {
        byte[] png = Files.readAllBytes(new File(crop.intent.getStringExtra("emojiBg")).toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static void drag(View view, float dx) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = action == MotionEvent.ACTION_DOWN ? 200 : 200 + dx;
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, 100, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void thePhotoIsCroppedToTheFrameAndPassedOn() throws Exception {
        ChangeFaceActivity activity = open();
        ShadowActivity.IntentForResult next = crop(activity);
        assertEquals(1020, next.requestCode);
        assertEquals(SelectPicActivity.class.getName(), next.intent.getComponent().getClassName());
        // the tall frame shows the photo's middle: red on its left, blue on its right
        Bitmap first = decode(next);
        assertEquals(544, first.getWidth());
        assertEquals(960, first.getHeight());
        assertEquals(Color.RED, first.getPixel(10, 480));
        assertEquals(Color.BLUE, first.getPixel(533, 480));

        // moved left by half the frame, the photo's blue half fills it; the earlier crop is deleted
        View frame = activity.getClipView();
        drag(frame, -frame.getWidth() / 2f);
        ShadowActivity.IntentForResult second = crop(activity);
        assertFalse(new File(next.intent.getStringExtra("emojiBg")).exists());
        Bitmap moved = decode(second);
        assertEquals(Color.BLUE, moved.getPixel(10, 480));

        // the picture page hands the crop back, and the crop screen passes it on
        SelectPicActivity pick = Robolectric.buildActivity(SelectPicActivity.class, second.intent).setup().get();
        pick.findViewById(R.id.h15_use_picture).performClick();
        Intent picked = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        shadowOf(activity).receiveResult(second.intent, Activity.RESULT_OK, picked);
        assertTrue(activity.isFinishing());
        assertEquals(second.intent.getStringExtra("emojiBg"), shadowOf(activity).getResultIntent().getStringExtra("emojiBg"));
    }

    @Test
    public void aCanceledPickKeepsTheCropScreenOpen() throws Exception {
        ChangeFaceActivity activity = open();
        ShadowActivity.IntentForResult next = crop(activity);
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
    }
}
