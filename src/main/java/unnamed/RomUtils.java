/*
 * Classifies the device's ROM family as MIUI, EMUI, Flyme or other, and separately tests for OPPO
 * and Letv builds. From API 26 on, the family comes only from Build.MANUFACTURER. On older
 * releases it comes from properties in build.prop under the system root directory, plus the
 * display id read through reflection. String ROM names map to integer platform codes and back, and
 * getPlatformType keeps the last detected name in a static cache.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class RomUtils {

    public static final int PLATFORM_OTHER = 1;
    public static final int PLATFORM_MIUI = 2;
    public static final int PLATFORM_EMUI = 3;
    public static final int PLATFORM_FLYME = 4;
    public static final int PLATFORM_OPPO = 5;

    public static final String TAG = "cx2";

    public static boolean loggingEnabled = false;
    public static final String ROM_OPPO = "sys_oppo";
    public static final String ROM_MIUI = "sys_miui";
    public static final String ROM_EMUI = "sys_emui";
    public static final String ROM_FLYME = "sys_flyme";
    public static final String ROM_EUI = "sys_eui";
    public static final String ROM_OTHER = "sys_other";

    /**
     * Written by every getRomType call; getPlatformType reads it and runs detection again only
     * when it is null or empty.
     */
    private static String cachedRomType;

    private static final String OPPO_ROM_VERSION_PROP = "ro.build.version.opporom";
    private static final String OPPO_MANUFACTURER = "OPPO";

    private static final String LETV_EUI_PROP = "ro.letv.eui";
    private static final String LETV_MODEL_PROP = "ro.product.letv_model";

    private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";
    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";

    private static final String EMUI_API_LEVEL_PROP = "ro.build.hw_emui_api_level";
    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String HW_SYSTEM_VERSION_PROP = "ro.confg.hw_systemversion";
    private static final String HUAWEI_MANUFACTURER = "HUAWEI";

    private static final String XIAOMI_MANUFACTURER = "Xiaomi";

    private static final String MEIZU_MANUFACTURER = "Meizu";

    public static boolean isFlyme() {
        return getRomType().equals(ROM_FLYME);
    }

    public static boolean isOtherRom() {
        return !isFlyme() && !isMiui() && !isEmui();
    }

    /**
     * Calls the hidden android.os.SystemProperties.get through reflection; because get is static,
     * the receiver passed to invoke is ignored. Any failure, such as the class or method not being
     * found, yields defaultValue.
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(clazz, propName, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    private static String getDisplayId() {
        return getSystemProperty("ro.build.display.id", "");
    }

    /**
     * Not cached itself: isMiui, isEmui, isFlyme and isOtherRom each run detection again, which
     * below API 26 reloads build.prop on every call.
     */
    public static String getRomType() {
        String type = ROM_OTHER;
        if (Build.VERSION.SDK_INT >= 26) {
            type = getManufacturerRomType();
        } else {
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                final Properties prop = new Properties();
                prop.load(in);
                // Order matters: any MIUI property wins over the EMUI properties, and Flyme is
                // checked only when neither family matched.
                if (prop.getProperty(MIUI_VERSION_CODE_PROP, null) != null ||
                        prop.getProperty(MIUI_VERSION_NAME_PROP, null) != null ||
                        prop.getProperty(MIUI_STORAGE_PROP, null) != null) {
                    type = ROM_MIUI;
                } else {
                    if (prop.getProperty(EMUI_API_LEVEL_PROP, null) != null ||
                            prop.getProperty(EMUI_VERSION_PROP, null) != null ||
                            prop.getProperty(HW_SYSTEM_VERSION_PROP, null) != null) {
                        type = ROM_EMUI;
                    } else if (getDisplayId().toLowerCase().contains("flyme")) {
                        type = ROM_FLYME;
                    }
                }
            } catch (IOException e) {
                // If build.prop cannot be read, type stays ROM_OTHER and is still cached.
                e.printStackTrace();
            }
        }
        cachedRomType = type;
        return type;
    }

    /**
     * True when either Letv property is present; an unreadable build.prop gives false. Unlike the
     * other checks, it ignores the API level.
     */
    public static boolean isLetv() {
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            final Properties prop = new Properties();
            prop.load(in);
            return prop.getProperty(LETV_MODEL_PROP, null) != null
                    || prop.getProperty(LETV_EUI_PROP) != null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares the manufacturer without regard to case; an empty or null value gives ROM_OTHER.
     */
    public static String getManufacturerRomType() {
        final String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            return ROM_OTHER;
        }
        if (manufacturer.equalsIgnoreCase(HUAWEI_MANUFACTURER)) {
            return ROM_EMUI;
        }
        if (manufacturer.equalsIgnoreCase(XIAOMI_MANUFACTURER)) {
            return ROM_MIUI;
        }
        if (manufacturer.equalsIgnoreCase(MEIZU_MANUFACTURER)) {
            return ROM_FLYME;
        }
        return ROM_OTHER;
    }

    /**
     * From API 26 it checks the manufacturer; below that it checks for the OPPO ROM version
     * property. Read failures give false.
     */
    public static boolean isOppo() {
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.MANUFACTURER.equalsIgnoreCase(OPPO_MANUFACTURER)) {
                return true;
            }
        } else {
            final Properties prop = new Properties();
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                prop.load(in);
                if (prop.getProperty(OPPO_ROM_VERSION_PROP, null) != null) {
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isMiui() {
        return getRomType().equals(ROM_MIUI);
    }

    public static boolean isEmui() {
        return getRomType().equals(ROM_EMUI);
    }

    public static int getPlatformType() {
        if (TextUtils.isEmpty(cachedRomType)) {
            cachedRomType = getRomType();
        }
        // Names outside the listed cases fall back to PLATFORM_OTHER.
        switch (cachedRomType) {
            case ROM_OTHER:
                return PLATFORM_OTHER;
            case ROM_EMUI:
                return PLATFORM_EMUI;
            case ROM_FLYME:
                return PLATFORM_FLYME;
            case ROM_MIUI:
                return PLATFORM_MIUI;
            case ROM_OPPO:
                return PLATFORM_OPPO;
            default:
                return PLATFORM_OTHER;
        }
    }

    /**
     * Inverse of getPlatformType's mapping: 1 to 5 map to names, 0 and anything above
     * PLATFORM_OPPO throw, and negative numbers reach the final empty return.
     */
    public static String romTypeOf(int type) {
        if (type == PLATFORM_OTHER) {
            return ROM_OTHER;
        }
        if (type == PLATFORM_MIUI) {
            return ROM_MIUI;
        }
        if (type == PLATFORM_EMUI) {
            return ROM_EMUI;
        }
        if (type == PLATFORM_FLYME) {
            return ROM_FLYME;
        }
        if (type == PLATFORM_OPPO) {
            return ROM_OPPO;
        }
        if ((type == 0) || type > PLATFORM_OPPO) {
            throw new IllegalArgumentException("platformtype is illegal,pleas check");
        }
        return "";
    }
}
