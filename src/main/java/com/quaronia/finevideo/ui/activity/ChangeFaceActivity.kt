/*
 * Shows a material image, fitted to the screen, inside a clip view, crops it when the user taps
 * the button and hands the crop to SelectPicActivity. It then passes that screen's successful
 * result on to its own caller. initView reads the target size from the intent and, once the
 * container has been laid out, sizes the material frame and starts loadClipImage. The loaded
 * bitmap is kept in a field so onClick can crop it. The crop's path is kept in clipPath, and the
 * file is deleted when it is replaced, on destroy and on release.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.ui.widget.ClipView
import java.io.File
import unnamed.ClipViewTarget
import unnamed.ImageSizeCalculator
import unnamed.LogUtils
import unnamed.Transition

class ChangeFaceActivity : BaseActivity(), View.OnClickListener {
    /**
     * This is the target output size. The defaults of 544 by 960 apply when the caller passes no
     * extras, and the same values go to the crop and to the next screen.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    var clipView: ClipView? = null
    var bitmap: Bitmap? = null
    var clipPath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_change_face
    }

    override fun onPageName(): String {
        return getString(R.string.sensor_event_id_change_face)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_change_face)
    }

    override fun statusBarColorRes(): Int {
        return R.color.textColor_f5
    }

    override fun getPageTitle(): String? {
        return getString(R.string.title_change_face)
    }

    override fun initView(savedInstanceState: Bundle?) {
        imageWidth = intent.getIntExtra("imageWidth", 544)
        imageHeight = intent.getIntExtra("imageHeight", 960)
        val emojiBg = intent.getStringExtra("emojiBg")

        findViewById<Button>(R.id.btn_select_pic).setOnClickListener(this)

        val font7Color = ContextCompat.getColor(this, R.color.textColor_f5)
        setTitleBarColor(font7Color)
        // Posting waits until the container has been measured, because measuredHeight is zero
        // before layout.
        findViewById<FrameLayout>(R.id.fl_container).post {
            val size = ImageSizeCalculator.calculateSize(
                findViewById<FrameLayout>(R.id.fl_container).measuredHeight, imageWidth, imageHeight, 24.0f
            )
            // size[0] is used as the width and size[1] as the height of the material frame.
            findViewById<FrameLayout>(R.id.fl_material).layoutParams.width = size[0]
            findViewById<FrameLayout>(R.id.fl_material).layoutParams.height = size[1]

            loadClipImage(emojiBg ?: "", size[0], size[1])
        }
    }

    /**
     * 加载裁剪底图
     */
    private fun loadClipImage(
        emojiBg: String,
        width: Int,
        height: Int
    ) {
        val params = FrameLayout.LayoutParams(width, height)
        params.gravity = Gravity.CENTER
        // Each call creates a new ClipView and adds it centered in the frame at the calculated
        // size.
        clipView = ClipView(getActivityContext())
        findViewById<FrameLayout>(R.id.fl_material).addView(clipView, params)

        val loadClipImage = Glide.with(this).asBitmap().load(emojiBg)
        val clipLoadingTarget = object : ClipViewTarget<ClipView, Bitmap>(clipView!!) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The bitmap is stored so the select button has something to crop. Until it
                // arrives, a tap does nothing.
                bitmap = resource
                clipView?.setImageBitmap(resource)
            }

            override fun onResourceCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }
        }
        loadClipImage.into(clipLoadingTarget)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 选择图片
            com.obteza.camera.R.id.btn_select_pic -> {
                bitmap?.let { bmp ->
                    showLoading()
                    clipView?.clipBitmap(bmp, imageWidth, imageHeight) { path ->
                        deleteClipFile()
                        clipPath = path
                        dismissLoading()
                        // Request code 1020 is the one onActivityResult checks before passing the
                        // result on.
                        launchForResult(Intent(this, SelectPicActivity::class.java).apply {
                            putExtra("emojiBg", clipPath)
                            putExtra("imageWidth", imageWidth)
                            putExtra("imageHeight", imageHeight)
                        }, 1020)
                    }
                }
            }
        }
    }

    /**
     * 删除裁剪图片文件
     */
    private fun deleteClipFile() {
        clipPath?.let {
            val clipImage = File(it)
            // clipPath is cleared only when the file existed. If the file is already gone, the old
            // path stays, and calling this again does no harm.
            if (clipImage.exists()) {
                clipImage.delete()
                LogUtils.d("-- delete mClipPath")
                clipPath = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries emojiBg is passed on unchanged to this screen's caller. A
        // cancel or any other result keeps this screen open so the user can crop again.
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("emojiBg")) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both onDestroy and onRelease delete the crop file, so it is removed whichever way the
        // screen ends.
        deleteClipFile()
    }

    override fun onRelease() {
        super.onRelease()
        deleteClipFile()
    }
}
