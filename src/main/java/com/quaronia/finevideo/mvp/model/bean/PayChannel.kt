package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

/** A way to pay for a plan: 1 WeChat Pay, 2 Alipay. */
class PayChannel(var channelCode: Int = 0) : Serializable
