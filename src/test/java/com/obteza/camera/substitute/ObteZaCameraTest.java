package com.obteza.camera.substitute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.TakenPictures;
import com.otaliastudios.cameraview.controls.Facing;
import com.obteza.camera.substitute.camera.ObteZaCameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ObteZaCameraTest {
    private ObteZaCameraActivity camera;

    @Before
    public void openCamera() {
        camera = Robolectric.buildActivity(ObteZaCameraActivity.class).setup().get();
    }

    @After
    public void settle() throws InterruptedException {
        Waits.settle();
    }

    static byte[] jpeg(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private void takePicture() throws IOException {
        TakenPictures.deliver(camera.findViewById(R.id.camera_view), jpeg(40, 30), Facing.FRONT);
        View result = camera.findViewById(R.id.iv_result);
        Waits.until("the picture", () -> result.getVisibility() == View.VISIBLE);
    }

    private int confirmImage() {
        ImageView confirm = camera.findViewById(R.id.iv_confirm);
        return shadowOf(confirm.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void takenPictureIsShownAndRetakeReturnsToCapture() throws IOException {
        takePicture();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tv_retake).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tv_to_home).getVisibility());
        assertEquals(R.mipmap.obteza_ic_done, confirmImage());
        ImageView shown = camera.findViewById(R.id.iv_result);
        assertEquals(40, shown.getDrawable().getIntrinsicWidth());

        camera.findViewById(R.id.tv_retake).performClick();
        assertEquals(View.GONE, camera.findViewById(R.id.iv_result).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.tv_retake).getVisibility());
        assertEquals(R.mipmap.obteza_ic_take_picture, confirmImage());
    }

    @Test
    public void confirmSavesThePictureUnderDcimAndFinishes() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ObteZa");
        List<String> before = dir.exists() ? Arrays.asList(dir.list()) : List.of();
        takePicture();
        camera.findViewById(R.id.iv_confirm).performClick();
        Waits.until("the saved picture", camera::isFinishing);
        List<File> saved = new ArrayList<>();
        for (File file : dir.listFiles()) {
            if (!before.contains(file.getName())) saved.add(file);
        }
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getName().endsWith(".jpg"));
        assertEquals(jpeg(40, 30).length, saved.get(0).length());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(broadcasts.size() - 1).getAction());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    @Test
    public void toHomeReturnsResultOk() throws IOException {
        takePicture();
        camera.findViewById(R.id.tv_to_home).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
    }

    @Test
    public void confirmWithoutAPictureCapturesInsteadOfSaving() {
        CameraView view = camera.findViewById(R.id.camera_view);
        camera.findViewById(R.id.iv_confirm).performClick();
        assertFalse(camera.isFinishing());
        assertEquals(View.GONE, camera.findViewById(R.id.iv_result).getVisibility());
        assertTrue(view.getFacing() == Facing.FRONT);
    }
}
