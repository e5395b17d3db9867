package com.quaronia.finevideo.http.bean

/** The state of a face-swap job: making, done (with the result's address) or failed (with a message). */
class FaceJobResponse {
    var jobId: String? = null
    var status: Int = 0
    var resultUrl: String? = null
    var message: String? = null

    companion object {
        const val MAKING = 0
        const val DONE = 1
    }
}
