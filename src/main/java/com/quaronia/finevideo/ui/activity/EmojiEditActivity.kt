package com.quaronia.finevideo.ui.activity

/** The emoji template editor's page: it shows the template it was opened for ("videoName"). */
class EmojiEditActivity : SimpleActivity() {
    override val titleExtra = "videoName"
}
