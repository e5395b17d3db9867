/*
 * Stands in for the maker's ad SDK worker (no registry serves the SDK). It reaches no ad network: a load reports, on
 * the main thread, that no ad filled, so the callers' own no-ad, failure and timeout paths decide what comes next.
 * The member names are the ones the app calls: G() loads, e0() shows, trackMGet() counts the request, Czw() destroys,
 * l() tells whether a new load may start.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import unnamed.AdListener;

public class AdWorker {
    private final SceneAdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loading;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, AdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Loads the position's ad: none fills, and the listener hears so once the main thread gets to it. */
    public void G() {
        loading = true;
        handler.post(() -> {
            loading = false;
            if (listener != null) {
                listener.onAdFailed("no ad filled for position " + request.getAdPosition());
            }
        });
    }

    /** Shows the loaded ad; as none ever loads, the show fails. */
    public void e0(Activity activity) {
        if (listener != null) {
            listener.onAdShowFailed();
            listener.onAdShowFailed(new ErrorInfo(-1, "no ad loaded for position " + request.getAdPosition()));
        }
    }

    /** Counts the request in the SDK's statistics; there is no statistics server here. */
    public void trackMGet() {
    }

    /** Destroys the worker: no callback comes after this. */
    public void Czw() {
        listener = null;
        loading = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Whether a new load may start: the last one has answered or the worker was destroyed. */
    public boolean l() {
        return !loading;
    }
}
