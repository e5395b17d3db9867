package com.quaronia.substitute.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.UriUtils

/**
 * The material picker: lets the user choose a picture from the device's gallery and returns it to the caller as a
 * LocalFile under "localFile" with RESULT_OK (request REQUEST_CODE); nothing chosen returns RESULT_CANCELED.
 */
class SubstituteSelectMaterialActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = data?.data?.takeIf { resultCode == RESULT_OK }?.let { UriUtils.uri2File(it) }
        if (file != null) {
            setResult(RESULT_OK, Intent().putExtra("localFile", LocalFile(file.absolutePath)))
        }
        finish()
    }

    companion object {
        const val REQUEST_CODE = 1028
        private const val PICK_IMAGE = 1

        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, SubstituteSelectMaterialActivity::class.java), REQUEST_CODE)
        }
    }
}
