package com.quaronia.finevideo.mvp.model.bean

/** The server's list of VIP plans. */
class VIPSubscribePlanResponse : ArrayList<VIPSubscribePlanItem>()
