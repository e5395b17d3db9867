package com.quaronia.substitute.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.substitute.R

/** Placeholder of a product's home page, opened for its product id; the product pages' own change replaces it. */
class SubstituteMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_substitute_main_placeholder)
    }

    companion object {
        fun open(context: Context, productId: String) {
            context.startActivity(Intent(context, SubstituteMainActivity::class.java).putExtra("productId", productId))
        }
    }
}
