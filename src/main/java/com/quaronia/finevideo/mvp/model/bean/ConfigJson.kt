package com.quaronia.finevideo.mvp.model.bean

/** The editor names the template config both ways; one class. */
typealias ConfigJson = ConfigJsonNew
