package com.quaronia.substitute.common

import unnamed.ApiEndpoints

/**
 * Where the product pages fetch the files their data names (emoji images, ringtones): the setting
 * `substitute.files.url` (a Java system property) when given, else the app host's files folder.
 */
object ContentFiles {
    private val baseUrl: String
        get() = System.getProperty("substitute.files.url") ?: "${ApiEndpoints.baseUrl}/substitute/files/"

    /** The URL of a file the data names by its path; a full URL stays as it is. */
    fun url(path: String): String = if (path.contains("://")) path else baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}
