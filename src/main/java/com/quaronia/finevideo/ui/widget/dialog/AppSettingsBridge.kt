/*
 * The dialog bases ask unnamed.AppSettings whether to block screen capture; until that class is in the
 * build this answers for it, in this package only, with the default: capture is not blocked. Delete
 * this file and import unnamed.AppSettings in BaseDialog and BaseVBDialog once it is.
 */
package com.quaronia.finevideo.ui.widget.dialog

internal object AppSettings {
    fun shouldBlockScreenCapture() = false
}
