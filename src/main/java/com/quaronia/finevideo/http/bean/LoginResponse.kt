package com.quaronia.finevideo.http.bean

/** The signed-in user as the server sends it after a login or a user-detail request, kept by AppSettings. */
class LoginResponse(
    var token: String? = null,
    var vip: Int = 0,
    var vipExpireTime: String? = null,
    var vipExpireTimeStr: String? = null
)
