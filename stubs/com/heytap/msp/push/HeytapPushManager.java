/*
 * Stands in for OPPO's Heytap push SDK (its AAR is served by no registry). isSupportPush tells whether the phone can
 * take Heytap pushes: whether the Heytap push service, under one of its package names, is installed.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;

public class HeytapPushManager {
    private static final String[] PUSH_SERVICES = {"com.heytap.mcs", "com.coloros.mcs"};

    public static boolean isSupportPush(Context context) {
        for (String service : PUSH_SERVICES) {
            try {
                context.getPackageManager().getPackageInfo(service, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not this one
            }
        }
        return false;
    }
}
