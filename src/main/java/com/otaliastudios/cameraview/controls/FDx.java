/*
 * Takes a TypedArray of CameraView attributes and copies twelve integer codes out of it in one
 * pass. Nothing keeps a reference to the array after the constructor returns. Each code stays a
 * raw int until one of the twelve accessors turns it into its control type through that type's
 * fromValue. Accessor names do not match the field they read, so check each body before wiring a
 * new control.
 */
package com.otaliastudios.cameraview.controls;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R;

/**
 * Reads the camera control values from the CameraView styled attributes,
 * falling back to each control's default.
 */
public class FDx {

    /**
     * Raw preview code, turned into a Preview by adx() and not by a method of the same name.
     */
    private int FDx;
    private int F7K;
    private int S85;
    private int FR651;
    private int BXJ;
    private int aBJ;
    private int fhY;
    private int YSN;
    private int Cyi;
    private int adx;
    private int ZRr;
    private int QOD;

    public FDx(@NonNull Context context, @NonNull TypedArray source) {
        FDx = source.getInteger(R.styleable.CameraView_cameraPreview, Preview.DEFAULT.value());
        // Facing is the only default here that needs the Context, and this is the constructor's
        // only use of context.
        F7K = source.getInteger(R.styleable.CameraView_cameraFacing, Facing.DEFAULT(context).value());
        S85 = source.getInteger(R.styleable.CameraView_cameraFlash, Flash.DEFAULT.value());
        FR651 = source.getInteger(R.styleable.CameraView_cameraGrid, Grid.DEFAULT.value());
        BXJ = source.getInteger(R.styleable.CameraView_cameraWhiteBalance, WhiteBalance.DEFAULT.value());
        aBJ = source.getInteger(R.styleable.CameraView_cameraMode, Mode.DEFAULT.value());
        fhY = source.getInteger(R.styleable.CameraView_cameraHdr, Hdr.DEFAULT.value());
        YSN = source.getInteger(R.styleable.CameraView_cameraAudio, Audio.DEFAULT.value());
        Cyi = source.getInteger(R.styleable.CameraView_cameraVideoCodec, VideoCodec.DEFAULT.value());
        adx = source.getInteger(R.styleable.CameraView_cameraAudioCodec, AudioCodec.DEFAULT.value());
        ZRr = source.getInteger(R.styleable.CameraView_cameraEngine, Engine.DEFAULT.value());
        QOD = source.getInteger(R.styleable.CameraView_cameraPictureFormat, PictureFormat.DEFAULT.value());
    }

    /**
     * Reads field S85, which holds the flash code. Field BXJ holds the white balance code and is
     * read by QOD().
     */
    @NonNull public Flash BXJ() { return Flash.fromValue(S85); }

    @NonNull public PictureFormat Cyi() { return PictureFormat.fromValue(QOD); }

    @NonNull public AudioCodec F7K() { return AudioCodec.fromValue(adx); }

    @NonNull public Audio FDx() { return Audio.fromValue(YSN); }

    @NonNull public Facing FR651() { return Facing.fromValue(F7K); }

    @NonNull public WhiteBalance QOD() { return WhiteBalance.fromValue(BXJ); }

    @NonNull public Engine S85() { return Engine.fromValue(ZRr); }

    @NonNull public Mode YSN() { return Mode.fromValue(aBJ); }

    @NonNull public VideoCodec ZRr() { return VideoCodec.fromValue(Cyi); }

    @NonNull public Grid aBJ() { return Grid.fromValue(FR651); }

    @NonNull public Preview adx() { return Preview.fromValue(FDx); }

    @NonNull public Hdr fhY() { return Hdr.fromValue(fhY); }

}
