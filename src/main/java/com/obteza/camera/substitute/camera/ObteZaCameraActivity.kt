/*
 * Runs a capture-and-save camera screen that another activity opens for a result. Each capture
 * lands in onPictureTaken, which keeps the PictureResult and shows its bitmap over the live
 * preview. Once a result is on screen, the confirm button saves it rather than capturing. Saving
 * writes a JPEG under DCIM, asks the media scanner to index it, then closes the screen.
 */
package com.obteza.camera.substitute.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.databinding.ObtezaActivityCameraBinding
import com.blankj.utilcode.util.Utils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.io.File

import unnamed.CameraEventListener
import unnamed.ToastUtil

class ObteZaCameraActivity : BaseSubstituteActivity<ObtezaActivityCameraBinding>(), View.OnClickListener {

    /**
     * Holds the latest capture until confirm writes it to disk; retake clears it.
     */
    private var pictureResult: PictureResult? = null

    companion object {
        /**
         * The caller matches this code in its onActivityResult to recognise replies from this
         * screen.
         */
        const val REQUEST_CODE = 2020
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, ObteZaCameraActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(com.quaronia.substitute.R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
        getBinding().ivBack.setOnClickListener(this)
        getBinding().tvRetake.setOnClickListener(this)
        getBinding().tvToHome.setOnClickListener(this)
        getBinding().ivToHomeTag.setOnClickListener(this)
        getBinding().ivConfirm.setOnClickListener(this)

        // Ties the camera to this activity's lifecycle, so the library handles opening and closing
        // the camera.
        getBinding().cameraView.setLifecycleOwner(this)
        getBinding().cameraView.addCameraListener(object : CameraEventListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                pictureResult = result

                // When decoding yields null, the callback returns and the screen stays in capture
                // mode.
                result.toBitmap { decoded ->
                    if (decoded == null) {
                        return@toBitmap
                    }
                    var it: Bitmap = decoded
                    if (getBinding().cameraView.facing == Facing.FRONT) {
                        it = it.rotate(-1f, 1f, it.width / 2f, it.height / 2f)
                    }
                    getBinding().ivResult.setImageBitmap(it)
                    getBinding().ivResult.visibility = View.VISIBLE
                    getBinding().tvRetake.visibility = View.VISIBLE
                    getBinding().tvToHome.visibility = View.VISIBLE
                    getBinding().ivToHomeTag.visibility  = View.VISIBLE
                    // From here on, ivResult being visible makes the confirm button save instead
                    // of capture.
                    getBinding().ivConfirm.setImageResource(R.mipmap.obteza_ic_done)
                }
            }
        })

    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_retake -> {
                getBinding().ivResult.visibility = View.GONE
                getBinding().tvRetake.visibility = View.GONE
                getBinding().tvToHome.visibility = View.GONE
                getBinding().ivToHomeTag.visibility = View.GONE
                getBinding().ivConfirm.setImageResource(R.mipmap.obteza_ic_take_picture)
                // Retake hides the preview, so the next confirm press goes back to the capture
                // branch.
                pictureResult = null
            }
            R.id.iv_to_home_tag,R.id.tv_to_home -> {
                // Only this path sets RESULT_OK; back and save finish without a result, so the
                // caller receives the default RESULT_CANCELED.
                setResult(Activity.RESULT_OK)
                finish()
            }
            R.id.iv_confirm -> {
                // The visibility of ivResult is the mode flag; with a null pictureResult the safe
                // call does nothing.
                if (getBinding().ivResult.visibility == View.VISIBLE) {
                    pictureResult?.toFile(createOutputFile()) {
                        onSaved(it)
                    }
                } else {
                    getBinding().cameraView.takePicture()
                }
            }
        }
        // Runs after every branch, including the ones that call finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun createOutputFile(): File {
        // Files go to DCIM/ObteZa, named by the current millisecond, for example 12345.jpg.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ObteZa")
        if (!dir.exists()) {
            dir.mkdirs() //创建文件夹
        }
        val timestamp = System.currentTimeMillis()
        val filename =  "${timestamp}.jpg"
        return File(dir, filename)
    }

    private fun onSaved(file: File?) {
        ToastUtil.show(if (file != null) "保存成功" else "保存失败", this)
        // The scan is only requested for a non-null file, but the toast and finish happen either
        // way.
        file?.absolutePath?.let { scanFile(it) }
        finish()
    }

    private fun scanFile(path:String){
        // Builds a file URI from the absolute path and broadcasts it through the application
        // context so the media scanner indexes the new picture.
        val uri = Uri.parse("file://$path")
        val scannerIntent =  Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scannerIntent.data = uri
        Utils.getApp().sendBroadcast(scannerIntent)
    }

    /**
     * 以指定中心缩放位图
     * @param x x方向的缩放比例
     * @param y y方向的缩放比例
     * @param px 缩放中心距离左边的像素距离
     * @param py 缩放中心距离上边的像素距离
     */
    private fun Bitmap.rotate(x: Float, y: Float, px: Float, py: Float): Bitmap {
        // Scaling by (-1, 1) around the centre flips horizontally: with width 100 and px 50, a
        // pixel at x 10 moves to x 90. createBitmap returns a new bitmap and leaves the receiver
        // unchanged.
        val matrix = Matrix()
        matrix.postScale(x, y, px, py)
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    }
}
