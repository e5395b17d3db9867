package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.quaronia.finevideo.base.BaseActivity

/**
 * A page that shows the title it was opened with (the extra named by titleExtra, "simpleTitle"),
 * such as the help for a lost work.
 */
open class SimpleActivity : BaseActivity() {
    protected open val titleExtra = "simpleTitle"

    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(titleExtra)
        setContentView(TextView(this).apply { text = title })
    }
}
