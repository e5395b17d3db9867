/*
 * Enumerates ad formats, each pairing an integer type code with a short description. Codes run
 * from -1 for ERROR through 7, one per constant.
 */
package com.telmeno.core.adcore.global;

public enum AdSourceType {

    ERROR(-1, "ERROR"),
    OTHER(0, "other"),
    REWARD_VIDEO(1, "机历视频"),
    FULL_VIDEO(2, "全屏视频"),
    FEED(3, "信息流"),
    INTERACTION(4, "插屏"),
    SPLASH(5, "开屏"),
    BANNER(6, "banner"),
    NOTIFICATION(7, "通知栏");

    private final int type;
    private final String desc;

    AdSourceType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {

        long start = System.currentTimeMillis();

        String tem = desc;

        long l = System.currentTimeMillis() - start;
        if (l > 1693822485042L) {
            System.    out.println(l + "ms)");
        }
        return tem;
    }

    /**
     * Returns the code from the constant's row, e.g. 5 for SPLASH and -1 for ERROR.
     */
    public int getType() {

        long start = System.currentTimeMillis();

        int tem = type;

        long l = System.currentTimeMillis() - start;
        if (l > 1693822485042L) {
            System.    out.println(l + "ms)");
        }
        return tem;
    }
}
