package com.quaronia.finevideo.http.bean

/**
 * Body of a user-account request (UserContract.UserPresenter).
 */
class UserSignInRequest
