/*
 * Holds string keys in a singleton object, with a nested DrawKeys group. Each value is "nice_"
 * followed by a snake_case form of the constant name. These are const val, so their values are
 * inlined into calling code at compile time. A changed value takes effect only where callers are
 * recompiled.
 */
package unnamed

object NiceKeys {

    object DrawKeys{
        /**
         * DrawKeys values share the outer "nice_" prefix, so a value must stay distinct from every
         * key in both groups.
         */
        const val drawNumber              = "nice_draw_number"
        const val drawPrice               = "nice_draw_price"
    }

    const val isInstallWechat           = "nice_is_install_wechat"
    /**
     * 选择toast内容
     */
    const val toastName                 = "nice_toast_name"
    /**
     * Event keys and their parameter keys share one flat namespace. Each value must stay unique,
     * since two constants with the same string could not be told apart.
     */
    const val paymentEvent              = "nice_payment_event"
    const val orderPrice                = "nice_order_price"
    /**
     * 付费类型
     */
    const val paidType                  = "nice_paid_type"
    /**
     * 是否使用优惠券
     */
    const val isUserCoupon              = "nice_is_user_coupon"
    /**
     * 年龄
     */
    const val age                       = "nice_age"
    /**
     * 核心事件点
     */
    const val coreEvent                 = "nice_core_event"
    const val startEvent                = "nice_start_event"
    /**
     * 模板情况
     */
    const val appTemplateCategory       = "nice_app_template_category"
    const val templateLockType          = "nice_template_lock_type"
    const val appclickCy                = "nice_appclick_cy"
    const val failReason                = "nice_fail_reason"
    /**
     * 素材展现
     */
    const val materialShow              = "nice_material_show"
    const val isFirstSign               = "nice_is_first_sign"
    const val orderSource               = "nice_order_source"
    /**
     * payType ("nice_pay_type") and paidType ("nice_paid_type") are separate keys with different
     * values. Keep them distinct when editing either one.
     */
    const val payType                   = "nice_pay_type"
    const val faceCount                 = "nice_face_count"
    const val isPaidMaterial            = "nice_is_paid_material"
    const val popupSource               = "nice_popup_source"
    const val materialEvent             = "nice_material_event"
    const val appTemplate               = "nice_app_template"
    /**
     * 页面信息
     */
    const val pageName                  = "nice_page_name"
    /**
     * 弹窗按钮点击
     */
    const val popupButton               = "nice_popup_button"
    /**
     * 弹窗标题
     */
    const val popupTitle                = "nice_popup_title"
    /**
     * 模板情况
     */
    const val appTemplateType           = "nice_app_template_type"

    const val isFirstGetlimit           = "nice_is_first_getlimit"
    /**
     * 活动状态
     */
    const val activityStatus            = "nice_activity_status"
    const val openTime                  = "nice_open_time"
    /**
     * A key of its own, separate from orderSource, with "_type" appended to the value.
     */
    const val orderSourceType           = "nice_order_source_type"

    /**
     * 是否安装了支付宝
     */
    const val isInstallAlipay           = "nice_is_install_Alipay"
    const val mustangShowEvent          = "nice_mustang_show_event"
    /**
     * 选择素材来源
     */
    const val selectMaterialSource      = "nice_select_material_source"

    const val orderType                 = "nice_order_type"

    /**
     * 模板id
     */
    const val appTemplateId             = "nice_app_template_id"

    const val signType                  = "nice_sign_type"

    /**
     * Distinct from appTemplateType. One value uses the material prefix and the other the app
     * prefix.
     */
    const val materialTemplateType      = "nice_material_template_type"
    /**
     * 推送事件类型
     */
    const val pushEvent                 = "nice_push_event"

    /**
     * 推送通知的时间id
     */
    const val pushTime                  = "nice_push_time"
    /**
     * 广告位id
     */
    const val adposId                   = "nice_adpos_id"
    /**
     * 模板名称
     */
    const val appTemplateName           = "nice_app_template_name"
    /**
     * Pairs with appTemplateName but carries the material prefix in its value.
     */
    const val materialTemplateName      = "nice_material_template_name"

    const val shareIndex                = "nice_share_index"
    const val pushTitle                 = "nice_push_title"

    /**
     * 是否双人
     */
    const val isDoublePeople            ="nice_is_double_people"
    /**
     * 性别
     */
    const val sex            ="nice_sex"
}
