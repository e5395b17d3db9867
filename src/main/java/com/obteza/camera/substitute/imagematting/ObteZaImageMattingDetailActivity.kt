/*
 * Runs an image-matting editor: a tab strip of categories and a material grid decide what is shown
 * as background, foreground and element layers on the cvImage canvas. Data arrives from the view
 * model through LiveData observers set up in bindListeners. A new tab list starts a material load,
 * and a new material list applies one material to the views. A picked local picture either becomes
 * the background or goes to viewModel.startMatting, whose result path is decoded with Glide and
 * added to the canvas. Confirm renders flImage to a bitmap and saves it as a JPEG after a
 * storage-permission request.
 */
package com.obteza.camera.substitute.imagematting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.databinding.ObtezaActivityImageMattingDetailBinding
import com.obteza.camera.substitute.imagematting.adapter.ObteZaImageMattingDetailImageAdapter
import com.obteza.camera.substitute.imagematting.adapter.ObteZaImageMattingDetailTabAdapter
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingMaterial
import com.obteza.camera.substitute.imagematting.stickerview.ObteZaImageMattingView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.substitute.common.LocalFile
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.quaronia.substitute.product.high.DataParseModel
import com.quaronia.substitute.view.CenterToast
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityRegistry
import unnamed.ImageLoadHelper
import unnamed.ImageTarget
import unnamed.ImageTransition
import unnamed.MattingElement
import unnamed.PermissionHelper
import unnamed.StringUtil
import unnamed.ToastUtil

class ObteZaImageMattingDetailActivity : BaseSubstituteActivity<ObtezaActivityImageMattingDetailBinding>(),
    View.OnClickListener, ObteZaImageMattingView.OnReplaceClickCallBack {

    companion object Starter {
        private const val EXTRA_CATEGORY_NAME = "categoryName"
        private const val EXTRA_TEMPLATE_ID = "templateId"
        private const val EXTRA_CLASSIFY_ID = "classifyId"
        private const val EXTRA_BACKGROUND_URL = "backgroundUrl"
        private const val EXTRA_FOREGROUND_URL = "foregroundUrl"
        private const val EXTRA_STICKER_URL = "stickerUrl"
        private const val EXTRA_POSITION = "position"

        /**
         * Only classifyId and position go into the Intent, so the other extras read in
         * setupContent come back null and their loads are skipped.
         */
        fun start(context: Activity, classifyId: String? = null, position: Int) {
            val intent = Intent()
            intent.putExtra(EXTRA_CLASSIFY_ID, classifyId)
            intent.putExtra(EXTRA_POSITION, position)
            intent.setClass(context, ObteZaImageMattingDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val tabAdapter by lazy { ObteZaImageMattingDetailTabAdapter() }
    private val imageAdapter by lazy { ObteZaImageMattingDetailImageAdapter() }
    private val viewModel by lazy { getViewModel(ObteZaImageMattingDetailVM::class.java) }

    /**
     * Set on the first material-list emission so the launch position from the Intent is applied
     * once; later emissions, such as tab switches, apply index 0.
     */
    private var initialPositionApplied = false

    /**
     * Observers are bound before setupContent starts the tab-list load, so the LiveData results
     * already have listeners when they arrive.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(com.quaronia.substitute.R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .init()
        bindListeners()
        setupContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1028 that carry a LocalFile under "localFile" are handled;
        // cancelled or other results are ignored.
        if (requestCode == 1028 && resultCode == RESULT_OK && data != null && data.hasExtra("localFile")) {
            if (isDestroyed || isFinishing) return
            val file = data.getSerializableExtra("localFile") as LocalFile
            if (StringUtil.isNotEmpty(file.path) && FileUtils.isFileExists(file.path)) {
                // Background mode counts only when not replacing; in replace mode the picture is
                // always matted, and loadImage later swaps the current element because the replace
                // flag is still set.
                if (!viewModel.isReplaceMode() && viewModel.isBackgroundMode()) {
                    // 背景模式下，直接加载到背景
                    ImageLoadHelper.load(this, file.path, binding.ivBackgroundImage)
                    ToastUtil.show("添加背景成功~", this)
                } else {
                    // 否则对图片进行抠图，生成新的人物元素
                    showLoading()
                    // The loading overlay stays up until getMattingResultData emits, since that
                    // observer is what hides it.
                    viewModel.startMatting(file.path)
                }
            }
        }
    }

    /**
     * 绑定控件事件
     */
    fun bindListeners() {
        // 返回按钮点击事件
        binding.ivBack.setOnClickListener(this)
        // 添加图片点击事件
        binding.tvAddImage.setOnClickListener(this)
        // 确认按钮点击事件
        binding.tvConfirm.setOnClickListener(this)
        // loading遮罩点击事件
        binding.flLoading.setOnClickListener(this)
        // 图层画布替换点击事件
        binding.cvImage.setOnReplaceClickCallBack(this)
        // tab列表点击事件
        tabAdapter.setOnItemClickListener { _, _, position ->
            val tabItem = tabAdapter.getItem(position) ?: return@setOnItemClickListener
            // Tapping the tab that is already selected does nothing; a different tab resets paging
            // to 1 and sets tabSwitched, so applyMaterial will clear the canvas and load the new
            // material's figure.
            if (StringUtil.isEmpty(viewModel.getClassifyId()) || viewModel.getClassifyId() != tabItem.id) {
                viewModel.setPage(1)
                viewModel.setTabSwitched(true)
                viewModel.setClassifyId(tabItem.id)
                viewModel.loadMaterialList(this, tabItem.id)
                tabAdapter.setSelectedPosition(position)
            }
        }
        // 素材列表点击事件
        imageAdapter.setOnItemClickListener { _, _, position ->
            val material = imageAdapter.getItem(position) ?: return@setOnItemClickListener
            applyMaterial(material)
            imageAdapter.setSelectedPosition(position)
        }
        // 列表数据加载中事件
        viewModel.getLoadingData().observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // 分类列表数据加载成功事件
        viewModel.getTabListData().observe(this) {
            // A classifyId passed in through the Intent picks which category loads; without one
            // the first tab is used, and an empty list with no id loads nothing.
            tabAdapter.setNewData(it)
            if (StringUtil.isNotEmpty(viewModel.getClassifyId())) {
                viewModel.loadMaterialList(this, viewModel.getClassifyId()!!)
            } else if (it.isNotEmpty()) {
                viewModel.setClassifyId(it[0].id)
                viewModel.loadMaterialList(this, it[0].id)
            }
        }
        // 素材列表数据加载成功事件
        viewModel.getMaterialData().observe(this) {
            imageAdapter.setNewData(it.materialList)
            var position = 0
            // 首次加载时使用传入的位置
            if (!initialPositionApplied) {
                initialPositionApplied = true
                // Example: started with position 3, the first list applies materialList[3]; a
                // later tab switch applies materialList[0]. A position past the list applies no
                // material.
                position = intent.getIntExtra(EXTRA_POSITION, 0)
            }
            it.materialList.getOrNull(position)?.let { material -> applyMaterial(material) }
        }
        viewModel.getFailMsgData().observe(this) { failMsg ->
            ToastUtil.show(failMsg, this)
        }
        // Loading is hidden on every emission, but the element is added and the in-progress flag
        // cleared only when the path names an existing file.
        viewModel.getMattingResultData().observe(this) { path ->
            hideLoading()
            if (StringUtil.isNotEmpty(path) && FileUtils.isFileExists(path)) {
                loadImage(path!!)
                viewModel.setMattingInProgress(false)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_add_image -> {
                // Both modes are cleared so the picked picture is matted into a new element
                // instead of replacing one or becoming the background.
                viewModel.setReplaceMode(false)
                viewModel.setBackgroundMode(false)
                viewModel.setBackgroundMode(false)
                viewModel.setTrackSource("抠图模块点击新增抠图")
                openMaterialSelector()
            }
            R.id.tv_confirm -> {
                // Saving needs at least one element on the canvas; otherwise only a toast is
                // shown.
                if (binding.cvImage.getElementList().isNotEmpty()) {
                    saveCurrentImage()
                } else {
                    ToastUtil.show("至少添加一张人脸图片噢~", this)
                }
            }
        }
    }

    /**
     * 初始化内容区域
     */
    fun setupContent() {
        ActivityRegistry.register(this)
        binding.cvImage.setNeedAutoUnSelect(false)
        // 设置加载更多
        imageAdapter.setEnableLoadMore(true)
        binding.rvTab.adapter = tabAdapter
        binding.rvImage.adapter = imageAdapter
        viewModel.setCategoryName(intent.getStringExtra(EXTRA_CATEGORY_NAME))
        viewModel.setTemplateId(intent.getStringExtra(EXTRA_TEMPLATE_ID))
        // This id decides which tab the tab-list observer loads first.
        viewModel.setClassifyId(intent.getStringExtra(EXTRA_CLASSIFY_ID))

        val backgroundUrl = intent.getStringExtra(EXTRA_BACKGROUND_URL)
        val foregroundUrl = intent.getStringExtra(EXTRA_FOREGROUND_URL)
        val stickerUrl = intent.getStringExtra(EXTRA_STICKER_URL)
        if (StringUtil.isNotEmpty(backgroundUrl)) {
            ImageLoadHelper.load(this, backgroundUrl, binding.ivBackgroundImage)
        }
        if (StringUtil.isNotEmpty(foregroundUrl)) {
            ImageLoadHelper.load(this, foregroundUrl, binding.ivForegroundImage)
        }
        if (StringUtil.isNotEmpty(stickerUrl)) {
            // The sticker is added as an element with init set to true, the same flag
            // applyMaterial uses for a material's figure.
            loadImage(stickerUrl!!, true)
        }

        viewModel.loadTabList(this)// 获取分类列表数据
    }

    /**
     * 加载素材的背景、前景和人像，并同步选中的分类和素材位置
     */
    private fun applyMaterial(material: ObteZaImageMattingMaterial) {
        // videoUrl is shown in the background view, uiJsonUrl in the foreground view, and
        // extraJsonUrl becomes a canvas element.
        if (StringUtil.isNotEmpty(material.videoUrl)) {
            ImageLoadHelper.load(this, material.videoUrl, binding.ivBackgroundImage)
        }
        if (StringUtil.isNotEmpty(material.uiJsonUrl)) {
            ImageLoadHelper.load(this, material.uiJsonUrl, binding.ivForegroundImage)
        }
        // The figure is replaced only after a tab switch or on an empty canvas, so choosing
        // another material in the same tab keeps the user's elements and changes only background
        // and foreground.
        if (StringUtil.isNotEmpty(material.extraJsonUrl)
            && (viewModel.isTabSwitched() || binding.cvImage.getElementList().isEmpty())
        ) {
            // 清除画布上已有的元素
            binding.cvImage.clearElements()
            loadImage(material.extraJsonUrl, true)
        }
        if (StringUtil.isNotEmpty(viewModel.getClassifyId())
            && !viewModel.getTabList().isEmpty()
            && !viewModel.getMaterialList().isEmpty()
        ) {
            // Linear search where the last match wins; if the classifyId matches no tab, tabIndex
            // stays 0.
            var tabIndex = 0
            viewModel.getTabList().forEachIndexed { index, tabItem ->
                if (tabItem.id == viewModel.getClassifyId()) {
                    tabIndex = index
                }
            }
            // Starts from the Intent position, or -1 without that extra, and is overwritten by the
            // last material whose name matches; with no match and no extra, -1 reaches
            // setSelectedPosition and the range check below skips the scroll.
            var materialIndex = intent.getIntExtra(EXTRA_POSITION, -1)
            viewModel.getMaterialList().forEachIndexed { index, materialData ->
                if (material.name == materialData.name) {
                    materialIndex = index
                }
            }
            tabAdapter.setSelectedPosition(tabIndex)
            imageAdapter.setSelectedPosition(materialIndex)
            // 滚动到选中位置
            if (tabIndex in 0 until tabAdapter.itemCount) {
                binding.rvTab.scrollToPosition(tabIndex)
            }
            if (materialIndex in 0 until imageAdapter.itemCount) {
                binding.rvImage.scrollToPosition(materialIndex)
            }
        } else {
            imageAdapter.setSelectedPosition(0)
        }
        // Reset here so later taps within the same tab do not clear the canvas again.
        viewModel.setTabSwitched(false)
    }

    /**
     * 加载图片并添加到画布
     */
    private fun loadImage(imageUrl: String, init: Boolean = false) {
        // post queues the work on the canvas view's message queue, so the element is built and
        // added on the UI thread after pending view work.
        binding.cvImage.post {
            Glide.with(this).asBitmap().load(imageUrl).into(object : ImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                    super.onResourceReady(resource, transition)
                    val element = MattingElement(
                        this@ObteZaImageMattingDetailActivity, resource, resource.width, resource.height, init
                    )
                    // In replace mode the current element is removed before the new one is added,
                    // then the flag is cleared so the next load adds instead of replacing;
                    // otherwise the selection is cleared first.
                    if (viewModel.isReplaceMode()) {
                        // 替换模式下先移除当前元素
                        binding.cvImage.removeCurrentElement()
                        binding.cvImage.addElement(element)
                        viewModel.setReplaceMode(false)
                    } else {
                        binding.cvImage.clearSelection()
                        binding.cvImage.addElement(element)
                    }
                }
            })
        }
    }


    /**
     * Deletion of the selected element is allowed only when more than one element exists, so the
     * canvas never drops to zero.
     */
    override fun onElementCountChanged(total: Int) {
        if (total > 1) {
            binding.cvImage.deleteSelectedElement()
        } else {
            ToastUtil.show("至少保留一个人像噢~", this)
        }
    }

    /**
     * 打开素材选择器
     */
    private fun openMaterialSelector() {
        // Launched in lifecycleScope so the wait for the permission result is cancelled with the
        // activity.
        lifecycleScope.launch {
            // 检查存储权限
            if (!checkStoragePermission()) {
                return@launch
            }
            SubstituteSelectMaterialActivity.start(this@ObteZaImageMattingDetailActivity)
        }
    }

    /**
     * 基础方法：检查存储权限
     */
    private suspend fun checkStoragePermission(): Boolean {
        if (PermissionHelper.hasPermissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            return true
        }
        // 延迟后再申请权限
        delay(1000)
        // suspendCoroutine turns the helper's callbacks into a result: granted resumes true,
        // denied resumes false, and the selector opens only on true.
        return suspendCoroutine { continuation ->
            PermissionHelper.requestPermissions(
                this@ObteZaImageMattingDetailActivity,
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
                { continuation.resume(true) },
                { continuation.resume(false) },
                true
            )
        }
    }

    /**
     * 开启loading动画
     */
    private fun showLoading() {
        // Clearing first keeps repeated calls from stacking animations; the linear interpolator
        // gives a constant rate.
        binding.ivLoading.clearAnimation()
        val circleAnim = AnimationUtils.loadAnimation(
            this, R.anim.obteza_anim_loading
        )
        val lin = LinearInterpolator()
        circleAnim.interpolator = lin
        binding.ivLoading.startAnimation(circleAnim)
        // flLoading has a click listener but no branch in onClick, so taps on the visible overlay
        // are taken without reaching views beneath.
        binding.flLoading.visibility = View.VISIBLE
    }

    /**
     * 关闭loading动画
     */
    private fun hideLoading() {
        binding.ivLoading.clearAnimation()
        binding.flLoading.visibility = View.GONE
        // Also clears the view model's loading flag so it matches the hidden overlay.
        viewModel.setShowLoading(false)
    }

    /**
     * 替换抠图事件，跳转到素材选择器
     */
    override fun onAddBackgroundClick() {
        // Replace mode makes the matting result swap out the current element in loadImage.
        viewModel.setReplaceMode(true)
        viewModel.setBackgroundMode(false)
        viewModel.setTrackSource("抠图模块点击替换抠图")
        openMaterialSelector()
    }

    /**
     * The drawing callbacks are required by the interface and have no effect here.
     */
    override fun onDrawStart() { }

    override fun onDrawEnd() { }

    override fun onDrawCancel() { }

    /**
     * 基础方法：请求存储权限并保存图片
     */
    private fun requestPermissionAndSave(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        onSuccess: (String?) -> Unit,
        onFail: () -> Unit
    ) {
        // If building or sending the request throws, the error is printed and neither callback
        // runs.
        try {
            PermissionUtils.permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
                .callback(object : PermissionUtils.SimpleCallback {

                    // On grant the bitmap is written synchronously on this callback, and onSuccess
                    // receives the path, or null when saveBitmap failed.
                    override fun onGranted() {
                        // 保存图片
                        val savePath = this@ObteZaImageMattingDetailActivity.saveBitmap(
                            context, bitmap, fileName
                        )
                        onSuccess(savePath)
                    }

                    override fun onDenied() {
                        onFail()
                    }

                })
                .request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildOutputPath(fileName: String): String {
        // Example: fileName "12345" gives <DCIM>/diy/12345.jpg; mkdirs does nothing when the
        // folder already exists.
        val folder = File("${PathUtils.getExternalDcimPath()}${File.separator}diy")
        folder.mkdirs()
        return "${folder.absolutePath}${File.separator}$fileName.jpg"
    }

    /**
     * 基础方法：保存本地图片
     * @param context 上下文
     * @param bitmap 需要保存的bitmap
     * @param fileName 保存后的名字
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): String? {
        return try {
            val path = buildOutputPath(fileName)

            // Written as JPEG at quality 100, then the bitmap is recycled, so callers must not
            // reuse it after this call.
            FileOutputStream(path).use { fos ->
                // 压缩bitmap到输出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }

            // 通知媒体库扫描新图片
            val pathUri = Uri.parse("file://$path")
            // The scan broadcast asks the media scanner to index the new file so galleries can
            // list it.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(pathUri))
            path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存当前画布图片
     * 隐藏辅助UI
     * 获取画布图片
     * 保存图片并恢复UI
     */
    private fun saveCurrentImage() {
        // Selection, back button and controls are hidden before capture so they do not appear in
        // the rendered bitmap; both callbacks restore them.
        binding.cvImage.clearSelection()
        binding.ivBack.visibility = View.GONE
        binding.layoutControls.visibility = View.INVISIBLE
        val canvasBitmap = DataParseModel.getViewBitmap(this, binding.flImage)
        requestPermissionAndSave(
            context = this,
            bitmap = canvasBitmap,
            fileName = System.currentTimeMillis().toString(),
            onSuccess = {
                // 恢复UI
                binding.ivBack.visibility = View.VISIBLE
                binding.layoutControls.visibility = View.VISIBLE
                if (it != null) {
                    CenterToast(this).show("保存成功")
                }
            },
            onFail = {
                // 恢复UI
                ToastUtil.show("请授予存储权限", this)
                binding.ivBack.visibility = View.VISIBLE
                binding.layoutControls.visibility = View.VISIBLE
            },
        )
    }
}
