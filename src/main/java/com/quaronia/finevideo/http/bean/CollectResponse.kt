/*
 * Gson reply to a collect toggle: whether the template is now collected.
 */
package com.quaronia.finevideo.http.bean

class CollectResponse {
    var collected: Boolean = false
}
