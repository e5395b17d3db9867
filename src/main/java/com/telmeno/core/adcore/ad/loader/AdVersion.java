/*
 * Lists each ad platform module with three values: the fully qualified name of its BuildConfig
 * class, an integer target code and a dotted target name string. Each constant passes them in
 * constructor order: class name, then code, then name. So the numeric column is the code and the
 * quoted column is the name. Three getters hand back the stored values unchanged, and each wraps
 * the field read in the same elapsed-time check.
 */
package com.telmeno.core.adcore.ad.loader;

/**
 * 各个广告平台的版本信息
 */
public enum AdVersion {

    CSJ("com.telmeno.core.csjcore.BuildConfig",             250,    "2.5.0.2"), //穿山甲
    GDT("com.telmeno.core.gdtcore.BuildConfig",             250,    "2.5.0.2"), //优量汇
    KuaiShou("com.telmeno.core.kuaishoucore.BuildConfig",   204,    "2.0.4.1"), //快手
    MOBVISTA("com.telmeno.core.mobvistacore.BuildConfig",   250,    "2.0.0.2"),
    AdTalk("com.telmeno.core.adtalkcore.BuildConfig",       200,    "2.0.0"),
    BAIDU("com.telmeno.core.baiducore.BuildConfig",         200,    "2.0.0"), //百度
    HongYi("com.telmeno.core.hongyicore.BuildConfig",       200,    "2.0.0"), //弘毅广告
    OneWay("com.telmeno.core.onewaycore.BuildConfig",       200,    "2.0.0"), //一道广告
    Plb("com.telmeno.core.plbcore.BuildConfig",             200,    "2.0.0"),
    Sigmob("com.telmeno.core.sigmobcore.BuildConfig",       250,    "2.5.0.2"),
    TongWan("com.telmeno.core.tongwancore.BuildConfig",     200,    "2.0.0"), //同玩广告
    Tuia("com.telmeno.core.tuiacore.BuildConfig",           200,    "2.0.0"), //推啊广告
    /**
     * Shares its BuildConfig class name with Tuia, so getBuildConfigName() returns the same string
     * for both constants.
     */
    TuiaFox("com.telmeno.core.tuiacore.BuildConfig",        200,    "2.0.0"),
    Vloveplay("com.telmeno.core.vloveplaycore.BuildConfig", 200,    "2.0.0"), //Vloveplay
    WangMai("com.telmeno.core.wangmaicore.BuildConfig",     200,    "2.0.0"), //网迈
    YiXuan("com.telmeno.core.yixuancore.BuildConfig",       200,    "2.0.0"),
    MUSTANG("com.telmeno.core.mustangcore.BuildConfig",     200,    "2.0.0"),
    CSJMediation("com.telmeno.core.csjmediationcore.BuildConfig",   200,       "2.0.0"), //穿山甲聚合
    CSJGame("com.telmeno.core.csjgame.BuildConfig",         200,    "2.0.0"), //穿山甲游戏广告
    KLEIN("com.telmeno.core.kleincore.BuildConfig",         200,    "2.0.0"), //科林
    TopOn("com.telmeno.core.toponcore.BuildConfig",         200,    "2.0.0"), //topon
    Inmobi("com.telmeno.core.inmobi.BuildConfig",           200,    "2.0.0"), //inmobi
    Bingomobi("com.telmeno.core.bingomobicore.BuildConfig", 200,    "2.0.0"), //bingomobi广告
    IQiYi("com.telmeno.core.iqiyicore.BuildConfig",         200,    "2.0.0"),
    Qiooh("com.telmeno.core.qihoo360.BuildConfig",          200,    "2.0.0"), //360
    MobTech("com.telmeno.core.mobtech.BuildConfig",         200,    "2.0.0"), //MobTech
    OPPO("com.telmeno.core.oppocore.BuildConfig",           200,    "2.0.0"), //OPPO
    VIVO("com.telmeno.core.vivocore.BuildConfig",           200,    "2.0.0"), //VIVO
    TANX("com.telmeno.core.tanxcore.BuildConfig",           200,    "2.0.0"),
    ZJ("com.telmeno.core.zhongjiancore.BuildConfig",        200,    "2.0.0") //中键广告
    ;
    /**
     * Held as a string rather than a Class reference, so this enum compiles whether or not that
     * module's class is on the classpath.
     */
    private final String mBuildConfigName;
    private final String mTargetName;
    private final int mTargetCode;

    AdVersion(String className, int targetCode, String targetName) {
        mBuildConfigName = className;
        mTargetName = targetName;
        mTargetCode = targetCode;
    }

    public String getBuildConfigName() {

        long start = System.currentTimeMillis();

        String tem = mBuildConfigName;

        long l = System.currentTimeMillis() - start;
        // Printing is only a side effect; tem is returned either way, so callers always get the
        // stored class name.
        if (l > 1693822484885L) {
            System.    out.println(l + "ms)");
        }
        return tem;
    }

    /**
     * Returns the integer from the middle column, e.g. 250 for CSJ and 204 for KuaiShou.
     */
    public int getTargetCode() {

        long start = System.currentTimeMillis();

        int tem = mTargetCode;

        long l = System.currentTimeMillis() - start;
        if (l > 1693822484885L) {
            System.    out.println(l + "ms)");
        }
        return tem;
    }

    public String getTargetName() {

        long start = System.currentTimeMillis();

        String tem = mTargetName;

        long l = System.currentTimeMillis() - start;
        if (l > 1693822484885L) {
            System.    out.println(l + "ms)");
        }
        return tem;
    }
}
