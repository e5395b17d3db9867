package com.quaronia.finevideo.http.bean

/** Collects (collect) or uncollects a template; the server answers the template's new state. */
class CollectRequest(val templateId: String?, val collect: Boolean)
