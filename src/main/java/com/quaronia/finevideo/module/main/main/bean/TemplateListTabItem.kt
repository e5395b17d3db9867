package com.quaronia.finevideo.module.main.main.bean

/** A home tab (Gson): its id (1 image matting, 2 photo show, 3 play way), the classify it lists and its name. */
class TemplateListTabItem(val tabId: Int = 0, val classifyId: String? = null, val name: String? = null)
