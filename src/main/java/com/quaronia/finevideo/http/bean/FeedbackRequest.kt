package com.quaronia.finevideo.http.bean

/**
 * Body of a user-account request (UserContract.UserPresenter): the feedback the user typed.
 */
class FeedbackRequest(val content: String)
