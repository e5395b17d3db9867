package com.quaronia.finevideo.module.user.vip.bean

/** The order last placed on the VIP sheet, for the report of its result. */
data class VipLastOrderInfo(
    val price: Double,
    val orderType: String,
    val templateType: String?,
    val templateCategory: String?,
    val templateName: String?,
    val template: String?,
    val templateId: String?,
    val lockType: Int?,
    val paidType: String,
)
