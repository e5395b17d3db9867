package com.quaronia.finevideo.http.bean

/** The content server's play auth for a video id (AliyunPlayAuth's credential). */
class PlayResponse {
    var playAuth: String = ""
}
