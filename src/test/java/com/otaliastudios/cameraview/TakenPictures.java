package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;

import java.util.ArrayList;

/** Test helper: hands a picture to a CameraView's listeners as its engine does after a capture (no camera here). */
public final class TakenPictures {
    private TakenPictures() {
    }

    public static void deliver(CameraView view, byte[] jpeg, Facing facing) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.facing = facing;
        stub.format = PictureFormat.JPEG;
        PictureResult result = new PictureResult(stub);
        for (CameraListener listener : new ArrayList<>(view.mListeners)) {
            listener.onPictureTaken(result);
        }
    }
}
