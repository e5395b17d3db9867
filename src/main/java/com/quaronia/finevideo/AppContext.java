package com.quaronia.finevideo;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.quaronia.finevideo.module.user.MineMenu;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import unnamed.ActivityTracker;
import unnamed.ApiEndpoints;
import unnamed.AppRouter;
import unnamed.AppState;
import unnamed.DeviceUtil;
import unnamed.PreferenceStore;
import unnamed.RouteConst;
import unnamed.UserSessionHelper;

/**
 * The app's Application. Callers reach it as {@code AppContext.instance}, {@code getInstance()}, {@code context} and
 * {@code getAppContext()}. onCreate sets up utilcode, the SharedPreferences-backed stores, the foreground state, the route
 * table, the Mine rows' handler (MineMenu) and the Sensors Analytics SDK with the app's super properties. The
 * analytics server is ApiEndpoints.sensorsUrl unless
 * the system property {@code sensors.server.url} names another (tests point it at this machine).
 */
public class AppContext extends Application {
    public static AppContext instance;
    public static Context context;

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    /** The device's id, read once at start (Context's own getDeviceId is another thing: the virtual device). */
    public String deviceId;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        deviceId = DeviceUtil.INSTANCE.getDeviceId();
        Utils.init(this);
        PreferenceStore.INSTANCE.init(this);
        AppState.INSTANCE.attach(this);
        AppRouter.INSTANCE.register(RouteConst.INSTANCE.url(),
                "com.obteza.camera.substitute.main.ObteZaSubstituteMainActivity");
        UserSessionHelper.MineCallback.INSTANCE.set(MineMenu.INSTANCE);
        SAConfigOptions options = new SAConfigOptions(
                System.getProperty("sensors.server.url", ApiEndpoints.INSTANCE.getSensorsUrl()));
        options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START
                | SensorsAnalyticsAutoTrackEventType.APP_END);
        options.enableTrackPush(true);
        SensorsDataAPI.startWithConfigOptions(this, options);
        ActivityTracker.INSTANCE.registerSuperProperties2(this);
        ActivityTracker.INSTANCE.registerFirstAppStartListener();
    }
}
