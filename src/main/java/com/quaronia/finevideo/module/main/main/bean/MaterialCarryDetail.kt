package com.quaronia.finevideo.module.main.main.bean

import java.io.Serializable

/** The material guide the home page offers: its picture and title. */
class MaterialCarryDetail(var img: String? = null, var title: String? = null) : Serializable
