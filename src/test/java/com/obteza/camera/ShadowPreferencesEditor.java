package com.obteza.camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Test host: SharedPreferences.Editor.apply() as Android runs it, writing to disk in the background. Robolectric's
 * own shadow waits for that write, and a write that the Sensors SDK's worker thread starts as one test ends is dropped
 * when the next test resets the queue, so the worker waited forever while holding the SDK's store lock and the next
 * test's SDK start hung on it.
 */
@Implements(className = "android.app.SharedPreferencesImpl$EditorImpl", isInAndroidSdk = false)
public class ShadowPreferencesEditor {
    @RealObject
    private Object realEditor;

    @Implementation
    protected void apply() {
        Shadow.directlyOn(realEditor, "android.app.SharedPreferencesImpl$EditorImpl", "apply");
    }
}
