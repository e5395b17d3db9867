package com.quaronia.finevideo.mvp.model.db

import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * A template left unfinished in the editor, stored on the device: one row per template folder (materialPath),
 * with the template model and the edited materials (per page) as JSON, and when it was last saved.
 */
class DraftTemplate : LitePalSupport(), Serializable {
    var materialPath: String? = null
    var templateId: String? = null
    var templateName: String? = null
    var videoDetail: String? = null
    var materials: String? = null
    var updateTime: Long = 0
}
