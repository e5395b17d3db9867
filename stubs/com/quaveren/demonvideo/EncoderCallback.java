/*
 * Stand-in for the DemonVideo engine's encoder callback (the maker's video SDK is not served): told when an encoder
 * has its codec started.
 */
package com.quaveren.demonvideo;

public interface EncoderCallback {

    void onPrepared(MediaEncoder encoder);
}
