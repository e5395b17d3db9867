package com.quaronia.finevideo.http.bean

/**
 * Body of the request that deletes the signed-in user's account (UserContract.UserPresenter.deleteUser).
 */
class UserDeRequest(val token: String)
