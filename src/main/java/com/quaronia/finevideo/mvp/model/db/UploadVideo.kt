package com.quaronia.finevideo.mvp.model.db

import java.util.Date
import org.litepal.crud.LitePalSupport

/**
 * A video the user made, stored on the device: its file and cover, the template it came from, and
 * the gallery copies with and without the watermark at both material widths (544 and 720).
 */
class UploadVideo : LitePalSupport() {
    var creationType: Int = 0
    var materialWidth: Int = 544
    var templateLockType: Int = 0
    var templateIndex: Int = 0
    var tryType: Int = 0
    var title: String? = null
    var coverUrl: String? = null
    var fileName: String? = null
    var filePath: String? = null
    var templateId: String? = null
    var categoryName: String? = null
    var sharePath: String? = null
    var sharePicUrl: String? = null
    var originalId: String? = null
    var albumWaterMaskFilePath: String? = null
    var albumNoWaterMaskFilePath: String? = null
    var album720WaterMaskFilePath: String? = null
    var albumNo720WaterMaskFilePath: String? = null
    var createDate: Date = Date()
    var isNeedPonit: Boolean = false
}
