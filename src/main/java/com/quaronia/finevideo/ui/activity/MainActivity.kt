package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.R

/** Placeholder of the home page that the splash opens; the home page's own change replaces it. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_placeholder)
    }
}
