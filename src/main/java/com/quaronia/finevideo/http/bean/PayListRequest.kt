package com.quaronia.finevideo.http.bean

/** Body of the VIP plan list request: whether Alipay is installed (1) or not (0), and the kind of plans (0 VIP). */
class PayListRequest(val alipayInstalled: Int, val type: Int)
