package com.quaronia.finevideo.http.bean

/** Submits a face-swap job (template and face photos) or asks for the state of one (jobId). */
class FaceJobRequest(val templateId: String? = null, val facePaths: List<String>? = null, val jobId: String? = null)
