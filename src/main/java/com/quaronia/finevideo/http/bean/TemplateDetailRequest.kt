package com.quaronia.finevideo.http.bean

/** Asks the content server for one template's detail. */
class TemplateDetailRequest(val templateId: String?)
