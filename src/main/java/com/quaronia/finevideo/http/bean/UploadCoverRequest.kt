package com.quaronia.finevideo.http.bean

/** A made video's cover for the content host: the picture's file name and its bytes as Base64. */
class UploadCoverRequest(val fileName: String, val content: String)
