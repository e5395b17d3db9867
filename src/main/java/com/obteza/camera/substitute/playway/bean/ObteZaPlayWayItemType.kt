/*
 * The effect types of the play-way edit screen. Each has the name shown in its row, the action type
 * of the play way it belongs to (1 cartoon, 3 age change, 7 hair style; the preview page passes it
 * on) and the option the effect service is asked with: a style name for the cartoons, a target age
 * for the age changes and a hair type number for the hair styles. ORIGIN is the picked image itself
 * and is listed for every action type.
 */
package com.obteza.camera.substitute.playway.bean

enum class ObteZaPlayWayItemType(val itemName: String, val actionType: Int, val option: String) {
    ORIGIN("原图", 0, ""),

    JPCARTOON_HEAD("日漫头像", 1, "jpcartoon_head"),
    JPCARTOON("日漫风", 1, "jpcartoon"),
    HKCARTOON("港漫风", 1, "hkcartoon"),
    CLASSIC_CARTOON("经典漫画", 1, "classic_cartoon"),
    TCCARTOON("童话风", 1, "tccartoon"),

    CHILD("儿童", 3, "10"),
    YOUTH("青年", 3, "20"),
    MIDDLE_AGED("中年", 3, "40"),
    MIDDLE_AGED_AND_ELDERLY("中老年", 3, "55"),
    ELDER("老年", 3, "70"),

    BANGS("刘海", 7, "1"),
    LONG_HAIR("长发", 7, "2"),
    LONG_HAIR_WITH_BANGS("长发刘海", 7, "3"),
    STRAIGHT_HAIR("直发", 7, "4"),
    INCREASE_HAIR("增发", 7, "5")
}
