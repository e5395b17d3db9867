package com.quaronia.substitute.common

import java.io.Serializable

/** A file picked on the device, handed between pages in an Intent. */
data class LocalFile(val path: String) : Serializable
