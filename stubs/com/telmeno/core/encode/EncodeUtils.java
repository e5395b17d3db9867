/*
 * Stand-in for the ad SDK's string encoder (the maker's SDK is not served): the Base64 form of the text's UTF-8
 * bytes, in one line.
 */
package com.telmeno.core.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String encodeString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
