/*
 * Builds the editing canvas for a video template and turns the user's edits back into material
 * files. Image materials become TemplateImageView layers, each with an invisible add-material
 * overlay on top. Text materials become auto-sized text views. Both kinds are attached to their
 * Material through setLayout, setLayer and linkLayers. collectMaterialPaths later walks those same
 * layers in sorted order: it reuses or renders image previews and draws each text view into a PNG
 * with saveTextBitmap. materialMap and groupIds index the materials by group and are shared by
 * path collection, the guide highlight and the background check, while fonts and music are fetched
 * through downloadFile, whose tasks all report to downloadCallback.
 */
package com.quaronia.finevideo.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.okdownload.DownloadTask
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.ImageMaterial
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextMaterial
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import com.quaronia.finevideo.ui.adapter.TextFontAdapter
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.utils.ArithHelper
import com.quaronia.finevideo.utils.FileUtils

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlin.collections.FR651
import kotlin.text.fhY

import unnamed.ActivityCallback
import unnamed.BitmapLoader
import unnamed.BitmapManager
import unnamed.HttpCallbackHub
import unnamed.ImageFileWriter
import unnamed.ImageSizeUtils
import unnamed.MathUtils
import unnamed.TextViewUtils

/**
 * 视频编辑界面
 */
class VideoEditActivityNew : BaseActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemClickListener, HttpCallbackHub.HttpResultListener, ActivityCallback {

    /**
     * Template the draft is saved against; saveDraftTemplate does nothing while this is null.
     */
    private var draftTemplate: DraftTemplate? = null

    private var currentIndex = 0

    /**
     * 素材总数
     */
    private var materialCount = 0

    /**
     * 视频详情
     */
    private var videoDetail: VideoDetailModel? = null

    /**
     * 下载管理
     */
    private var downloadTask: DownloadTask? = null

    /**
     * 按分组保存的素材
     */
    private var materialMap = HashMap<Long, ArrayList<Material>>()

    /**
     * 保存分组ID
     */
    private lateinit var groupIds: LongSparseArray<Long>

    /**
     * Canvas size handed to TemplateImageView.layoutInArea when each image material is placed.
     */
    private var canvasWidth = 0
    private var canvasHeight = 0

    private var anchorView: View? = null

    private var fontAdapter: TextFontAdapter? = null

    /**
     * 是否显示操作指引
     */
    private var guideEnabled = false
    /**
     * Horizontal display factor: it scales an image material's width and is also passed to
     * setTransform, while ratio below scales only the height.
     */
    private var ratioX = 0f
    private var ratio = 0f
    /**
     * Reset to 0 at the start of every collectMaterialPaths call, as is imageCount.
     */
    private var selectedIndex2 = 0

    /**
     * 材料路径
     */
    private var materialPaths: Array<String?>? = null

    private var imageCount = 0

    /**
     * While false, addImageMaterialView decodes the material's original file from disk; once true,
     * image materials show the default placeholder instead.
     */
    private var initialized2 = false

    /** 字体下载类型 */
    private val typeFont: Int

    /** 音乐下载类型 */
    private val typeMusic: Int

    /** 已加载的图片集合 */
    private lateinit var bitmaps: java.util.ArrayList<Bitmap>

    /** 文字最大长度 */
    private val maxTextLength: Int

    private lateinit var groupImageViews: LongSparseArray<ImageView>

    /**
     * Attached to every TemplateImageView created in addImageMaterialView.
     */
    private val mImageSelectorListener: ImageSelectorListener
    /**
     * Receives the progress of every task enqueued by downloadFile.
     */
    private val downloadCallback: DownloadCallback

    /**
     * 添加图片素材视图
     */
    private fun addImageMaterialView(layout: FrameLayout, material: ImageMaterial) {
        val imageView: TemplateImageView = TemplateImageView(getActivityContext())
        imageView.setId(R.id.material_image)
        // The original file is decoded only before initialization, and only when its path is
        // non-empty and the file exists. Each decoded bitmap is kept in bitmaps; otherwise the
        // placeholder resource is shown.
        if (!initialized2 && isNotEmptyText(material.originalMaterialPath) && File(material.originalMaterialPath).exists()) {
            val originalMaterialPath = material.originalMaterialPath
            if (originalMaterialPath != null) {
                val bitmap = BitmapLoader.loadBitmap(originalMaterialPath)
                imageView.setImageBitmap(bitmap)
                bitmaps.add(bitmap)
            }
        } else {
            imageView.setImageResource(R.mipmap.bg_default_image_material)
        }
        logDebug("*** originalMaterialPath = ${material.originalMaterialPath}")
        imageView.setCanBackRotate(false)
        imageView.setName(material.keyName)

        // 组序号
        imageView.setGroupIndex(material.group)

        // 索引值
        imageView.setTag(R.id.tag_material_ui_index, material.uiIndex)
        // Pivot, start and scale pairs are packed as two-element arrays and passed through
        // FR651.tx into setTransform, together with ratioX.
        val fArray1Array = arrayOf(material.pivotX, material.pivotY)
        val fArray2Array = arrayOf(material.startX, material.startY)
        val fArray3Array = arrayOf(material.scaleX, material.scaleY)
        imageView.setSelectorListener(mImageSelectorListener)
            .setMaterialSize(material.width, material.height)
            .setDisplaySize(
                ArithHelper.applyRatio(material.width, ratioX).toFloat(),
                ArithHelper.applyRatio(material.height, ratio).toFloat()
            )
            .setTransform(
                FR651.tx(fArray1Array),
                FR651.tx(fArray2Array),
                FR651.tx(fArray3Array),
                material.rotate,
                ratioX
            )
        // 添加图片
        layout.addView(
            imageView, FrameLayout.LayoutParams(
                -1, -1
            )
        )
        // The posted bindImageView reads clipEnabled to set the clip bounds, and it runs only
        // after this assignment.
        imageView.clipEnabled = isClipEnabled(material)
        //背景条
        imageView.setBackground(hasUiFileInGroup(material.group))
        // layoutInArea computes displayRect, which the overlay below copies for its size and
        // margins, so the overlay sits exactly over the image area.
        imageView.layoutInArea(material.area, canvasWidth, canvasHeight)
        val gifLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            imageView.displayRect.width(),
            imageView.displayRect.height()
        )
        gifLayoutParams.topMargin = imageView.displayRect.top
        gifLayoutParams.leftMargin = imageView.displayRect.left
        // 前景图
        val gifImageView = ImageView(this)
        gifImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        gifImageView.setImageResource(R.mipmap.bg_add_material)
        gifImageView.setBackgroundColor(ContextCompat.getColor(this, R.color.black_overlay_60))
        // The overlay starts invisible and is registered on the material through addBgImageView.
        gifImageView.setVisibility(View.INVISIBLE)
        gifImageView.setPadding(5, 5, 5, 5)
        layout.addView(gifImageView, gifLayoutParams)
        material.addBgImageView(gifImageView)
        // Binding is posted so that it runs after the view has been attached and laid out, not
        // during this call.
        imageView.post {
            bindImageView(imageView)
        }
        material.setLayout(layout)
        material.setLayer(imageView)
        // linkLayers is cleared first, so rebuilding the view leaves the new image view as the
        // only linked layer.
        material.linkLayers.clear()
        material.linkLayers.add(imageView)
    }

    /**
     * 绑定图像
     */
    private fun bindImageView(imageView: TemplateImageView) {
        // Refreshes with a null argument, then applies clip bounds according to the clipEnabled
        // flag set in addImageMaterialView.
        imageView.refreshImage(null)
        // 设置图片裁剪区域
        imageView.setAllImageClipBounds(imageView.clipEnabled)
    }

    /**
     * 添加文字素材视图
     */
    private fun addTextMaterialView(layout: FrameLayout, material: TextMaterial) {
        var fill = material.fill
        val align = material.align
        var content = material.content
        if (isNotEmptyText(content) && fhY.x1(content!!, "\r", false)) {
            content = fhY.M0(content, "\r", "\n", false)
        }
        // A nine-character fill is cut to its first seven characters, so Color.parseColor reads it
        // as '#' plus six hex digits; e.g. "#11223344" becomes "#112233".
        if (fill != null && fill.length == 9) {
            fill = fill.substring(0, 7)
        }
        val textView = AppCompatTextView(applicationContext)
        textView.gravity = Gravity.CENTER
        textView.setId(R.id.material_text)
        textView.text = content
        textView.setTag(R.id.tag_material_ui_index, material.uiIndex)
        textView.setTag(R.id.tag_text_material_align, align)
        textView.setTextColor(Color.parseColor(fill))
        TextViewUtils.applyStyle(textView, false)
        textView.includeFontPadding = false
        textView.setPadding(0, 0, 0, 0)
        textView.setTag(R.id.tag_text_material_color, fill)
        textView.setTag(R.id.tag_text_material_font, 0)
        textView.setBackgroundResource(R.drawable.bg_text_material_shape)
        textView.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
        textView.setOnClickListener(this)
        // 设置居中、居左、居右
        textView.gravity = when (align) {
            0 -> {
                Gravity.START or Gravity.CENTER_VERTICAL
            }
            1 -> {
                Gravity.END or Gravity.CENTER_VERTICAL
            }
            2 -> {
                Gravity.CENTER
            }
            else -> {
                Gravity.CENTER
            }
        }
        val area = material.area
        // area holds x, y, width and height in template units. With no area the view is not added
        // to the layout, but it is still linked to the material.
        if (area != null) {
            val point = PointF(area[0].toFloat(), area[1].toFloat())
            val width = area[2].toFloat()
            val height = area[3].toFloat()
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                textView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            // The minimum auto-size is MathUtils.roundToInt of half the area height, capped at 8
            // sp; e.g. height 30 gives min(15, 8) = 8, and height 10 gives 5.
            val mMiniSize = minOf(MathUtils.roundToInt(height / 2), 8)

            // The text then scales uniformly between that minimum and 40 sp, in 1 sp steps, to fit
            // the view.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                mMiniSize,
                40,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            // The view's size and translation use the area scaled by startScale horizontally and
            // endScale vertically. The material keeps the unscaled values, which saveTextBitmap
            // uses for the bitmap size.
            val layoutParams = FrameLayout.LayoutParams(
                ArithHelper.multiply(width, startScale).toInt(),
                ArithHelper.multiply(height, endScale).toInt()
            )
            layout.addView(textView, layoutParams)
            textView.translationX = point.x * startScale
            textView.translationY = point.y * endScale
            material.startX = point.x
            material.startY = point.y
            material.width = width.toInt()
            material.height = height.toInt()
        }
        material.setLayout(layout)
        material.setLayer(textView)
        material.linkLayers.clear()
        material.linkLayers.add(textView)
    }

    /**
     * 保存文字素材bitmap截图，用于保存视频
     */
    private fun saveTextBitmap(material: TextMaterial, textView: TextView): String {
        // The PNG is named by the current time unless the material has a keyName, in which case
        // the keyName alone is appended to materialPath.
        var fileName = videoDetail?.materialPath + System.currentTimeMillis() + ".png"
        if (isNotEmptyText(material.keyName)) {
            fileName = videoDetail?.materialPath + material.keyName
        }
        // The paint copies the view's colour and typeface but takes its size from
        // material.fontSize, not from the auto-sized view.
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = material.fontSize
        textPaint.color = textView.currentTextColor
        textPaint.typeface = textView.typeface

        val staticLayout: StaticLayout
        // The bitmap matches the material's unscaled width and height, and the layout wraps text
        // at that width.
        val textBitmap = BitmapManager.createBitmap(
            material.width,
            material.height, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(textBitmap)
        val target = Rect(0, 0, material.width, material.height)
        val alignment: Layout.Alignment = when (textView.gravity) {
            Gravity.START or Gravity.CENTER_VERTICAL -> {
                Layout.Alignment.ALIGN_NORMAL
            }
            Gravity.CENTER -> {
                Layout.Alignment.ALIGN_CENTER
            }
            Gravity.END or Gravity.CENTER_VERTICAL -> {
                Layout.Alignment.ALIGN_OPPOSITE
            }
            else -> {
                Layout.Alignment.ALIGN_CENTER
            }
        }
        staticLayout = StaticLayout(
            textView.text, textPaint,
            target.width(), alignment,
            1.0f, 0.0f,
            false
        )
        // getTextBounds gives ink bounds relative to the baseline, so bounds.top is negative.
        // Translating by -(bounds.top + first baseline) moves the top of the ink to y = 0; e.g.
        // baseline 40 and bounds.top -30 shift the drawing up by 10.
        val bounds = Rect()
        textPaint.getTextBounds(textView.text.toString(), 0, textView.text.length, bounds)
        //文字从左边开始绘制
        canvas.save()
        //关键点，顶部对齐
        canvas.translate(
            target.left.toFloat(),
            (target.top - (bounds.top + staticLayout.getLineBaseline(0))).toFloat()
        )
        staticLayout.draw(canvas)
        canvas.restore()
        // The bitmap is written to fileName and then recycled, so only the returned path outlives
        // this call.
        ImageFileWriter.saveBitmap(textBitmap, fileName)
        BitmapManager.recycleBitmap(textBitmap)
        return fileName
    }

    /**
     * 收集材料路径
     */
    private fun collectMaterialPaths(): Array<String?> {
        // Slots are indexed by sorted material position, and any slot left unfilled stays null.
        val paths = arrayOfNulls<String>(materialCount)
        val materialList = ArrayList<Material>()
        selectedIndex2 = 0
        imageCount = 0
        val linearLayout = findCachedViewById(R.id.fl_container) as FrameLayout
        // With an empty container, or when the grouped materials do not add up to materialCount,
        // an all-null array is stored and returned.
        if (linearLayout.childCount > 0) {
            for (materials in materialMap.values) {
                if (hasItems(materials)) {
                    materialList.addAll(materials)
                }
            }

            if (materialList.size != materialCount) {
                materialPaths = paths
                return paths
            }

            if (materialList.size > 1) {
                // MaterialComparator fixes the order, so the index below is the slot each path is
                // written to.
                materialList.sortWith(MaterialComparator())
            }

            materialList.forEachIndexed { index, material ->
                val type = material.type
                when {
                    // Types 1 and 3 are images. A visible surfaceLayer means the existing
                    // materialPath is reused; otherwise a preview of the layer is rendered and
                    // becomes the new materialPath.
                    type == 1 || type == 3 -> {
                        val imageMaterial = material as? ImageMaterial
                        val surfaceLayer = material.surfaceLayer
                        if (imageMaterial != null && surfaceLayer != null && surfaceLayer.visibility == View.VISIBLE) {
                            paths[index] = material.materialPath
                        } else {
                            val imageView = material.layer
                            if (imageMaterial != null && material.layout != null && imageView is ImageView) {
                                val preview = saveLayoutPreview(
                                    imageView,
                                    material.keyName,
                                    material.duration,
                                    material.originalMaterialPath
                                )
                                paths[index] = preview
                                material.materialPath = preview
                                logDebug("*** materialPath = $preview")

                                // For replaced materials, the preview path tested with fhY.l0
                                // against ".mp4" decides whether the step index or the last
                                // selected index is advanced by one.
                                if (material.isReplace) {
                                    if (fhY.l0(preview, ".mp4", false)) {
                                        setStepIndex(getStepIndex() + 1)
                                    } else {
                                        setLastSelectedIndex(getLastSelectedIndex() + 1)
                                    }
                                }
                            }
                        }
                    }
                    // Type 4 is text: the view is drawn to a PNG, and its path is stored both in
                    // the slot and on the material. Any other type leaves its slot null.
                    type == 4 -> {
                        val textMaterial = material as? TextMaterial
                        val textView = material.layer
                        if (textMaterial != null && textView is TextView) {
                            paths[index] = saveTextBitmap(textMaterial, textView)
                            material.materialPath = paths[index]
                            logDebug("*** materialPath = ${material.materialPath}")
                        }
                    }
                }
            }
        }
        materialPaths = paths
        return paths
    }

    /**
     * 下载字体或音乐文件
     */
    private fun downloadFile(position: Int, fileUrl: String?, type: Int) {
        // An empty or null URL downloads nothing.
        if (isEmptyText(fileUrl)) {
            return
        }
        logDebug("*** 正在下载文件：position = $position   fileUrl = $fileUrl")
        val fileName = fileUrl!!.substring(fhY.g2(fileUrl, '/', 0, false) + 1)
        // Only font and music types get a save path. Any other type yields an empty path, and no
        // task is created.
        val savePath = when (type) {
            typeFont -> FileUtils.getFontFilePath(fileName)
            typeMusic -> FileUtils.getMusicFilePath(fileName)
            else -> ""
        }
        if (isNotEmptyText(fileName) && isNotEmptyText(savePath)) {
            // setPassIfAlreadyCompleted(false) makes OkDownload fetch the file again even if it
            // was completed before. The type is stored as the task tag, and the new task replaces
            // the one held in downloadTask.
            downloadTask = DownloadTask.Builder(fileUrl, File(savePath))
                .setMinIntervalMillisCallbackProcess(20)
                .setPassIfAlreadyCompleted(false)
                .build()
            downloadTask?.tag = type
            downloadTask?.enqueue(downloadCallback)
            // For fonts, the adapter is told which position is downloading.
            if (type == typeFont) {
                fontAdapter?.setDownloadingPosition(position)
            }
        }
    }

    /**
     * 保存草稿
     */
    private fun saveDraftTemplate() {
        // A local copy keeps the null check valid. The draft is saved with materialsByGroup before
        // the layer snapshots are captured.
        val template = draftTemplate
        if (template != null) {
            getPresenter().saveDraft(template, materialsByGroup)
            captureLayerSnapshots()
        }
    }

    /**
     * 获取音乐路径
     */
    private fun getMusicPath(): String? {
        // music.aac is preferred over music.mp3, and null is returned when neither exists under
        // materialPath.
        val localPath = videoDetail?.materialPath + File.separator
        var path = "${localPath}music.aac"
        if (!File(localPath + "music.aac").exists()) {
            path = "${localPath}music.mp3"
            if (!File(localPath + "music.mp3").exists()) {
                return null
            }
        }
        return path
    }

    /**
     * Shows the operation guide on the first image layer of the group stored under key 0 in
     * groupIds, or on its first text layer when there is no image layer. Does nothing unless
     * guideEnabled is set.
     */
    private fun showGuideHighlight() {
        if (!guideEnabled) {
            return
        }
        // 指引提示
        val materials = materialMap[groupIds[0]]

        var imageView: TemplateImageView? = null
        var textView: TextView? = null
        // 查找图片与文本布局
        if (hasItems(materials)) {
            materials?.forEach { match ->
                val layer = match.layer
                if (match.layer != null) {
                    if (layer is TextView && textView == null) {
                        textView = layer
                    }
                    if (layer is TemplateImageView && imageView == null) {
                        imageView = layer
                    }
                }
            }
        }
        // The image highlight is a square around the display centre whose half-side equals the
        // add-material resource width; e.g. width 60 and centre (200, 300) give RectF(140, 240,
        // 260, 360).
        if (imageView != null) {
            val bitmapSize = ImageSizeUtils.getResourceSize(R.mipmap.bg_add_material)
            val imageWidth = bitmapSize[0].toFloat()
            val left = imageView!!.displayRect.centerX() - imageWidth
            val right = imageView!!.displayRect.centerX() + imageWidth
            val top = imageView!!.displayRect.centerY() - imageWidth
            val bottom = imageView!!.displayRect.centerY() + imageWidth
            showGuide(RectF(left, top, right, bottom), R.mipmap.ic_guide_image_1, imageView!!, true)
        } else if (textView != null) {
            // The text highlight covers the view's own size, offset by its translation rather than
            // its layout position.
            val viewX = textView!!.translationX
            val viewY = textView!!.translationY

            val left = viewX
            val top = viewY
            val right = viewX + textView!!.width
            val bottom = viewY + textView!!.height
            showGuide(RectF(left, top, right, bottom), R.mipmap.ic_guide_image_3, textView!!, false)
        }
    }

    /**
     * Returns true as soon as one material in the group has a non-empty uiFile; an absent or empty
     * group gives false.
     */
    private fun hasUiFileInGroup(group: Long): Boolean {
        if (materialMap.containsKey(group) && hasItems(materialMap[group])) {
            materialMap[group]?.forEach { match ->
                if (isNotEmptyText(match.uiFile)) {
                    return true
                }
            }
        }
        return false
    }
}
