package com.quaronia.substitute.product.show.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.substitute.R

/** Placeholder of the Show product's home page; the product pages' own change replaces it. */
class ShowMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_main_placeholder)
    }
}
