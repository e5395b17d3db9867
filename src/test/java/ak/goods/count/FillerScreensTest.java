package ak.goods.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;


import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The filler screens and helpers of ak.goods.count, driven through their own classes. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {
    private static final List<String> CLOCK_LINES = Arrays.asList(
            "Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");

    @Test
    public void everyActivityIsDeclaredStartsAndShowsItsOwnLayout() throws Exception {
        Set<String> declared = declaredActivities();
        Set<String> activityClasses = new TreeSet<>();
        for (Class<?> cls : allClasses()) {
            if (Activity.class.isAssignableFrom(cls)) {
                activityClasses.add(cls.getName());
            }
        }
        assertEquals(activityClasses, declared);

        Set<String> layouts = new HashSet<>();
        for (String name : declared) {
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
                    .setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            String layout = (String) content.getChildAt(0).getTag();
            assertTrue(name + " shows " + layout, layout.startsWith("jk_ak_goods_count_"));
            assertTrue(name + " shares " + layout, layouts.add(layout));
        }
    }

    @Test
    public void newIntentToARunningScreenIsHandedToPushTracking() throws Exception {
        List<String> titles = new CopyOnWriteArrayList<>();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            if ("$AppPushClick".equals(event)) {
                titles.add(properties.optString("$app_push_msg_title"));
            }
            return false;
        });

        Set<String> declared = declaredActivities();
        for (String name : declared) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup();
            Intent started = controller.get().getIntent();
            JSONObject message = new JSONObject().put("n_title", name).put("n_content", "push").put("rom_type", 4);
            // the SDK drops a push click that comes within two seconds of the last one
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            controller.newIntent(new Intent().putExtra("JMessageExtra", message.toString()));
            assertSame(started, controller.get().getIntent());
        }
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (titles.size() < declared.size() && System.nanoTime() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(declared, new TreeSet<>(titles));
    }

    @Test
    public void helloPrintersPrintHello() throws Exception {
        int count = 0;
        for (Method method : helperMethods()) {
            if (method.getParameterCount() == 1) {
                assertTrue(Modifier.isStatic(method.getModifiers()));
                assertEquals(method.toString(), "Hello" + System.lineSeparator(), output(method, null, (Object) null));
                count++;
            }
        }
        assertTrue(count > 0);
    }

    @Test
    public void clockChecksPrintOneOfThreeLinesAndOtherVoidHelpersPrintNothing() throws Exception {
        int clockChecks = 0;
        for (Method method : helperMethods()) {
            if (method.getParameterCount() == 0 && method.getReturnType() == void.class) {
                String printed;
                try {
                    printed = output(method, instance(method));
                } catch (InvocationTargetException thrown) {
                    continue;
                }
                if (!printed.isEmpty()) {
                    assertTrue(method + " printed " + printed,
                            CLOCK_LINES.contains(printed.substring(0, printed.length() - System.lineSeparator().length())));
                    clockChecks++;
                }
            }
        }
        assertTrue(clockChecks > 0);
    }

    @Test
    public void failingHelpersThrowARuntimeExceptionCausedByFailed() throws Exception {
        int failing = 0;
        for (Method method : helperMethods()) {
            if (method.getParameterCount() == 0 && method.getReturnType() == void.class) {
                try {
                    output(method, instance(method));
                } catch (InvocationTargetException thrown) {
                    Throwable error = thrown.getCause();
                    assertEquals(method.toString(), RuntimeException.class, error.getClass());
                    assertEquals(Exception.class, error.getCause().getClass());
                    assertEquals("Failed", error.getCause().getMessage());
                    failing++;
                }
            }
        }
        assertTrue(failing > 0);
    }

    @Test
    public void dateHelpersReturnAFreshDateForNow() throws Exception {
        int count = 0;
        for (Method method : helperMethods()) {
            if (method.getReturnType() == Date.class) {
                Object target = instance(method);
                long before = System.currentTimeMillis();
                Date first = (Date) method.invoke(target);
                Date second = (Date) method.invoke(target);
                long after = System.currentTimeMillis();
                assertNotSame(first, second);
                assertTrue(method.toString(), first.getTime() >= before && second.getTime() <= after);
                count++;
            }
        }
        assertTrue(count > 0);
    }

    private static Set<String> declaredActivities() throws Exception {
        Set<String> names = new TreeSet<>();
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.startsWith("ak.goods.count.")) {
                names.add(info.name);
            }
        }
        return names;
    }

    private static List<Class<?>> allClasses() throws Exception {
        File root = new File(FillerScreensTest.class.getClassLoader().getResource("ak/goods/count/filler").toURI())
                .getParentFile();
        List<Class<?>> classes = new ArrayList<>();
        for (File dir : root.listFiles(File::isDirectory)) {
            for (File file : dir.listFiles((d, n) -> n.endsWith(".class") && !n.contains("$"))) {
                String name = file.getName().replace(".class", "");
                classes.add(Class.forName("ak.goods.count." + dir.getName() + "." + name));
            }
        }
        return classes;
    }

    /** The helpers: every method of ak.goods.count but the Activity callbacks. */
    private static List<Method> helperMethods() throws Exception {
        List<Method> methods = new ArrayList<>();
        for (Class<?> cls : allClasses()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (!method.getName().equals("onCreate") && !method.getName().equals("onNewIntent")) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private static Object instance(Method method) throws Exception {
        return Modifier.isStatic(method.getModifiers()) ? null : method.getDeclaringClass().getConstructor().newInstance();
    }

    private static String output(Method method, Object target, Object... args) throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            method.invoke(target, args);
        } finally {
            System.setOut(original);
        }
        return buffer.toString();
    }
}
