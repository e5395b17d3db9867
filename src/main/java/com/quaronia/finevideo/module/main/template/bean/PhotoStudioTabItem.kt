package com.quaronia.finevideo.module.main.template.bean

/** A photo-show tab (Gson): the classify id of its photo-studio list and its name. */
class PhotoStudioTabItem(val id: String = "", val name: String = "")
