/*
 * Builds the video template editing screen, where each template group appears as a layer inside
 * the fl_container FrameLayout and the user can swap the images in those layers. Materials are
 * grouped by group id in materialMap, and currentGroup picks the group that the dialog and
 * single-file replacement work on. The add-template dialog is built from the tapped layer's matrix
 * and bounds. Both replacement paths write new file paths into the linked TemplateImageViews and
 * mark the materials as replaced. Each container child is then captured into cachedBitmaps, only
 * selectedIndex is left visible, and a follow-up is posted 500 ms later.
 */
package com.quaronia.finevideo.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.util.LongSparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.model.HighLight
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.ImageMaterial
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.VideoMaterial
import com.quaronia.finevideo.ui.fragment.AddTemplateFragment
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.quaveren.sxvideoengine.SXTemplatePlayer
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import unnamed.ActivityCallback
import unnamed.BitmapManager
import unnamed.DimensionConverter
import unnamed.GuideBuilder
import unnamed.HttpCallbackHub
import unnamed.ImageLoader
import unnamed.ImageSizeCalculator
import unnamed.ListContainsHelper
import unnamed.PreferenceStore
import unnamed.ScreenMetrics
import unnamed.VideoEditListLoader

class VideoEditActivityNew : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemClickListener,
    HttpCallbackHub.HttpResultListener, ActivityCallback {

    /**
     * Index of the container child that stays visible after snapshots are captured in
     * captureLayerSnapshots and applyImagePaths.
     */
    private var selectedIndex: Int = 0

    /**
     * Set to true only when the add-template dialog opens in replace mode.
     */
    private var isHighQuality: Boolean = false

    /**
     * Searched by path in applySelectedFile to find which slot of selectedFiles to overwrite; when
     * null, no slot is updated.
     */
    private var localFiles: List<LocalFile>? = null

    /**
     * Anchor for the next guide step after a file is applied; the centre of its clip bounds
     * becomes a zero-size highlight rectangle.
     */
    private var templateImageView: TemplateImageView? = null

    /**
     * Checked against the size of the current group's material list before applySelectedFile
     * changes anything.
     */
    private var lastIndex: Int = 0

    private var currentIndex: Int = 0

    /**
     * When true, applySelectedFile shows the next guide step and records the guide preference.
     */
    private var guideEnabled: Boolean = false

    /**
     * Holds the guide built by showGuide; the highlight's click handler calls into it.
     */
    private var guideController: com.app.hubert.guide.core.F7K? = null

    private var videoDetail: VideoDetailModel? = null

    /**
     * Whenever this reports playing, togglePreview is called before the add-template dialog is
     * shown.
     */
    private var templatePlayer: SXTemplatePlayer? = null

    /**
     * Width and height (with canvasHeight) given to every UI overlay ImageView, which is centred
     * in the container.
     */
    private var canvasWidth: Int = 0

    private var canvasHeight: Int = 0

    private var anchorView: View? = null

    private var ratio: Float = 0.0f

    private var selectedIndex2: Int = 0

    private val createTimeMillis: Long = 0

    /**
     * Materials keyed by group id; currentGroup and the ids stored in groupIds select lists from
     * it.
     */
    private lateinit var materialMap: HashMap<Long, ArrayList<Material>>

    /**
     * Maps a container child index, stored as a Long key, to its group id; applyImagePaths uses it
     * to walk the groups in child order.
     */
    private lateinit var groupIds: LongSparseArray<Long>

    /**
     * Group id to the UI overlay ImageView added for that group; a later material of the same
     * group replaces the entry.
     */
    private lateinit var groupImageViews: LongSparseArray<ImageView>

    /**
     * Absolute path of each group's UI file, passed as uiFile to the add-template dialog.
     */
    private lateinit var filePathsByGroup: LongSparseArray<String>

    private var currentGroup: Long = 0

    /**
     * Files the user has chosen; applySelectedFile overwrites entries in place rather than
     * appending.
     */
    private lateinit var selectedFiles: ArrayList<LocalFile>

    /**
     * One snapshot per container child, so list index equals child index; the list is recycled and
     * cleared before every recapture.
     */
    private lateinit var cachedBitmaps: ArrayList<Bitmap>

    /**
     * Collects the default placeholder bitmaps decoded in applyImagePaths.
     */
    private lateinit var bitmaps: ArrayList<Bitmap>

    /**
     * Set to true whenever any layer image is replaced.
     */
    private var materialsDirty: Boolean = false

    private lateinit var imageSelectorListener: ImageSelectorListener

    /**
     * The caller's RectF is shifted in place from container coordinates to parent coordinates by
     * adding the container's left and top offsets. If the right edge then passes the screen width,
     * it is pulled back to 50 px inside it. Example: with container left 40, right 1070 and a 1080
     * px screen, right becomes 1110 and is clamped to 1030. Callers that need to keep their own
     * rectangle pass a copy.
     */
    private fun showGuide(bounds: RectF, guideIndex: Int, anchor: View, dismissOnClick: Boolean) {
        val targetBounds = bounds
        targetBounds.left += (getCachedView(R.id.fl_container) as FrameLayout).left
        targetBounds.right += (getCachedView(R.id.fl_container) as FrameLayout).left
        targetBounds.top += (getCachedView(R.id.fl_container) as FrameLayout).top.toFloat()
        targetBounds.bottom += (getCachedView(R.id.fl_container) as FrameLayout).top.toFloat()
        if (ScreenMetrics.screenWidth().toFloat() < targetBounds.right) {
            targetBounds.right = ScreenMetrics.screenWidth() - 50.0f
        }
        // Clicking the highlight first calls the guide controller, then dismisses the anchor only
        // when dismissOnClick is set, and finally reports the click to analytics.
        val highlightOptions = com.app.hubert.guide.model.F7K.FDx()
            .F7K { clickedView ->
                guideController?.ZRr()
                if (dismissOnClick) {
                    imageSelectorListener.dismiss(anchor, false)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }.FDx()

        // guideIndex is a drawable resource id handed to the listener together with the final
        // bounds; both highlights use an 8 dp rounded rectangle over the same area.
        val highligHScanner = GuideHighlightListener(guideIndex, targetBounds)
        val highlight = com.app.hubert.guide.model.FDx.D6F()
            .S8P(
                targetBounds,
                HighLight.Shape.ROUND_RECTANGLE,
                DimensionConverter.toPx(8.0f),
                highlightOptions
            )
            .BXJ(
                targetBounds,
                HighLight.Shape.ROUND_RECTANGLE,
                DimensionConverter.toPx(8.0f),
                highligHScanner
            )
        // The guide is rebuilt on each call and replaces any earlier controller;
        // setAlwaysShow(true) makes it show every time it is built.
        guideController = GuideBuilder.with(this).setLabel("label").addGuidePage(highlight)
            .setAlwaysShow(true).build()
    }

    /**
     * The view's tag holds the material uiIndex; the matching ImageMaterial in the current group
     * supplies the start position and layer, and the last match wins. If there is no match, or the
     * match has no layer, no dialog opens.
     */
    private fun showAddTemplateFragment(view: View, isReplace: Boolean) {
        val materialIndex = view.getTag(R.id.tag_material_ui_index) as Int
        val materialPath = filePathsByGroup.get(currentGroup)
        val materialList = materialMap.get(currentGroup)
        val hasMaterial = isNotEmptyList(materialList)
        var startX = 0.0f
        var startY = 0.0f
        var layerView: View? = null
        if (hasMaterial) {
            for (next in materialList!!) {
                if (next is ImageMaterial && materialIndex == next.uiIndex) {
                    startX = next.startX
                    startY = next.startY
                    layerView = next.layer
                }
            }
        }
        // Preview is toggled off before the layer's current matrix is read.
        if (templatePlayer?.isPlaying == true) {
            togglePreview()
        }
        if (layerView != null) {
            val templateView = layerView as TemplateImageView
            val materialBean = VideoMaterial()
            // A 3x3 matrix gives exactly 9 values, which are copied into the material bean.
            val matrixValues = FloatArray(9)
            templateView.currentMatrix.getValues(matrixValues)
            materialBean.floatArray = matrixValues
            materialBean.uiFile = materialPath
            val imageBounds = VideoMaterial.Location()
            imageBounds.rectF = templateView.mInitImageBounds
            val imageClipBounds = VideoMaterial.Location()
            imageClipBounds.rect = templateView.mImageClipBounds
            materialBean.templateId = getVideoDetail()?.templateId
            materialBean.templateName = getVideoDetail()?.templateName
            // These accesses use !!, so getVideoDetail must be non-null here or an exception is
            // thrown.
            materialBean.templateLockType = getVideoDetail()!!.templateLockType
            materialBean.templateIndex = getVideoDetail()!!.templateIndex
            materialBean.templateSource = getVideoDetail()!!.templateSource
            materialBean.categoryName = getVideoDetail()!!.categoryName
            materialBean.mImageBounds = imageBounds
            materialBean.mImageClipBounds = imageClipBounds
            materialBean.videoWidth = templateView.mVideoWidth.toInt()
            materialBean.videoHeight = templateView.mVideoHeight.toInt()
            materialBean.startX = startX
            materialBean.startY = startY
            materialBean.layoutHeight = getMaterialCount()
            materialBean.layoutWith = getMaterialIndex()
            materialBean.frameRate = getVideoDetail()!!.fps
            materialBean.replaceVideo = getVideoDetail()!!.replaceVideo
            materialBean.replaceSeconds = getVideoDetail()!!.replaceSeconds
            // Replace mode passes the replace setting, the source count and the current
            // selectedFiles; otherwise the dialog is fixed to a single pick with replacement off.
            val addTemplateFragment = if (isReplace) {
                isHighQuality = true
                AddTemplateFragment.newInstance(
                    isReplaceEnabled(),
                    1,
                    getSourceCount(),
                    getVideoDetail()?.replaceSeconds,
                    materialBean
                ).withLocalFiles(this.selectedFiles)
            } else {
                AddTemplateFragment.newInstance(
                    false,
                    1,
                    1,
                    getVideoDetail()?.replaceSeconds,
                    materialBean
                )
            }
            if (isReplaceEnabled() && templatePlayer?.isPlaying == true) {
                togglePreview()
            }
            // The callback gets the mode and this activity so the result can be routed back to the
            // right handler.
            addTemplateFragment.withCallback(AddTemplateCallback(isReplace, this))
                .show(this@VideoEditActivityNew.supportFragmentManager, null)
        }
    }

    /**
     * Nothing happens unless the current group has materials and lastIndex lies within that list.
     */
    private fun applySelectedFile(file: LocalFile) {
        val replacedViews = ArrayList<View>()
        val materialList = materialMap.get(currentGroup)
        val hasMaterial2 = isNotEmptyList(materialList)
        if (hasMaterial2 && lastIndex >= 0 && lastIndex < materialList!!.size) {
            this.materialsDirty = true
            // First pass: every TemplateImageView linked to a material whose uiIndex equals
            // getLastIndex() loads the file, has its choose flag and template type reset, and gets
            // its default clip bounds back; these views are collected for the second pass.
            for (material in materialList) {
                if (isNotEmptyList(material.linkLayers) && material.uiIndex == getLastIndex()) {
                    for (view in material.linkLayers!!) {
                        if (view is TemplateImageView) {
                            view.setChooseImage(false)
                            view.setCurrTemplateType(0)
                            view.setImageFromFilePath(file.path)
                            view.setAllImageClipBounds(view.mDefaultClipBounds)
                            replacedViews.add(view)
                        }
                    }
                    material.hideAllBgImageView()
                }
            }
            // Second pass: each material is looked up in localFiles by its current materialPath
            // before that path is overwritten below, so the slot found is the one for the old
            // file.
            for (material in materialList) {
                val fileIndex = localFiles?.indexOfFirst { localFile -> localFile.path == material.materialPath }
                if (fileIndex != null && fileIndex >= 0 && fileIndex < selectedFiles.size) {
                    selectedFiles.set(fileIndex, file)
                }
                for (replacedView in replacedViews) {
                    val layer = material.layer
                    // Only materials whose own layer is one of the replaced views take the new
                    // path; their layer is shown and their surface layer hidden.
                    if (layer != null && layer == replacedView) {
                        material.materialPath = file.path
                        material.replace = true
                        replacedView.visibility = View.VISIBLE
                        val surfaceLayer = material.surfaceLayer
                        surfaceLayer?.visibility = View.INVISIBLE
                    }
                }
            }
            // Layers are refreshed before the guide so the highlight sits over the updated image.
            refreshLayers()
            if (guideEnabled && templateImageView != null) {
                // All four edges are set to the clip-bounds centre, which gives a zero-size
                // rectangle that showGuide then offsets and clamps.
                val rectF = RectF()
                rectF.left = templateImageView!!.mImageClipBounds.centerX().toFloat()
                rectF.right = templateImageView!!.mImageClipBounds.centerX().toFloat()
                rectF.top = templateImageView!!.mImageClipBounds.centerY().toFloat()
                rectF.bottom = templateImageView!!.mImageClipBounds.centerY().toFloat()
                showGuide(
                    RectF(rectF),
                    com.quaronia.finevideo.R.mipmap.ic_guide_image_2,
                    templateImageView!!,
                    false
                )
                // Stores the first-guide flag and leaves text editing mode once the guide step has
                // been shown.
                PreferenceStore.putBoolean("KEY_FIRST_SHOW_GUIDE", true)
                setTextEditing(false)
            }
        }
    }

    /**
     * Old snapshots are recycled before capturing so that cachedBitmaps holds exactly one bitmap
     * per current child.
     */
    private fun captureLayerSnapshots() {
        if (isNotEmptyList(cachedBitmaps)) {
            for (b in cachedBitmaps) {
                if (b != null && !b.isRecycled) {
                    BitmapManager.recycle(b)
                }
            }
            cachedBitmaps.clear()
        }
        val childCount = (getCachedView(R.id.fl_container) as FrameLayout).childCount
        // Each child is captured before its own visibility is changed. Non-selected children
        // become INVISIBLE, so they keep their layout space; restoreLayerVisibility runs after 500
        // ms.
        for (i in 0 until childCount) {
            val bitmap = ImageSizeCalculator.captureView(
                (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(
                    i
                )
            )
            cachedBitmaps.add(bitmap)
            if (i == selectedIndex) {
                (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(i).visibility =
                    View.VISIBLE
            } else {
                (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(i).visibility =
                    View.INVISIBLE
            }
        }
        (getCachedView(R.id.fl_container) as FrameLayout).postDelayed({ restoreLayerVisibility(this) }, 500)
    }

    /**
     * Unlike the snapshot methods, this uses GONE for the other children; an index outside the
     * child range hides every child.
     */
    private fun showOnlyLayer(index: Int) {
        if ((getCachedView(R.id.fl_container) as FrameLayout).childCount > 0) {
            val childCount2 = (getCachedView(R.id.fl_container) as FrameLayout).childCount

            for (x in 0 until childCount2) {
                if (x == index) {
                    (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(x).visibility =
                        View.VISIBLE
                } else {
                    (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(x).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * The UI image is resolved as materialPath/ui/uiFile and is added only if that path is an
     * existing regular file; otherwise the group gets no overlay view or path entry.
     */
    private fun addMaterialImageView(material: Material?, container: FrameLayout) {
        if (material == null || !isValidPath(material.uiFile)) return
        val file =
            File(videoDetail?.materialPath + File.separator + "ui" + File.separator + material.uiFile)
        if (file.isFile && file.exists()) {
            val layoutParams = FrameLayout.LayoutParams(canvasWidth, canvasHeight)
            layoutParams.gravity = Gravity.CENTER
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            container.addView(imageView, layoutParams)
            ImageLoader.load(applicationContext, file, imageView, null)
            groupImageViews.put(material.group, imageView)
            filePathsByGroup.put(material.group, file.absolutePath)
        }
    }

    /**
     * Loads the RecyclerView list through the shared loader; every call creates a fresh IntRef for
     * its RefreshCallback.
     */
    private fun refreshVideoList(isLoadMore: Boolean, emptyView: View?) {
        VideoEditListLoader.getInstance().load(
            activityContext,
            (getCachedView(R.id.rv_video_edit) as RecyclerView),
            isLoadMore,
            RefreshCallback(isLoadMore, emptyView, this, Ref.IntRef())
        )
    }

    private fun applyImagePaths(paths: List<String>) {
        if (isNotEmptyList(cachedBitmaps)) {
            for (b in cachedBitmaps) {
                if (b != null && !b.isRecycled) {
                    BitmapManager.recycle(b)
                }
            }
            cachedBitmaps.clear()
        }
        // The flag is set before any work, even when the container has no children.
        this.materialsDirty = true
        if ((getCachedView(R.id.fl_container) as FrameLayout).childCount > 0) {
            val childCount = (getCachedView(R.id.fl_container) as FrameLayout).childCount
            var imagePathCount = 0
            // imagePathCount is shared across all groups, so paths are consumed in container child
            // order from the first group onwards.
            for (index in 0 until childCount) {
                if (groupIds.indexOfKey(index.toLong()) >= 0 && groupIds.get(index.toLong()) != null) {
                    val groupMaterials = materialMap.get(
                        groupIds.get(
                            index.toLong()
                        )
                    )
                    if (isNotEmptyList(groupMaterials)) {
                        var lastLinkIdentifier: List<Int>? = null
                        val dirtyViews = ArrayList<View>()
                        val dirtyPaths = ArrayList<String>()
                        for (groupMaterial in groupMaterials!!) {
                            // Only materials whose layer is a TemplateImageView and which have
                            // link layers take part.
                            if (groupMaterial.layer == null || !isNotEmptyList(groupMaterial.linkLayers) || groupMaterial.layer !is TemplateImageView) {
                                continue
                            }
                            // Once the paths run out, each remaining ImageMaterial shows its
                            // background again. It gets the default placeholder when
                            // getInitialized() is true or its original path is invalid or missing,
                            // and its original image otherwise. Example: with paths [A, B] and
                            // three unlinked materials, the first two get A and B and the third
                            // falls into this branch.
                            if (imagePathCount >= paths.size) {
                                if (groupMaterial is ImageMaterial) {
                                    groupMaterial.showAllBgImageView()
                                    if (getInitialized() || !isValidPath((groupMaterial as ImageMaterial).originalMaterialPath) || !File(
                                            (groupMaterial as ImageMaterial).originalMaterialPath
                                        ).exists()
                                    ) {
                                        val resource = BitmapFactory.decodeResource(
                                            this.resources,
                                            com.quaronia.finevideo.R.mipmap.bg_default_image_material
                                        )
                                        if (resource != null) {
                                            (groupMaterial.layer as TemplateImageView).setImageFromBitmap(
                                                resource
                                            )
                                        }
                                        bitmaps.add(resource)
                                    } else {
                                        (groupMaterial.layer as TemplateImageView).setImageFromFilePath(
                                            (groupMaterial as ImageMaterial).originalMaterialPath!!
                                        )
                                    }
                                    (groupMaterial.layer as TemplateImageView).setChooseImage(false)
                                }
                            } else {
                                // The path is read at the current index before the index may be
                                // advanced.
                                val path = paths[imagePathCount]
                                // Linked materials share one path; move on only when a new link group starts
                                if (isEmptyList(lastLinkIdentifier) || !ListContainsHelper.contains(
                                        lastLinkIdentifier,
                                        groupMaterial.link
                                    )
                                ) {
                                    imagePathCount++
                                }
                                // Every TemplateImageView linked to the material loads the path
                                // with default clip bounds; views and paths are added in pairs so
                                // their positions line up.
                                for (linkLayer in groupMaterial.linkLayers!!) {
                                    if (linkLayer is TemplateImageView) {
                                        linkLayer.setImageFromFilePath(path)
                                        linkLayer.setAllImageClipBounds(linkLayer.mDefaultClipBounds)
                                        dirtyViews.add(linkLayer)
                                        dirtyPaths.add(path)
                                    }
                                }
                                groupMaterial.hideAllBgImageView()
                                lastLinkIdentifier = groupMaterial.link
                            }
                        }
                        // The size check relies on those pairs; i walks both lists in step, and a
                        // material whose layer matches a dirty view takes that view's path, with
                        // the last match winning.
                        if (isNotEmptyList(dirtyViews) && isNotEmptyList(dirtyPaths) && dirtyViews.size == dirtyPaths.size) {
                            for (groupMaterial in groupMaterials) {
                                var i = 0
                                for (dirtyView in dirtyViews) {
                                    val layer = groupMaterial.layer
                                    if (layer != null && layer == dirtyView) {
                                        groupMaterial.materialPath = dirtyPaths[i]
                                        groupMaterial.replace = true
                                        (groupMaterial.layer)?.visibility =
                                            View.VISIBLE
                                    }
                                    ++i
                                }
                            }
                        }
                    }
                }
            }
        }
        // Recaptures every child just as captureLayerSnapshots does, but schedules
        // refreshPageAdapter after 500 ms instead.
        val childCount2 = (getCachedView(R.id.fl_container) as FrameLayout).childCount
        for (x in 0 until childCount2) {
            val bitmap = ImageSizeCalculator.captureView(
                (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(
                    x
                )
            )
            cachedBitmaps.add(bitmap)
            if (x == selectedIndex) {
                (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(x).visibility =
                    View.VISIBLE
            } else {
                (getCachedView(R.id.fl_container) as FrameLayout).getChildAt(x).visibility =
                    View.INVISIBLE
            }
        }
        (getCachedView(R.id.fl_container) as FrameLayout).postDelayed({ refreshPageAdapter(this) }, 500)
    }

}
