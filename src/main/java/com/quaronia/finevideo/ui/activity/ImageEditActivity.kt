package com.quaronia.finevideo.ui.activity

/** The picture template editor's page: it shows the template it was opened for ("videoName"). */
class ImageEditActivity : SimpleActivity() {
    override val titleExtra = "videoName"
}
