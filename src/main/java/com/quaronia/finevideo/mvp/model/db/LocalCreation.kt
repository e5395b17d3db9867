package com.quaronia.finevideo.mvp.model.db

import java.io.Serializable
import java.util.Date
import org.litepal.crud.LitePalSupport

/**
 * A finished image or emoji the user made, stored on the device: its file, the template it came
 * from, and the album copy made by an export or a share (empty until then).
 */
class LocalCreation : LitePalSupport(), Serializable {
    var filePath: String? = null
    var templateId: String? = null
    var title: String? = null
    var categoryName: String? = null
    var exportPath: String = ""
    var templateLockType: Int? = null
    var templateIndex: Int = 0
    var createDate: Date = Date()
}
