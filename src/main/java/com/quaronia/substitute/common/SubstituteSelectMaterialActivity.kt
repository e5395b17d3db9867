package com.quaronia.substitute.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.UriUtils

/**
 * Picks one image of the device's gallery and returns it to the page that started it for result 1028,
 * as a [LocalFile] under "localFile"; a cancelled or unreadable pick returns RESULT_CANCELED.
 */
class SubstituteSelectMaterialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = data?.data?.takeIf { requestCode == PICK_IMAGE && resultCode == RESULT_OK }?.let { UriUtils.uri2File(it) }
        if (file != null) {
            setResult(RESULT_OK, Intent().putExtra("localFile", LocalFile(file.absolutePath)))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val REQUEST_CODE = 1028
        private const val PICK_IMAGE = 1

        fun start(activity: Activity) {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(Intent(activity, SubstituteSelectMaterialActivity::class.java), REQUEST_CODE)
        }
    }
}
