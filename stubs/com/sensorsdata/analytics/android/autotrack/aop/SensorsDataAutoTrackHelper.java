/*
 * Stand-in for the Sensors Analytics autotrack plug-in's helper, which no registry serves. Each call hands on to the
 * served SDK's own com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.
 */
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackTabLayoutSelected(listener, tab);
    }
}
