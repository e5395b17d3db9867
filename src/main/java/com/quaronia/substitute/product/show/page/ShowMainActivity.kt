package com.quaronia.substitute.product.show.page

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.substitute.R
import com.quaronia.substitute.product.show.dialog.ShowImageMattingAddImageDialog

/**
 * The home of the emoticon product: the emoticon maker, and a button whose popup offers a photo from the gallery or
 * a new picture from the camera.
 */
class ShowMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.show_activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_show_page, ShowEmoticonsFragment()).commit()
        }
        findViewById<View>(R.id.tv_show_add_image).setOnClickListener {
            ShowImageMattingAddImageDialog(this, object : ShowImageMattingAddImageDialog.ImageSourceListener {
                override fun onChoosePhoto() {
                    startActivity(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                }

                override fun onTakePicture() {
                    startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                }
            }).showPopupWindow()
        }
    }
}
