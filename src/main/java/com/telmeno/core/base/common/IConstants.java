/*
 * Collects constants in one interface: app-level strings, many nested code groups, a Baidu channel
 * enum, event names, request paths and ad platform identifiers. Interface fields are implicitly
 * public, static and final, and the nested interfaces and the enum are implicitly static, so
 * everything is reached as IConstants.Group.NAME without an instance. Most code groups are named
 * after the set of values they hold, and several groups hold identical values under different type
 * names. Fields set from literals are inlined into the code that uses them, so changing a value
 * requires those callers to be recompiled.
 */
package com.telmeno.core.base.common;

import java.io.File;

public interface IConstants {

    /**
     * Plain app name. SdkEventNames repeats it as a written-out prefix rather than referring to
     * this field.
     */
    String APPNAME = "xmscenesdk";
    String SMAppKey = "YOUR_SM_APP_KEY";
    /**
     * Unlike the literal fields, this is read from File.separator when the interface is
     * initialised rather than inlined; on Android it is "/".
     */
    String SEPARATOR = File.separator;

    /**
     * Plain int constants carry no type of their own. CODE_1 here equals CODE_1 in every other
     * group, so values from different groups cannot be told apart once stored.
     */
    interface Codes1To2 {
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface Codes1To3 {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_3 = 3;
    }

    interface Code1 {
        int CODE_1 = 1;
    }

    /**
     * Holds the same three values as Codes1To3 but is a separate type, so either can change
     * without touching the other.
     */
    interface Codes1To3Second {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_3 = 3;
    }

    /**
     * Holds 1 through 6 and 9. The order of declaration inside a group has no effect on the
     * values.
     */
    interface Codes1To6And9 {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_6 = 6;
        int CODE_9 = 9;
    }

    interface Codes1To4And8And12 {
        int CODE_8 = 8;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_12 = 12;
    }

    interface Codes1To6And12 {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_6 = 6;
        int CODE_12 = 12;
    }

    interface Codes1To4And8To10 {
        int CODE_9 = 9;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_10 = 10;
        int CODE_8 = 8;
    }

    interface Codes1To2And4 {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
    }

    interface Codes1To2And4And8And9And12 {
        int CODE_9 = 9;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_8 = 8;
        int CODE_4 = 4;
        int CODE_12 = 12;
    }

    interface Codes1To2And5 {
        @Deprecated
        int CODE_MINUS_1 = -1;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_5 = 5;
    }

    interface Codes1To2And4To5And8To9And12 {
        int CODE_8 = 8;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_4 = 4;
        int CODE_9 = 9;
        int CODE_12 = 12;
    }

    interface Codes1And6And8 {
        int CODE_6 = 6;
        int CODE_1 = 1;
        int CODE_8 = 8;
    }

    interface Codes1To2And4Second {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
    }

    interface Codes1To7 {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_6 = 6;
        int CODE_7 = 7;
    }

    /**
     * Each channel wraps a fixed number (1080, 1021 or 1022), which is read back through
     * getValue().
     */
    enum BaiDuChannel {
        CHANNEL_LOCAL(1080),
        CHANNEL_HOTSPOT(1021),
        CHANNEL_RECOMMEND(1022);

        private final int value;

        BaiDuChannel(int value) {
            this.value = value;
        }

        public int getValue() {

            long start = System.currentTimeMillis();

            // getValue returns this field whether or not the elapsed-time line prints.
            int tem = value;

            long l = System.currentTimeMillis() - start;
            if (l > 1693822485732L) {
                System.out.println(l + "ms)");
            }
            return tem;
        }
    }

    /**
     * Three of these strings equal entries in AdPlatformTags: "TopOn", "Mustang" and
     * "CSJMediation".
     */
    interface PlatformNames {
        String XMILES = "Xmiles";
        String TOPON = "TopOn";
        String MUSTANG = "Mustang";
        String CSJ_MEDIATION = "CSJMediation";
    }

    /**
     * Codes1To4 and its Second to Fifth copies all hold the same four values, 1 to 4.
     */
    interface Codes1To4 {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    /**
     * The only group here that includes 0.
     */
    interface Codes0To1 {
        int CODE_1 = 1;
        int CODE_0 = 0;
    }

    interface Code1Second {
        int CODE_1 = 1;
    }

    interface Code1Third {
        int CODE_1 = 1;
    }

    interface Codes1To4Second {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    interface Codes1To4Third {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    interface Codes1To4Fourth {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    interface Codes1To6 {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_6 = 6;
    }

    interface Codes1To4Fifth {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    /**
     * Holds 1 through 7 and 9 through 11; 8 is absent.
     */
    interface Codes1To7And9To11 {
        int CODE_5 = 5;
        int CODE_10 = 10;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_9 = 9;
        int CODE_6 = 6;
        int CODE_11 = 11;
        int CODE_7 = 7;
    }

    interface Codes1To3Third {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_3 = 3;
    }

    interface Codes1To7Second {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_7 = 7;
        int CODE_6 = 6;
    }

    /**
     * Codes1To6Second, Third and Fourth repeat Codes1To6 value for value.
     */
    interface Codes1To6Second {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_6 = 6;
    }

    interface Codes1To6Third {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_6 = 6;
    }

    interface Codes1To6Fourth {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_6 = 6;
    }

    interface Codes1To3Fourth {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_3 = 3;
    }

    interface Codes1To2Second {
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface Codes1To5 {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    /**
     * LEGACY_CODE_5 and CODE_5 are both 5, so a stored value cannot show which one was meant.
     * CODE_3 and CODE_7 are deprecated but still inside the group's range.
     */
    interface Codes1To11 {
        @Deprecated
        int LEGACY_CODE_5 = 5;
        int CODE_8 = 8;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_11 = 11;
        @Deprecated
        int CODE_3 = 3;
        @Deprecated
        int CODE_7 = 7;
        int CODE_10 = 10;
        int CODE_5 = 5;
        int CODE_9 = 9;
        int CODE_6 = 6;
    }

    /**
     * Covers every integer from 2 to 15, fourteen constants in all, with CODE_7 and CODE_9
     * deprecated.
     */
    interface Codes2To15 {
        int CODE_5 = 5;
        int CODE_10 = 10;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_4 = 4;
        int CODE_13 = 13;
        @Deprecated
        int CODE_9 = 9;
        int CODE_15 = 15;
        int CODE_14 = 14;
        int CODE_8 = 8;
        int CODE_12 = 12;
        int CODE_6 = 6;
        int CODE_11 = 11;
        @Deprecated
        int CODE_7 = 7;
    }

    /**
     * Despite the range in its name, it skips 3, 9 to 11, 13, 14, 18, 19 and 24, holding eighteen
     * values.
     */
    interface SparseCodes1To27 {
        int CODE_6 = 6;
        int CODE_12 = 12;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_23 = 23;
        int CODE_17 = 17;
        int CODE_4 = 4;
        int CODE_21 = 21;
        int CODE_20 = 20;
        int CODE_8 = 8;
        int CODE_16 = 16;
        int CODE_7 = 7;
        int CODE_15 = 15;
        int CODE_26 = 26;
        int CODE_22 = 22;
        int CODE_25 = 25;
        int CODE_27 = 27;
    }

    /**
     * Holds 3, 5 through 13, 22 and 23; 4 and 14 to 21 are absent.
     */
    interface Codes3And5To13And22To23 {
        int CODE_8 = 8;
        int CODE_11 = 11;
        int CODE_5 = 5;
        int CODE_3 = 3;
        int CODE_7 = 7;
        int CODE_23 = 23;
        int CODE_6 = 6;
        int CODE_10 = 10;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_12 = 12;
        int CODE_9 = 9;
    }

    /**
     * Every name starts with the "xmscenesdk_" prefix written out literally. It matches APPNAME's
     * value but is not built from it, so changing APPNAME leaves these names as they are.
     */
    interface SdkEventNames {
        String AD_LOAD = "xmscenesdk_AD_LOAD";
        String INNER_SENSORS_DATA = "xmscenesdk_INNER_SENSORS_DATA";
        String STAT_UPLOAD = "xmscenesdk_STAT_UPLOAD";
        String USER = "xmscenesdk_USER";
        String RECORD_AD_SHOW_COUNT = "xmscenesdk_RECORD_AD_SHOW_COUNT";
        String AD_CACHE_NOTIFY = "xmscenesdk_AD_CACHE_NOTIFY";
        String WIND_CONTROL = "xmscenesdk_WIND_CONTROL";
        String AD_STATIST = "xmscenesdk_AD_STATIST";
        String AD_LOADER_INTERCEPT = "xmscenesdk_AD_LOADER_INTERCEPT";
        String PUSH = "xmscenesdk_PUSH";
        String DEBUGGING = "xmscenesdk_DEBUGGING";
        String BEHAVIOR = "xmscenesdk_BEHAVIOR";
        String AD_HIGH_ECPM = "xmscenesdk_AD_HIGH_ECPM";
        String AD_SOURCE = "xmscenesdk_AD_SOURCE";
        String AD_CACHE_POOL = "xmscenesdk_AD_CACHE_POOL";
        String NET_REQUEST = "xmscenesdk_NET_REQUEST";
        String AUTO_STG = "xmscenesdk_AUTO_STG";
    }

    interface DebugAdSource {
        String KEY = "Debug_Ad_Source";
        String USER = "USER";
    }

    /**
     * Paths start with "/" and carry no scheme or host.
     */
    interface ApiPaths {
        // 获取桌面挂件开关
        String DESKTOP_PENDANT_SWITCH = "/api/common/desktopPendant/switch";

        // 获取广告配置
        String AD_PLUGIN_CONFIG_SDK = "/api/adPlugin/config/sdk";
    }

    /**
     * 广告平台标识
     */
    interface AdPlatformTags {
        /**
         * Letter case differs between platforms, e.g. "baidu" and "tanx" beside "VIVO" and "GDT".
         * Java String equality is case-sensitive, so a tag only equals a string written with the
         * same case.
         */
        String TAG_INMOBI = "inmobi"; //inmobi广告
        String TAG_CSJ = "CSJ";
        String TAG_TUIA = "tuia";
        String TAG_UMENG = "Umeng";
        String TAG_QIHOO360 = "Qihoo360";
        String TAG_EMPTY = "EMPTY";
        String TAG_ALL = "ALL";
        String TAG_GDT = "GDT";
        String TAG_HONGYI = "HongYi"; //弘毅广告
        String TAG_PLB = "Plb";
        String TAG_BEIZI = "BeiZi";
        String TAG_TOPON = "TopOn";
        String TAG_WANGMAI = "WangMai"; //网迈
        String TAG_QTT = "QTT";
        String TAG_TONGWAN = "TongWan"; //同玩广告
        String TAG_MOBTECH = "mobtech"; //mobtech
        String TAG_SIGMOB = "Sigmob";
        String TAG_OPPO = "OPPO"; //oppo广告
        /**
         * Deprecated, so any use of TAG_XIAOMI draws a compiler warning; its value is unchanged.
         */
        @Deprecated
        String TAG_XIAOMI = "xiaomi"; //小米广告
        String TAG_MUSTANG = "Mustang";
        String TAG_ZHONGJIAN = "ZhongJian"; //中键广告;
        String TAG_IQIYI = "IQIYI";
        String TAG_BINGOMOBI = "bingomobi"; //bingomobi广告
        String TAG_COMMONAD = "commonad";
        String TAG_CSJMEDIATION = "CSJMediation"; //穿山甲聚合
        String TAG_HUDONG = "HuDong";
        String TAG_JINLIN = "Jinlin";
        String TAG_KLEIN = "Klein"; //科林
        String TAG_BAIDU = "baidu"; //百度
        String TAG_ADTALK = "AdTalk";
        String TAG_TUIAFOX = "TuiaFox";
        String TAG_ONEWAY = "oneway";//一道广告
        String TAG_VIVO = "VIVO";//vivo广告
        String TAG_KUAISHOU = "KuaiShou"; //快手
        String TAG_MOBVISTA = "mobvista";
        String TAG_VLOVEPLAY = "Vloveplay";
        String TAG_YIXUAN = "YiXuan";
        String TAG_HUAWEI = "HUAWEI";
        String TAG_TANX = "tanx";
    }

    interface AdPlatformKeys {
        String AD_PLATFORM_ID = "adPlatformId";
        String AD_PLATFORM = "adPlatform";
        String AVG = "avg";
    }

}
