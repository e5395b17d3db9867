package com.quaronia.finevideo.module.main.image_matting.gudie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import unnamed.ImageLoader

/**
 * The guide of an image-matting guide card (videoType 2): its cover (the GIF when it has one) and name, and a button
 * on to the matting detail page of the template the card stands for (its ringAdId); back leaves.
 */
class ImageMattingGuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_matting_guide)
        val coverUrl = intent.getStringExtra("coverUrl")
        ImageLoader.load(this, coverUrl, findViewById(R.id.iv_guide_cover))
        findViewById<TextView>(R.id.tv_guide_name).text = intent.getStringExtra("name")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_guide_start).setOnClickListener {
            ImageMattingDetailActivity.start(
                this,
                source = intent.getStringExtra("source") ?: "",
                ringAdId = intent.getStringExtra("ringAdId"),
                classifyId = "",
                coverUrl = coverUrl,
                videoUrl = null,
                uiJsonUrl = null,
                extraJsonUrl = null
            )
            finish()
        }
    }

    companion object {
        fun start(context: Activity, ringAdId: String, name: String, source: String, coverUrl: String) {
            context.startActivity(Intent(context, ImageMattingGuideActivity::class.java)
                .putExtra("ringAdId", ringAdId).putExtra("name", name).putExtra("source", source)
                .putExtra("coverUrl", coverUrl))
        }
    }
}
