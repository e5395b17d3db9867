package com.quaronia.substitute.common

import java.io.Serializable

/** A picture on the device that the material picker hands back. */
data class LocalFile(val path: String) : Serializable
