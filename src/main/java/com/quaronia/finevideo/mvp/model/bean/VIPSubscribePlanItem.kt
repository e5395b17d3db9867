package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/**
 * A VIP plan the server offers: the goods (id, name, price per unit), whether it renews itself
 * (commodityProperty "TYPE_AUTO_RENEWAL"), the compliance text and the amount taken at each renewal, the ways to pay
 * and the rules of the subscription.
 */
class VIPSubscribePlanItem(
    var commodityId: String = "",
    var commodityName: String = "",
    var unitPrice: Double = 0.0,
    var originalPrice: Double = 0.0,
    var commodityProperty: String? = null,
    var complianceCopywrite: String? = null,
    var deductionMoney: String? = null,
    var payChannel: List<PayChannel> = ArrayList(),
    var agreementDto: AgreementDto? = null,
) : Serializable {

    /** The rules of a subscription: a title and its text. */
    class AgreementDto(var title: String? = null, var content: String? = null) : Serializable
}
