/*
 * Stand-in for Umeng's UMImage (the Umeng share SDK is not served): a picture file to share, as the
 * content URI that the app's file provider gives it.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UMImage {
    private final Uri uri;

    public UMImage(Context context, File file) {
        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public Uri getUri() {
        return uri;
    }
}
