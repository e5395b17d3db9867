package com.quaronia.finevideo.http.bean

/** Asks the content server for the play auth of a video id. */
class PlayAuthRequest(val videoId: String?)
