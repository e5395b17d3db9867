/*
 * Holds the state of a video editing screen and sends the user's image picking to EasyPhoto. The
 * activity is its own listener for clicks, radio group changes, list item clicks, HTTP results and
 * the ActivityCallback hooks, so each of those events arrives through a method on this class. Its
 * fields keep the template player, the font, text colour and material adapters, and per-group
 * lookups keyed by long ids. openImageSelector reads the shared canvas size and the segment and
 * image counters, so these need their values before it runs for the picker to get the right size
 * and limit.
 */
package com.quaronia.finevideo.ui.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.obteza.camera.R as CameraR
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.AdResponse
import com.quaronia.finevideo.http.bean.TextFontResponse
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.ConfigJson
import com.quaronia.finevideo.mvp.model.bean.ConfigJsonNew
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.ImageMaterial
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextFont
import com.quaronia.finevideo.mvp.model.bean.TextMaterial
import com.quaronia.finevideo.mvp.model.bean.VideoMaterial
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.VideoEditPresenter
import com.quaronia.finevideo.mvp.presenter.VideoEditPresenterNew
import com.quaronia.finevideo.ui.adapter.MaterialSelectorAdapter
import com.quaronia.finevideo.ui.adapter.TextColorAdapter
import com.quaronia.finevideo.ui.adapter.TextFontAdapter
import com.quaronia.finevideo.ui.fragment.AddTemplateFragment
import com.quaronia.finevideo.ui.widget.AdBannerView
import com.quaronia.finevideo.ui.widget.HomeSortItemDecoration
import com.quaronia.finevideo.ui.widget.RoundProgressBar
import com.quaronia.finevideo.ui.widget.SpacesItemDecoration
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.ui.widget.VideoMaterialView
import com.quaronia.finevideo.ui.widget.dialog.DraftTipDialog
import com.quaronia.finevideo.utils.ArithHelper
import com.quaronia.finevideo.utils.EasyPhoto
import com.quaronia.finevideo.utils.FileUtils
import com.quaveren.sxvideoengine.SXCompositor
import com.quaveren.sxvideoengine.SXPlayerSurfaceView
import com.quaveren.sxvideoengine.SXRenderListener
import com.quaveren.sxvideoengine.SXTemplate
import com.quaveren.sxvideoengine.SXTemplatePlayer
import com.quaveren.sxvideoengine.SXTemplateRender
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlinx.android.synthetic.main.activity_video_edit_new.*
import kotlinx.coroutines.launch
import org.json.JSONObject
import top.zibin.luban.OnCompressListener
import unnamed.ActivityCallback
import unnamed.ActivityCallbackHelper
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.AppEventBus
import unnamed.AppSettings
import unnamed.ArtisanController
import unnamed.ArtisanNative
import unnamed.BitmapLoader
import unnamed.BitmapManager
import unnamed.BitmapUtils
import unnamed.CompletedFromConstants
import unnamed.DataSharedPref
import unnamed.DensityUtils
import unnamed.DimensionConverter
import unnamed.DrawableSizeUtils
import unnamed.EditHelper
import unnamed.EffectTracker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.FileHelper
import unnamed.FontDownloader
import unnamed.FormatUtils
import unnamed.GuideBuilder
import unnamed.HttpCallbackHub
import unnamed.HttpContract
import unnamed.HttpResultContract
import unnamed.ImageFileHelper
import unnamed.ImageFileWriter
import unnamed.ImageLoader
import unnamed.ImageSelectorListener
import unnamed.ImageSizeCalculator
import unnamed.ImageSizeUtils
import unnamed.KeyboardHelper
import unnamed.Lazy
import unnamed.LinkUtils
import unnamed.ListContainsHelper
import unnamed.LogUtils
import unnamed.MathUtils
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.SchedulerTransformer
import unnamed.ScreenMetrics
import unnamed.SensorDataVideoMake
import unnamed.TaskTracker
import unnamed.TemplateTracker
import unnamed.TextFontUtils
import unnamed.TextViewUtils
import unnamed.TrackKt
import unnamed.VideoEditListLoader
import unnamed.WatermarkHelper

/**
 * 视频编辑
 *
 * 视频编辑界面
 *
 * @description: 视频剪辑页
 *
 * Registers itself as the item-click, radio-change, view-click, HTTP-result and activity callback,
 * so this one instance receives all of these events.
 */
@Suppress("DEPRECATION")
class VideoEditActivityNew : BaseActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemClickListener, HttpCallbackHub.HttpResultListener, ActivityCallback,
    HttpResultContract.HttpResultListener, HttpContract.HttpResultListener, ArtisanNative {

    // ── 常量与初始字段 ──
    /**
     * Created on first use in prepareTemplate and holds the subscription that builds the preview
     * paths.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var helper: EditHelper? = null
    // 选中文本的颜色索引
    private var colorIndex: Int = 0
    // 选中的文本控件
    private var selectedTextView: TextView? = null
    /** 文字最大长度 */
    private val maxTextLength = 50
    private var paths: List<String>? = null
    private var isMuted: Boolean = false
    /**
     * Materials grouped under a Long key, where each key owns its own list of Material entries.
     * 按分组保存的素材
     * Material lists per group id; every layer walk in this class starts here.
     * Materials keyed by group id; currentGroup and the ids stored in groupIds select lists from
     * it.
     * Groups Material lists by a Long key; hasUnreplacedMaterial scans every list in it.
     * Materials for each group id; the alignment and play branches look up the list for
     * currentGroup and do nothing when that list has no items.
     * Maps a group id to that group's materials; the colour branch of onItemClick looks up
     * currentGroup here.
     * Materials per group id. groupIds maps a page index to one of these keys, and
     * rebuildMaterialLayers walks that list for each page.
     * Maps an asset's group value to its materials. A group appears once no matter how many assets
     * share it.
     */
    var materialsByGroup: HashMap<Long, ArrayList<Material>> = HashMap()
    /**
     * Index of the container child that stays visible after snapshots are captured in
     * captureLayerSnapshots and applyImagePaths.
     * Index of the page in fl_container that rebuildMaterialLayers leaves visible; every other child is
     * set to GONE.
     */
    private var selectedIndex: Int = 0
    /**
     * Only read here as positionSheetClickCount in the make-result reports.
     */
    // 对齐方式调节次数
    private var alignChangeCount: Int = 0
    // 已经点击预览的次数
    private var previewClickCount: Int = 0
    private var isFromDraft: Boolean = false
    private var startTime = 0L
    /**
     * The editing panel types take distinct values, so each one can serve as a key or a switch
     * case; typeFont and typeMusic are also the tags of font and music downloads.
     */
    /** 字体下载类型 */
    private val typeFont = 300
    private val typeText = 1
    /** 音乐下载类型 */
    private val typeMusic = 301
    private val typeSticker = 3
    private val typeEffect = 4
    private val typeTransition = 5
    private val typeCover = 6
    private val typeVideo = 2018
    private val typeImage = 1000
    private val typeAudio = 1001
    private val maxDuration = 1002
    private val typeOther = 1003
    private val delayMillis = 0L
    private val mPreviewTime: Long = 1000L
    var viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * Whenever this reports playing, togglePreview is called before the add-template dialog is
     * shown.
     */
    // 模板播放器
    private var templatePlayer: SXTemplatePlayer? = null
    private var currentView: View? = null
    /**
     * Template size from config.json (size[0], size[1]), set by MaterialLoadTask. Both canvas
     * sizes are passed unchanged to EasyPhoto in both branches of openImageSelector.
     * Canvas size handed to TemplateImageView.layoutInArea when each image material is placed.
     * Width and height (with canvasHeight) given to every UI overlay ImageView, which is centred
     * in the container.
     */
    private var canvasWidth = 0
    private var canvasHeight = 0
    /**
     * Starts at 1, and startRender reports hasMultiClip only when the count exceeds 1.
     */
    private var clipCount = 1
    // 编辑文本
    private var textEditing: Boolean = false
    private var textCountWatcher: TextWatcher? = null
    private var textFontAdapter: TextFontAdapter?= null
    private var textColorAdapter: TextColorAdapter?= null
    private var materialAdapter: MaterialSelectorAdapter?= null
    /**
     * 视频详情
     */
    // 视频详情接口数据
    //当前编辑的模板Model,从详情页面带来的
    private var videoDetailModel: VideoDetailModel? = null
    /** 已加载的图片集合 */
    /**
     * Collects the default placeholder bitmaps decoded in applyImagePaths.
     */
    private var bitmaps: ArrayList<Bitmap> = arrayListOf()
    private var renderFileName: String?= null
    /**
     * Horizontal display factor: it scales an image material's width and is also passed to
     * setTransform, while ratio below scales only the height. MaterialLoadTask sets both to the
     * container size over the template size; text materials are scaled by them too.
     */
    private var ratioX = 0f
    private var ratio = 0f
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Set to a new timestamped path on every render, so each render writes to a fresh file.
     */
    private var outputPath: String? = null
    /**
     * Starts at -1 rather than 0, so its first value differs from index 0.
     * Checked against the size of the current group's material list before applySelectedFile
     * changes anything.
     */
    private var lastIndex: Int = -1
    private var isExporting = false
    /**
     * Set to true only when the add-template dialog opens in replace mode.
     */
    private var isHighQuality: Boolean = false
    /**
     * startRender refuses to run and shows a toast while this is false.
     * Set true only at the end of rebuildMaterialLayers' posted block, after the material list is
     * attached.
     */
    private var initialized: Boolean = false
    /**
     * Holds the subscription of the latest render chain, and each startRender call overwrites it.
     */
    private var disposable: Disposable?= null
    /**
     * pendingIndex and sourceIndex go out as pendingSelectIndex and defaultContentIndex in every
     * make report.
     */
    private var pendingIndex = 0
    private var sourceIndex = 0
    /**
     * One snapshot per container child, so list index equals child index; the list is recycled and
     * cleared before every recapture.
     * Thumbnails in the same order as material adapter positions; captureLayoutBitmap replaces an
     * entry in place and recycles the bitmap it displaces.
     * One snapshot per child of fl_container, in child order, so an adapter position equals a page
     * index; a null snapshot still takes its slot.
     */
    private var cachedBitmaps: ArrayList<Bitmap?> = ArrayList()
    /**
     * 保存分组ID
     * Maps a container child index, stored as a Long key, to its group id; applyImagePaths uses it
     * to walk the groups in child order.
     * Maps a material adapter position to its group id; a thumbnail tap whose position has no key
     * here is ignored.
     * Map<child index in fl_container, key of materialsByGroup>
     * Maps the sequential group index (0, 1, 2…) to the group value used as the key in
     * materialsByGroup.
     */
    var groupIds: LongSparseArray<Long> = LongSparseArray()
    /**
     * Group id to the UI overlay ImageView added for that group; a later material of the same
     * group replaces the entry.
     * Map<group,AlphaImageView>
     */
    private var groupImageViews = LongSparseArray<ImageView>()
    /**
     * 素材总数
     */
    private var materialCount = 0
    /**
     * Passed to the render template as-is unless materialsDirty is set, in which case
     * collectMaterialPaths builds a fresh list.
     * Set when confirmed text reaches a linked TextView and cleared only after a new template is
     * handed to the player, so true means the preview is behind the edits.
     * Set to true whenever any layer image is replaced.
     */
    // 预览前是否需要先更新模板
    private var materialsDirty = true
    /**
     * Holds the key_video_from_draft extra; when true, initView also reads the DraftTemplate
     * extra.
     */
    private var dirty: Boolean = false
    /**
     * Template the draft is saved against; saveDraftTemplate does nothing while this is null.
     */
    private var draftTemplate: DraftTemplate?= null
    /**
     * Anchor for the next guide step after a file is applied; the centre of its clip bounds
     * becomes a zero-size highlight rectangle.
     * Last TemplateImageView passed to selectAlbum, set before showAddTemplateFragment runs.
     */
    private var templateImageView: TemplateImageView?= null
    private var configJson: ConfigJson? = null
    private var checkedMap: LongSparseArray<Boolean> = LongSparseArray()
    private var pendingUploadRecord: UploadVideo? = null
    /**
     * Subtracted from segmentCount in openImageSelector to get how many more images may be picked.
     * Set back to 0 at the start of every render and reported as totalImageCount, with
     * segmentCount reported beside it as importImageType.
     */
    private var imageCount = 0
    /**
     * Absolute path of each group's UI file, passed as uiFile to the add-template dialog.
     */
    private var filePathsByGroup: LongSparseArray<String> = LongSparseArray()
    /**
     * Holds the guide built by showGuide; the highlight's click handler calls into it.
     */
    private var guideController: Controller?= null
    /**
     * 是否显示操作指引
     * When true, applySelectedFile shows the next guide step and records the guide preference.
     */
    //首次进入时是否显示引导
    private var guideEnabled: Boolean = false
    /**
     * Counts selectAlbum calls that get past checkPermission.
     */
    private var layerPosition = 0
    // 选中文本的字体索引
    private var selectedFontIndex = 0
    /**
     * Files the user has chosen; applySelectedFile overwrites entries in place rather than
     * appending.
     */
    private var selectedFiles: ArrayList<LocalFile> = arrayListOf()
    private var elapsedMillis = 0L
    /**
     * Starts at -1, which fails the index >= 0 check in the material play branch until a real
     * index is set.
     */
    private var currentUiIndex = -1
    // 选中文本的 uiIndex
    private var selectedTextUiIndex = 0

    /**
     * Set when a finished upload record could not be saved yet because canSaveNow() was false.
     */
    private var waitingPush = false
    /**
     * Upper bound for the pick count in openImageSelector, before imageCount is taken off.
     * Counts confirm taps on a non-empty group, including taps where no layer matched.
     */
    private var segmentCount:Int = 0
    /**
     * Searched by path in applySelectedFile to find which slot of selectedFiles to overwrite; when
     * null, no slot is updated.
     */
    private var localFiles: List<LocalFile>?= null
    private var isFilterReset: Boolean = false
    /**
     * While false, addImageMaterialView decodes the material's original file from disk; once true,
     * image materials show the default placeholder instead.
     */
    private var initialized2: Boolean = false
    /**
     * 下载管理
     */
    // 下载任务
    private var downloadTask: DownloadTask?= null

    private var adResponse: AdResponse?= null
    /**
     * 材料路径
     */
    private var materialPaths: Array<String?>? = null

    private val lazyValue = Lazy()
    private val easyPhoto = EasyPhoto

    private var currentPosition = 0
    /**
     * Set to true while a render is being prepared and set back to false on both failure paths of
     * startRender. While true, handleBackPressed and the back icon ignore the back key entirely.
     */
    // 是否屏蔽返回键
    private var backBlocked: Boolean = false

    private var mSelectedOffset = 0
    private var selectIndex: Int = 0
    private var mediaIndex = 0
    private var isReplaceMode = false // 是否替换素材状态
    private var templateDuration = 0
    private var updateBitmaps = true
    /**
     * Key into materialsByGroup that selects the group the text editor and the confirm button act on.
     */
    // 当前文本所在的分组
    private var currentGroup: Long = 0
    /**
     * Download state per font id, keyed by TextFont.id and shared by reference with
     * TextFontAdapter.
     * Keyed by material id: true once a downloaded font file was applied, false while a download
     * was started because the file was not yet on disk.
     * Font id to downloaded flag; a font whose id is absent is handled the same as one marked
     * false and is downloaded.
     */
    /*** 字体下载状态 */
    private var fontDownloadState = LongSparseArray<Boolean>()
    /**
     * Reset to 0 at the start of every collectMaterialPaths call, as is imageCount.
     * Set back to 0 at the start of every render and reported as showTextLayerCount.
     */
    private var selectedIndex2 = 0
    private var anchorView: View? = null
    private var isAlive = false
    private val selectRequestCode: Int = 0
    private var isLayoutReady = false
    private var materialDurations: LongSparseArray<Long> = LongSparseArray()
    private var trackHeight = 0
    private val createTimeMillis: Long = 0
    // 键盘是否已显示
    private var keyboardShown = false
    private var completedIntent: Intent? = null
    /**
     * Once true, back presses skip the draft prompt and use the base behavior.
     */
    private var laterSaved = false
    private var callbackHelper: ActivityCallbackHelper? = null
    private var launchIntent: Intent? = null
    private var hasLoaded = false
    private var clipIndex = 0
    private var lastTime: Long = 0L
    private var templateIndex = 0
    private var thumbnailBitmaps = arrayListOf<Bitmap>()
    private val presenter: VideoEditPresenterNew by lazy { VideoEditPresenterNew() }
    var lastClickTime = 0L
    var templateWidth = 0
        private set
    var templateHeight = 0
        private set
    var isTagged = false
    var loadDisposable: Disposable? = null
    var artisanController: ArtisanController? = null
    var textColorIndex = 0
    var textFontIndex = 0
    private var dataIntent: Intent? = null
    var isTextEdited = false
    var previewWidth = 0
    var previewHeight = 0
    /**
     * Size of the preview container fl_container in pixels, set by MaterialLoadTask: the height is
     * the container's measured height, the width keeps the template's aspect ratio.
     */
    var containerWidth = 0
    var containerHeight = 0
    var previewScaleX = 0f
    var previewScaleY = 0f
    private var selectedLayerIndex = 0
    var isPlaying = false
    private var isPaused = false
    var textColor = 0
    var textSize = 0
    var layerCount = 0
    var selectCount = 0
    var maxSelectCount = 0
        private set
    var isSaving = false
    var isVideoReplaced = false
    var hasMusic = false
    val presetValue: Int = 0
    private var currentScale = 0f
    private var isEdited = false
    /**
     * Image sources counted by MaterialLoadTask (linked slots count once); the batch import button
     * shows only when there is more than one.
     */
    private var sourceCount = 0
    private var renderTrackTag: String? = null
    private var renderTrackType: String? = null

    override fun syncFromDetector(b: Boolean) {
        TODO("Not yet implemented")
    }

    // ── 资源选择器 ──

    override fun openImageSelector(b: Boolean){
        // A true flag asks EasyPhoto to refresh with the canvas size and passes no count; false
        // opens a new selection capped by the number of segments still without an image.
        if (b){
            EasyPhoto.refresh(this, this, canvasWidth, canvasHeight)
        }
        else{
            // For example, with segmentCount 5 and imageCount 2 the selector is asked for at most
            // 3 images; when imageCount equals segmentCount the count passed is 0.
            EasyPhoto.selectImage(this, this, segmentCount - imageCount, canvasWidth, canvasHeight)
        }
    }

    /*
     * Runs the screen that edits a template video: it keeps the template's materials grouped under
     * Long keys, lets the user pick or replace images, downloads fonts and renders the result through
     * the SX video engine. Render callbacks from the engine are turned into messages for a main-looper
     * Handler, which drives the loading and progress UI and handles cancel and finish. After a push
     * result, the Handler saves the pending upload record and then navigates on. Picked images go
     * through ImageFileHelper for compression, and a compressed file that exists becomes a LocalFile
     * entry. A finished font download is checked against the font now selected in the adapter, and
     * then it is either stored and applied or marked as failed.
     */

    /**
     * Created on first access, not when the activity is constructed.
     */
    private val videoEditPresenter by lazy { VideoEditPresenter() }

    /**
     * Each file the picker delivers is passed by absolute path to ImageFileHelper.addImage,
     * together with compressListener, for compression.
     */
    private val photoUtils = EasyPhoto()
        .setCallback { file ->
            ImageFileHelper.addImage(this, file.absolutePath, compressListener)
        }

    /**
     * Bound to the main looper, so every message is handled on the UI thread whichever thread
     * posted it.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        // Runs when the async save of the pending upload record reports back, and navigates to
        // completedIntent with true when one is set.
        private fun onPushResult(success: Boolean) {
            completedIntent?.let {
                navigateTo(it, true)
            }
            logD("*** push success...")
        }

        // Dispatches on msg.what, and only the five render and push codes trigger work.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == msgRenderStart) {
                showLoading()
                // Every render starts from a progress of 0 with the soft keyboard closed.
                updateExportProgress(0)
                KeyboardHelper.hideKeyboard(applicationContext, currentFocus)
            } else if (msg.what == msgRenderProgress) {
                val progress = msg.arg1
                // Caps progress at 100, so 105 shows as 100 and 40 shows as 40, while values below
                // 0 pass through unchanged.
                updateExportProgress(if (progress > 100) 100 else progress)
            } else if (msg.what == msgRenderFinish) {
                // Requires outputPath to be set by the time this message is handled, because the
                // !! throws a NullPointerException when it is null.
                handleRenderResult(outputPath!!, true)
            } else if (msg.what == msgRenderCancel) {
                logD("*** 视频合成取消...")
                findCachedViewById(R.id.iv_make).isEnabled = true
                findCachedViewById(R.id.rl_bottom).isEnabled = true
                backBlocked = false
                hideLoading()
                resetProgressUi()
            } else if (msg.what == msgPushResult) {
                logD("*** push...")
                showToast("制作完成")
                // When pendingUploadRecord is null, nothing is saved and onPushResult never runs,
                // so no navigation takes place.
                pendingUploadRecord?.saveAsync()?.listen { onPushResult(it) }
                // 合成成功跟踪
                EffectTracker.getTrackInfo()?.let {
                    EffectTracker.trackEffect("合成特效视频成功", it)
                }
                EffectTracker.getTrackInfo()?.let {
                    EffectTracker.trackEffect("点击合成特效视频", it)
                }
            }
        }

    }

    /**
     * Attached to every TemplateImageView created in addImageMaterialView.
     */
    private val imageSelectorListener = object : ImageSelectorListener {
        override fun onSelectorClicked(view: View?, delete: Boolean) {
            // A null view is ignored, and the analytics event below is not recorded either.
            if (view == null) return
            // The selector opens only from the grant callback, and the denial callback does
            // nothing.
            this@VideoEditActivityNew.checkPermissions(
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
                { this@VideoEditActivityNew.selectAlbum(view, delete) }, {}, true
            )
            // Recorded once the permission call returns, whether or not access is granted.
            AnalyticsTracker.trackEvent("制作页", "编辑图片", "")
        }

        override fun onPlayIconChanged(groupId: Long, show: Boolean) {
            // Acts only in replace mode and only for a group that has an entry in
            // materialsByGroup.
            if (isReplaceEnabled() && materialsByGroup.containsKey(groupId)) {
                val materialList = materialsByGroup[groupId] as ArrayList<Material>?
                if (isNotEmptyList(materialList)) {
                    // Uses the first material's layout, and the icon shows the inverse of the
                    // flag, so show = true hides fl_play_icon and show = false makes it visible.
                    materialList!![0].layout?.findViewById<FrameLayout>(com.obteza.camera.R.id.fl_play_icon)?.visibility =
                        if (show) View.GONE else View.VISIBLE
                }
            }
        }

        override fun onMaterialRemoved(groupId: Long) {
            // Any removal recaptures the page thumbnail through captureLayoutBitmap.
            captureLayoutBitmap()
        }

    }

    /**
     * Compression callbacks for picked images.
     */
    private val compressListener = object : OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(file: File) {
            // The LocalFile takes its path, size and modified time from the compressed file, which
            // must exist and be a regular file.
            if (file.exists() && file.isFile) {
                applySelectedFile(
                    LocalFile(
                        file.absolutePath,
                        file.length(),
                        file.lastModified()
                    )
                )
            }
            // The list loader cache is cleared even when no file was added.
            VideoEditListLoader.getInstance().clearCache()
            if (isSelectingImage()) {
                AnalyticsTracker.trackEvent("选择图片页", "点击照片", "")
            }
        }

        override fun onError(e: Throwable) {
            // The failure is tracked only when track info exists, and it carries the exception's
            // localized message.
            EffectTracker.getTrackInfo()?.let {
                EffectTracker.trackEffect("添加图片失败", it, e.localizedMessage)
            }
        }

    }

    /**
     * Receives the progress of every task enqueued by downloadFile.
     * Of all the download callbacks, only taskEnd does any work.
     */
    private val downloadCallback: DownloadListener4WithSpeed = object : DownloadListener4WithSpeed() {
        override fun taskStart(task: DownloadTask) {
        }

        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaderFields: MutableMap<String, MutableList<String>>
        ) {
        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: MutableMap<String, MutableList<String>>
        ) {
        }

        override fun infoReady(
            task: DownloadTask,
            info: BreakpointInfo,
            fromBreakpoint: Boolean,
            model: Listener4SpeedAssistExtend.Listener4SpeedModel
        ) {
        }

        override fun progressBlock(
            task: DownloadTask,
            blockIndex: Int,
            currentBlockOffset: Long,
            blockSpeed: SpeedCalculator
        ) {
        }

        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            taskSpeed: SpeedCalculator
        ) {
        }

        override fun blockEnd(
            task: DownloadTask,
            blockIndex: Int,
            info: BlockInfo?,
            blockSpeed: SpeedCalculator
        ) {
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            taskSpeed: SpeedCalculator
        ) {
            // Downloads without the font tag are ignored here.
            if (task.tag == typeFont) {
                val textFontAdapter = textFontAdapter
                textFontAdapter?.let { adapter ->
                    var fontId: Long = -1
                    var fontUrl: String? = null
                    // When selectedFontIndex is out of range, fontId stays at -1 and fontUrl stays
                    // null, so the failure branch below is taken.
                    if (selectedFontIndex >= 0 && selectedFontIndex < adapter.data.size) {
                        val tf = adapter.data[selectedFontIndex] as TextFont?
                        tf?.let {
                            fontId = it.id
                            fontUrl = it.fontUrl
                        }
                    }
                    val file = task.file
                    // The file counts as a success only if it exists and the selected font's URL
                    // ends with the task URL. A file that downloaded for b.ttf after the selection
                    // moved on to a.ttf is treated as failed.
                    if (!hasText(task.url) || file == null || !file.exists() || !hasText(fontUrl)
                        || fontUrl?.endsWith(task.url) != true || fontId < 0
                    ) {
                        logD("*** 字体下载失败：" + task.url)
                        // Marks the font as failed, using key -1 when no font was selected, and
                        // drops any path stored for this URL.
                        fontDownloadState.put(fontId, false)
                        PreferenceStore.removeFontPath(task.url)
                    } else {
                        val fontPath = file.absolutePath
                        // The stored path is keyed by the task URL, and the font is applied to the
                        // index that is still selected.
                        PreferenceStore.saveFontPath(task.url, fontPath)
                        applyTextFont(selectedFontIndex, fontId, task.url)
                    }
                    // The adapter receives the failure map in both branches so that it can redraw
                    // the font states.
                    adapter.updateFailedFonts(fontDownloadState)
                }
            }

        }

    }

    /**
     * Engine callbacks are forwarded to handler, and each outcome is reported to both trackers.
     */
    private val renderListener = object : SXRenderListener {
        // Set in onStart, and the elapsed time for cancel and finish is measured from it.
        private var startTime: Long = 0

        override fun onCancel() {
            // Whole seconds by integer division, so 12500 ms counts as 12.
            val costSeconds = (System.currentTimeMillis() - startTime) / 1000
            logD("*** onCancel")
            // The rendering flag is cleared before the cancel message is posted.
            isExporting = false
            handler.sendEmptyMessage(msgRenderCancel)
            // Reports false for the cancel case, and AnalyticsTracker also receives whether
            // templatePlayer exists, plus renderTrackTag and renderTrackType.
            AnalyticsTracker.trackRender(
                false, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource,
                templatePlayer != null, renderTrackTag, renderTrackType
            )
            TemplateTracker.trackRenderResult(
                false, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource
            )
        }

        override fun onFinish(success: Boolean, msg: String?) {
            val costSeconds = (System.currentTimeMillis() - startTime) / 1000
            logD("*** OnFinish - 共耗时：$costSeconds")
            isExporting = false
            // Copies outputPath into the model only when the model exists and the path has text.
            if (videoDetailModel != null && hasText(outputPath)) {
                videoDetailModel?.outputPath = outputPath
            }
            handler.sendEmptyMessage(if (success) msgRenderFinish else msgRenderCancel)
            // Reports the engine's result here, with the same material counts and template fields as in onCancel.
            AnalyticsTracker.trackRender(
                success, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource,
                templatePlayer != null, renderTrackTag, renderTrackType
            )
            TemplateTracker.trackRenderResult(
                success, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource
            )
        }

        override fun onStart() {
            startTime = System.currentTimeMillis()
            logD("*** OnStart")
            handler.sendEmptyMessage(msgRenderStart)
        }

        // Progress goes in arg1, and handleMessage caps it at 100 before updating the UI.
        override fun onUpdate(progress: Int) {
            logD("OnProgressChange: -0----->$progress")
            val message = Message()
            message.what = msgRenderProgress
            message.arg1 = progress
            handler.sendMessage(message)
        }
    }

    /*
     * Builds the editing canvas for a video template and turns the user's edits back into material
     * files. Image materials become TemplateImageView layers, each with an invisible add-material
     * overlay on top. Text materials become auto-sized text views. Both kinds are attached to their
     * Material through setLayout, setLayer and linkLayers. collectMaterialPaths later walks those same
     * layers in sorted order: it reuses or renders image previews and draws each text view into a PNG
     * with saveTextBitmap. materialsByGroup and groupIds index the materials by group and are shared by
     * path collection, the guide highlight and the background check, while fonts and music are fetched
     * through downloadFile, whose tasks all report to downloadCallback.
     */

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
        // toFloatArray into setTransform, together with ratioX.
        val fArray1Array = arrayOf(material.pivotX, material.pivotY)
        val fArray2Array = arrayOf(material.startX, material.startY)
        val fArray3Array = arrayOf(material.scaleX, material.scaleY)
        imageView.setSelectorListener(imageSelectorListener)
            .setMaterialSize(material.width, material.height)
            .setDisplaySize(
                ArithHelper.applyRatio(material.width, ratioX).toFloat(),
                ArithHelper.applyRatio(material.height, ratio).toFloat()
            )
            .setTransform(
                fArray1Array.toFloatArray(),
                fArray2Array.toFloatArray(),
                fArray3Array.toFloatArray(),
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
        imageView.clipEnabled = !isMaterialFullScreen(material)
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
        if (isNotEmptyText(content) && content!!.contains("\r", false)) {
            content = content.replace("\r", "\n", false)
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
            // The view's size and translation use the area scaled by ratioX horizontally and
            // ratio vertically. The material keeps the unscaled values, which saveTextBitmap
            // uses for the bitmap size.
            val layoutParams = FrameLayout.LayoutParams(
                ArithHelper.multiply(width, ratioX).toInt(),
                ArithHelper.multiply(height, ratio).toInt()
            )
            layout.addView(textView, layoutParams)
            textView.translationX = point.x * ratioX
            textView.translationY = point.y * ratio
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
        var fileName = videoDetailModel?.materialPath + System.currentTimeMillis() + ".png"
        if (isNotEmptyText(material.keyName)) {
            fileName = videoDetailModel?.materialPath + material.keyName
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
            for (materials in materialsByGroup.values) {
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

                                // For replaced materials, the preview path tested with endsWith
                                // against ".mp4" decides whether the step index or the last
                                // selected index is advanced by one.
                                if (material.isReplace) {
                                    if (preview.endsWith(".mp4", false)) {
                                        selectedIndex2++
                                    } else {
                                        imageCount++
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
        val fileName = fileUrl!!.substring(fileUrl.lastIndexOf('/') + 1)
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
                textFontAdapter?.setDownloadingPosition(position)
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
            presenter.saveDraft(template, materialsByGroup)
            captureLayerSnapshots()
        }
    }

    /**
     * 获取音乐路径
     */
    private fun getMusicPath(): String? {
        // music.aac is preferred over music.mp3, and null is returned when neither exists under
        // materialPath.
        val localPath = videoDetailModel?.materialPath + File.separator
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
        val materials = materialsByGroup[groupIds[0]]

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
        if (materialsByGroup.containsKey(group) && hasItems(materialsByGroup[group])) {
            materialsByGroup[group]?.forEach { match ->
                if (isNotEmptyText(match.uiFile)) {
                    return true
                }
            }
        }
        return false
    }

    /*
     * Drives a template video editor: it wires the screen's click and check listeners, plays a preview
     * of the template on a surface player, and renders the final mp4 through the SX video engine.
     * Rendering is an Rx chain. The material refresh and counter reset run on the main thread, the
     * template, watermark and render object are built on the computation scheduler, and tracking and
     * the render start run back on the main thread. While a render is being prepared, backBlocked,
     * iv_make and rl_bottom are locked together, and they are unlocked again when the template is not
     * initialized or the chain errors. Draft saving goes through the presenter, and its boolean result
     * opens a DraftTipDialog or shows a toast.
     */

    private fun bindViews() {
        iv_back.setOnClickListener(this)
        iv_batch_import.setOnClickListener(this)
        iv_make.setOnClickListener(this)
        mask_text_material.setOnClickListener(this)
        rg_selector.setOnCheckedChangeListener(this)
        rg_align.setOnCheckedChangeListener(this)
        tv_draft.setOnClickListener(this)
        iv_preview.setOnClickListener(this)
        helper = EditHelper(this@VideoEditActivityNew)

        // Posting defers marking isLayoutReady until after the current call returns instead of
        // running it during view setup.
        rl_video_edit.post {
            isLayoutReady = true
        }
        player_surface_view?.setPlayCallback(object : SXTemplatePlayer.PlayStateListener {
            override fun onFinish() {
                // The engine's finish callback is switched to the UI thread before the preview
                // views are touched.
                runOnUiThread {
                    stopPreview()
                }
            }

            override fun onProgressChanged(currentFrame: Int) {
                // Frame to time uses whole-number division by fps, so frame 75 at 25 fps shows 3
                // seconds and frame 74 shows 2.
                player_surface_view.post {
                    updateTime(
                        currentTime = FormatUtils.formatTime(currentFrame / videoDetailModel!!.fps),
                        frames = currentFrame
                    )
                }
            }
        })

    }

    private fun updateTime(currentTime: String?, frames: Int) {
        // The first format argument is always "00", and the progress bar takes the raw frame
        // number, not a percentage.
        tv_time_num.text = String.format(getString(R.string.text_preview_num_time_tip),
            "00", currentTime)
        pb_process.progress = frames
    }

    /**
     * Restores the idle state: the preview icon comes back, fl_container shows, the surface, time
     * text and progress bar hide, and progress returns to 0.
     */
    private fun stopPreview() {
        iv_preview.setImageResource(R.drawable.ic_video_edit_preview)
        fl_container.visibility = View.VISIBLE
        player_surface_view.visibility = View.INVISIBLE
        tv_time_num.visibility = View.INVISIBLE
        pb_process.progress = 0
        pb_process.visibility = View.INVISIBLE
    }

    private fun startRender() {
        // Without an initialized template, the UI is unlocked and a failure event is tracked
        // before returning.
        if (!initialized) {
            showToast("初始化视频模板失败")
            backBlocked = false
            iv_make.isEnabled = true
            rl_bottom.isEnabled = true
            AnalyticsTracker.getTrackInfo()?.let {
                AnalyticsTracker.trackEffectFailure("合成特效视频失败", it,"初始化视频模板失败")
            }
            return
        }
        // Locks back navigation and both make controls until a failure path releases them.
        backBlocked = true
        iv_make.isEnabled = false
        rl_bottom.isEnabled = false
        // A playing preview is toggled off before the render starts.
        if (templatePlayer?.isPlaying == true) {
            togglePreview()
        }
        showLoading()
        // Emits a single true value. Because of subscribeOn, the material refresh and the counter
        // reset run on the main thread before the map moves to the computation scheduler.
        disposable = Observable.create<Boolean> {
            refreshCurrentVideoMaterial()
            selectedIndex2 = 0
            imageCount = 0
            it.onNext(true)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.computation())
            .map {
                // The file name is the current epoch milliseconds, for example 123456 gives
                // outputDir/123456.mp4.
                outputPath = System.currentTimeMillis().run {
                    FileUtils.getOutputDir() + File.separator + this + ".mp4"
                }
                val template = SXTemplate(videoDetailModel?.materialPath, SXTemplate.TemplateUsage.kForRender)
                // Replaceable files come from collectMaterialPaths when materials changed,
                // otherwise from the cached materialPaths.
                template.setReplaceableFilePaths(if (materialsDirty) collectMaterialPaths() else materialPaths)
                template.commit()
                // The watermark is added only for accounts that are not watermark-free. Its anchor
                // is x 0 and y canvasHeight minus the logo height, so a height of 1280 with a
                // 60-pixel logo gives y 1220.
                if (!AppSettings.isWatermarkFree()) {
                    WatermarkHelper.getWatermarkPath()?.let {
                        template.addWatermark(
                            it,
                            Point(0, canvasHeight - DrawableSizeUtils.getSize(R.drawable.ic_video_mark_logo)[1]),
                            PointF(1f, 1f), 0f, 50.0f
                        )
                    }
                }
                // A non-empty renderFileName wins over the template music path.
                val audio = if (renderFileName.isNullOrEmpty()) getMusicPath() else renderFileName
                val render = SXTemplateRender(template, audio, outputPath)
                // Progress and completion of the render reach this activity only through
                // renderListener.
                render.setRenderListener(renderListener)
                render
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ render ->
                val hasMultiClip = clipCount > 1
                ActivityTracker.trackMakeResult(
                    templateId = videoDetailModel?.templateId,
                    templateType = 1,
                    templateName = videoDetailModel?.templateName,
                    picNums = imageCount,
                    textNums = segmentCount,
                    videoNums = selectedIndex2,
                    alignEditCount = alignChangeCount,
                    colorEditCount = pendingIndex,
                    fontEditCount = sourceIndex,
                    templateLockType = videoDetailModel?.templateLockType,
                    categoryName = videoDetailModel?.categoryName,
                    templateIndex = videoDetailModel?.templateIndex,
                    templateSource = videoDetailModel?.templateSource,
                    isTemplateMulti = hasMultiClip,
                    isUseMulti = isHighQuality,
                    isUserPreview = templatePlayer != null,
                    previewTime = previewClickCount,
                    changePagerTime = layerPosition
                )
                // High quality is enabled before start, on the main thread after tracking.
                render?.enableHighQuality()
                render?.start()
            },{ e ->
                showToast("合成失败")
                e.printStackTrace()
                setMakeButtonBackground(R.drawable.bg_text_material_shape)
                iv_make.isEnabled = true
                rl_bottom.isEnabled = true
                backBlocked = false
                hideLoading()
                AnalyticsTracker.getTrackInfo()?.let {
                    AnalyticsTracker.trackEffectFailure("合成特效视频失败", it,"合成失败:${e.localizedMessage}")
                }
                val hasPreview = templatePlayer != null
                ActivityTracker.trackMakeResultDetail(
                    makeResult = false,
                    makeTime = 0,
                    templateId = videoDetailModel?.templateId,
                    templateType = 1,
                    templateName = videoDetailModel?.templateName,
                    picNums = imageCount,
                    textNums = segmentCount,
                    videoNums = selectedIndex2,
                    alignEditCount = alignChangeCount,
                    colorEditCount = pendingIndex,
                    fontEditCount = sourceIndex,
                    templateLockType = videoDetailModel?.templateLockType,
                    categoryName = videoDetailModel?.categoryName,
                    templateIndex = videoDetailModel?.templateIndex,
                    templateSource = videoDetailModel?.templateSource,
                    isUserPreview = hasPreview,
                    previewTime = previewClickCount,
                    changePagerTime = layerPosition,
                )
                TaskTracker.sendFailure(
                    isMix = false,
                    taskId = 0,
                    id = videoDetailModel?.templateId,
                    status = 1,
                    name = videoDetailModel?.templateName,
                    totalImageCount = imageCount,
                    importImageType = segmentCount,
                    showTextLayerCount = selectedIndex2,
                    positionSheetClickCount = alignChangeCount,
                    pendingSelectIndex = pendingIndex,
                    defaultContentIndex = sourceIndex,
                    lockType = videoDetailModel?.templateLockType,
                    lableName = videoDetailModel?.categoryName,
                    tabIndex = videoDetailModel?.templateIndex,
                    categoryId = videoDetailModel?.templateSource
                )

            })
    }

    /**
     * Resets progress, unlocks the make controls, records whether the edit came from a draft, then
     * asks the presenter to set up the editor with a loading indicator showing.
     */
    private fun prepareEditor(templatePath: String, fromDraft: Boolean) {
        resetProgressUi()
        iv_make.isEnabled = true
        rl_bottom.isEnabled = true
        isFromDraft = fromDraft
        // Falls back to 0 when the intent carries no captureYCoordinate extra.
        val captureY = intent.getIntExtra("captureYCoordinate", 0)
        val videoDetailModel = videoDetailModel
        val snapList = videoDetailModel?.snap
        val referenceFrameCount = videoDetailModel?.fps ?: 0
        // A null, zero or negative fps becomes 0, so the presenter never receives a negative frame
        // count.
        val safeFrameCount = if (referenceFrameCount > 0) referenceFrameCount else 0
        // First snap frame, 1 when the template has none
        val thumbPath = if (isListNotEmpty(snapList)) snapList!![0] else 1
        showLoading()
        presenter.setEditor(templatePath, captureY, safeFrameCount, thumbPath)
    }

    /**
     * Closing only delegates to callSuperOnClose, and the clicked view is not used.
     */
    private fun onCloseClick(activity: VideoEditActivityNew, view: View) {
        activity.callSuperOnClose()
    }

    private fun onSaveClick(activity: VideoEditActivityNew, view: View) {
        // Nothing is saved when videoDetailModel is null. Otherwise the presenter saves it with
        // materialsByGroup and reports back through onSaveResult.
        activity.videoDetailModel?.let {
            activity.presenter.save(it, activity.materialsByGroup) { success: Boolean ->
                activity.onSaveResult(activity, success)
            }
        }
    }

    private fun onSaveResult(vean: VideoEditActivityNew, success: Boolean) {
        if (success) {
            // On success, event 10018 is posted on the app bus before the tip dialog is shown.
            AppEventBus.getInstance().post(EventMessage<Any>(10018))
            DraftTipDialog(
                activity = vean,
                title = vean.getString(R.string.text_draft_tip_title_save),
                left = vean.getString(R.string.text_draft_tip_goto),
                right = vean.getString(R.string.text_draft_tip_know),
                leftClick = { view: View ->
                    vean.onDraftClick(vean, view)
                },
                rightClick = { viewRight: View ->
                    vean.onFinishClick(vean, viewRight)
                }
            ).showSafely()
        } else {
            vean.showToast("保存失败")
        }
    }

    /**
     * Works like onSaveResult, but it first tracks the draft click with a null reason on success
     * or "保存失败" on failure. Its dialog buttons also go to the draft-click handlers.
     */
    private fun onDraftClickResult(vean: VideoEditActivityNew, success: Boolean) {
        AnalyticsTracker.getTrackInfo()?.let {
            AnalyticsTracker.trackEffectFailure("点击存草稿", it, if (success) null else "保存失败")
        }
        if (success) {
            AppEventBus.getInstance().post(EventMessage<Any>(10018))
            DraftTipDialog(
                activity = vean,
                title = vean.getString(R.string.text_draft_tip_title_save),
                left = vean.getString(R.string.text_draft_tip_goto),
                right = vean.getString(R.string.text_draft_tip_know),
                leftClick = { view: View ->
                    vean.onDraftClick2(vean, view)
                },
                rightClick = { viewRight: View ->
                    vean.onCancelClick(vean)
                }
            ).showSafely()
        } else {
            vean.showToast("保存失败")
        }
    }

    private fun pausePlayerOnResult(activity: VideoEditActivityNew, success: Boolean) {
        // The player is paused only when playing, but togglePreview runs whatever success is.
        if (activity.templatePlayer?.isPlaying == true) {
            activity.templatePlayer?.pause()
        }
        activity.togglePreview()
    }

    /*
     * Runs the template video editing screen: it builds a template preview and drives an on-screen
     * text editor for the template's text layers. prepareTemplate builds the replaceable file paths
     * through an Rx chain and passes them to setupTemplatePlayer, which commits an SXTemplate and
     * attaches it to the player view. materialsByGroup ties each group id to its Material list, and that
     * list links on-screen layers (TextViews, VideoMaterialView surfaces, linked layers) to template
     * slots. The text editor, background toggling and player release all read the current group from
     * it. Confirmed text edits set materialsDirty, and the next committed template clears it.
     */

    /**
     * Shows the loader, then produces the path array once and routes it to setupTemplatePlayer, or
     * routes any error to onPreviewError; initCallBack runs only on the success path.
     */
    private fun prepareTemplate(initCallBack: Consumer<Boolean>) {
        BitmapManager.clear()
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        showLoading()
        // Emits a single array and completes, so the subscriber runs at most once; an exception
        // from collectMaterialPaths reaches the error handler.
        compositeDisposable?.add(Observable.create<Array<String?>> {
            it.onNext(collectMaterialPaths())
            it.onComplete()
        }.compose(SchedulerTransformer()).subscribe({
            setupTemplatePlayer(initCallBack, it)
        }, {
            onPreviewError(it)
        })
        )
    }

    /**
     * Order matters: paths are set before commit, realDuration is read after commit to size the
     * progress bar, and materialsDirty is cleared only once the player holds the new template.
     */
    private fun setupTemplatePlayer(initCallBack: Consumer<Boolean>, filePaths: Array<String?>) {
        hideLoading()
        val template = SXTemplate(videoDetailModel?.materialPath, SXTemplate.TemplateUsage.kForPreview)
        template.setReplaceableFilePaths(filePaths)
        template.commit()
        pb_process.max = template.realDuration()
        pb_process.progress = 0
        templatePlayer = player_surface_view.setTemplate(template)
        materialsDirty = false
        initCallBack.accept(true)
    }

    /**
     * Failure path: hides the loader and shows a toast, and the init callback is never invoked.
     */
    private fun onPreviewError(e: Throwable) {
        e.printStackTrace()
        hideLoading()
        showToast("预览失败")
    }

    /**
     * The old draft video is deleted only when the screen came from a draft and both paths are
     * non-empty and differ. For example, videoPath a.mp4 with outputPath b.mp4 deletes a.mp4,
     * while equal paths keep the file just written; completedIntent must already be set or the !!
     * throws.
     */
    private fun onEditFinished(success: Boolean) {
        EventBus.getInstance().post(EventMessage<Any>(10010))
        if (isFromDraft && videoDetailModel?.videoPath.hasText() &&
            videoDetailModel?.outputPath.hasText() && videoDetailModel?.videoPath != videoDetailModel?.outputPath) {
            printLog("*** 删除旧文件：${videoDetailModel?.videoPath}")
            FileUtils.deleteFile(videoDetailModel?.videoPath!!)
        }

        jumpToWorksShareActivity(completedIntent!!, true)
        AnalyticsTracker.getTrackInfo()?.let {
            AnalyticsTracker.trackEvent("合成特效视频成功", it)
        }
    }

    /**
     * Pauses the first VideoMaterialView in the current group whose uiIndex equals
     * currentUiIndex; currentUiIndex is only range-checked, so with 2 materials and
     * currentUiIndex 3 nothing is paused.
     */
    private fun refreshCurrentVideoMaterial() {
        val currentMaterialList = materialsByGroup[currentGroup]
        if (isReplaceEnabled() && currentMaterialList.hasItems()) {
            val index = currentUiIndex
            if (index >= 0 && index < currentMaterialList!!.size) {
                for (material in currentMaterialList) {
                    if (material.uiIndex == currentUiIndex && material.surfaceLayer != null
                        && material.surfaceLayer is VideoMaterialView) {
                        (material.surfaceLayer as VideoMaterialView).pausePlayback()
                        break
                    }
                }
            }
        }

    }

    /**
     * Recycles through BitmapManager and skips null or already recycled bitmaps; neither list is
     * emptied afterwards.
     */
    private fun recycleBitmaps() {
        if (cachedBitmaps.hasItems()) {
            cachedBitmaps.forEach {
                if (it != null && !it.isRecycled) {
                    BitmapManager.recycle(it)
                }
            }
        }
        bitmaps.forEach {
            if (it != null && !it.isRecycled) {
                BitmapManager.recycle(it)
            }
        }
    }

    /**
     * Applies to type 4 TextMaterial layers in every group; a positive id sets that resource and
     * zero or a negative id removes the background.
     */
    private fun setTextMaterialBackground(id: Int) {
        materialsByGroup.values.forEach { materials ->
            if (materials.hasItems()) {
                materials.forEach { material ->
                    if (material.type == 4 && material is TextMaterial &&
                        material.layer != null
                        && material.layer is TextView) {
                        if (id > 0) {
                            (material.layer as TextView).setBackgroundResource(id)
                        } else {
                            (material.layer as TextView).background = null
                        }

                    }
                }
            }
        }
    }

    /**
     * Releases the players of all groups, not just the current one.
     */
    private fun releaseVideoMaterials() {
        materialsByGroup.forEach { map ->
            if (map.value.hasItems()) {
                map.value.forEach { material ->
                    if (material.surfaceLayer != null && material.surfaceLayer is VideoMaterialView) {
                        (material.surfaceLayer as VideoMaterialView).release()
                    }
                }
            }
        }
    }

    /**
     * The transform lock and textEditing flag are set before the null check, so with no selected
     * TextView they stay set while the panel remains hidden.
     */
    private fun showTextEditor(keyboardHeight: Int) {
        templateImageView?.canTransform = false
        textEditing = true
        if (selectedTextView == null) {
            return
        }
        ll_text_material.visibility = View.VISIBLE
        rv_text_material.visibility = View.GONE
        rg_align.visibility = View.GONE
        rg_selector.check(R.id.rb_content)
        // The selected TextView must carry align (Int), font (Int) and color (String) tags; a
        // missing tag makes the cast throw.
        val align = selectedTextView?.getTag(R.id.tag_text_material_align) as Int
        val withoutEmoji = selectedTextView?.text.toString()
        mask_keyboard.visibility = View.VISIBLE
        val mLayoutParams: ViewGroup.LayoutParams = mask_keyboard.layoutParams
        (mLayoutParams as LinearLayout.LayoutParams).height = keyboardHeight + abs(currentPosition)
        // Align codes 0, 1 and 2 map to left, right and center; any other value leaves rg_align
        // unchanged.
        when (align) {
            0 -> rg_align.check(R.id.rb_align_left)
            1 -> rg_align.check(R.id.rb_align_right)
            2 -> rg_align.check(R.id.rb_align_center)
        }
        tv_text_count.text = String.format(
            getString(R.string.text_material_limit), withoutEmoji.length, maxTextLength
        )
        // Copies the layer's input filters so the editor enforces the same limits as the layer.
        et_text_material.filters = selectedTextView?.filters
        et_text_material.setText(withoutEmoji)
        et_text_material.setSelection(withoutEmoji.length)
        et_text_material.requestFocus()
        // Keeps the counter and the confirm button in step with the text; empty text disables
        // confirm.
        textCountWatcher?.let { et_text_material.removeTextChangedListener(it) }
        textCountWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                val length = p0.length
                tv_text_count.text = String.format(
                    getString(R.string.text_material_limit), length, maxTextLength
                )
                tv_confirm.isEnabled = length > 0
            }
        }
        et_text_material.addTextChangedListener(textCountWatcher)
        // Copies the editor text into every TextView link layer of materials whose uiIndex equals
        // selectedTextUiIndex, then marks as replaced each material whose own layer is one of those
        // TextViews.
        tv_confirm.setOnClickListener {
            val currentMaterialList = materialsByGroup[currentGroup]
            if (currentMaterialList.hasItems()) {
                val mats = ArrayList<TextView>()
                if (currentMaterialList != null) {
                    for (material in currentMaterialList) {
                        if (material.linkLayers.hasItems() && material.uiIndex == selectedTextUiIndex) {
                            for (linkLayer in material.linkLayers) {
                                if (linkLayer is TextView) {
                                    materialsDirty = true
                                    linkLayer.text = et_text_material.text
                                    mats.add(linkLayer)
                                }
                            }
                        }
                    }
                }
                if (currentMaterialList != null) {
                    for (material in currentMaterialList) {
                        mats.forEach {textView->
                          if (material.layer != null&&material.layer==textView)   {
                              material.setReplace(true)
                          }
                        }
                    }
                }
                segmentCount++
            }
            KeyboardHelper.hideSoftInput(getContext(), et_text_material)
            // While the content tab stays checked the panel remains open; it closes only when
            // another tab is selected, and the preview refreshes either way.
            if (rg_selector.checkedRadioButtonId != R.id.rb_content) {
                templateImageView?.canTransform = true
                textEditing = false
                tv_text_count.text = ""
                ll_text_material.visibility = View.GONE
            }
            captureLayoutBitmap()
            ActivityTracker.trackClick("制作页", "完成", "")
        }
        selectedFontIndex = selectedTextView?.getTag(R.id.tag_text_material_font) as Int
        // Built once: two system entries come first, followed by the cached server list; if the
        // stored object is missing or is not a TextFontResponse, the exception is printed and only
        // the two system entries remain.
        if (textFontAdapter == null) {
            val list = ArrayList<TextFont>()
            list.add(
                TextFont(
                    0L,
                    "系统",
                    104,
                )
            )
            list.add(
                TextFont(
                    0L,
                    "系统加粗",
                    213,
                )
            )
            try {
                val textFontList =
                    PreferenceStore.getObject("textFontList")
                if ((textFontList as TextFontResponse).fontInfoList.hasItems()) {
                    list.addAll(textFontList.fontInfoList)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Fonts without a URL get no state entry. Fonts whose URL has no stored local path are
            // marked false and not downloaded, and a known path with no file on disk starts a
            // download.
            list.forEach { font ->
                if (font.fontUrl.hasText()) {
                    val spKey = PreferenceStore.getLocalPath(font.fontUrl!!)
                    val downloaded =
                        if (spKey.hasText()) FileUtils.isFileExists(spKey!!) else false
                    fontDownloadState.put(font.id, downloaded)
                    if (spKey.hasText() && !downloaded) {
                        PreferenceStore.download(
                            font.fontUrl!!
                        )
                    }
                }
            }
            textFontAdapter = TextFontAdapter(list, fontDownloadState)
            textFontAdapter?.onItemClickListener = this
            rv_text_material.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            // Adds the spacing decoration only once, so repeated adapter setup does not stack
            // gaps.
            if (rv_text_material.itemDecorationCount == 0) {
                rv_text_material.addItemDecoration(
                    SpacesItemDecoration(24)
                )
            }
        }
        // Puts the current color first and then every other entry of paths, e.g. color c1 with
        // paths [a, c1, b] gives [c1, a, b].
        val color = selectedTextView?.getTag(R.id.tag_text_material_color) as String
        val list = arrayListOf(color)
        paths?.let { e ->
            val collect = e.filter {
                it != color
            }
            collect.forEach { s ->
                list.add(s)
            }
        }

        // The first call creates the adapter; later calls reuse it and replace its data so the
        // newly selected color comes first.
        if (textColorAdapter == null) {
            textColorAdapter = TextColorAdapter(R.layout.item_text_material_color, list)
            textColorAdapter?.onItemClickListener = this
            rv_text_material.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            if (rv_text_material.itemDecorationCount == 0) {
                rv_text_material.addItemDecoration(
                    SpacesItemDecoration(24)
                )
            }
        } else {
            textColorAdapter?.setNewData(list)
        }
    }

    /*
     * Builds the video template editing screen, where each template group appears as a layer inside
     * the fl_container FrameLayout and the user can swap the images in those layers. Materials are
     * grouped by group id in materialsByGroup, and currentGroup picks the group that the dialog and
     * single-file replacement work on. The add-template dialog is built from the tapped layer's matrix
     * and bounds. Both replacement paths write new file paths into the linked TemplateImageViews and
     * mark the materials as replaced. Each container child is then captured into cachedBitmaps, only
     * selectedIndex is left visible, and a follow-up is posted 500 ms later.
     */

    /**
     * The caller's RectF is shifted in place from container coordinates to parent coordinates by
     * adding the container's left and top offsets. If the right edge then passes the screen width,
     * it is pulled back to 50 px inside it. Example: with container left 40, right 1070 and a 1080
     * px screen, right becomes 1110 and is clamped to 1030. Callers that need to keep their own
     * rectangle pass a copy.
     */
    private fun showGuide(bounds: RectF, guideIndex: Int, anchor: View, dismissOnClick: Boolean) {
        bounds.left += getCachedView(R.id.fl_container).left
        bounds.right += getCachedView(R.id.fl_container).left
        bounds.top += getCachedView(R.id.fl_container).top.toFloat()
        bounds.bottom += getCachedView(R.id.fl_container).top.toFloat()
        if (ScreenMetrics.screenWidth().toFloat() < bounds.right) {
            bounds.right = ScreenMetrics.screenWidth() - 50.0f
        }
        // Clicking the highlight first calls the guide controller, then dismisses the anchor only
        // when dismissOnClick is set, and finally reports the click to analytics.
        val highlightOptions = com.app.hubert.guide.model.HighlightOptions.Builder()
            .setOnClickListener { clickedView ->
                guideController?.remove()
                if (dismissOnClick) {
                    imageSelectorListener.dismiss(anchor, false)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }.build()

        // guideIndex is a drawable resource id handed to the listener together with the final
        // bounds; both highlights use an 8 dp rounded rectangle over the same area.
        val relativeGuide = GuideHighlightListener(guideIndex, bounds)
        val highlight = com.app.hubert.guide.model.GuidePage.newInstance()
            .addHighLightWithOptions(
                bounds,
                HighLight.Shape.ROUND_RECTANGLE,
                DimensionConverter.toPx(8.0f),
                highlightOptions
            )
            .addHighLight(
                bounds,
                HighLight.Shape.ROUND_RECTANGLE,
                DimensionConverter.toPx(8.0f),
                relativeGuide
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
        val materialList = materialsByGroup.get(currentGroup)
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
            materialBean.templateId = videoDetailModel?.templateId
            materialBean.templateName = videoDetailModel?.templateName
            // These accesses use !!, so getVideoDetail must be non-null here or an exception is
            // thrown.
            materialBean.templateLockType = videoDetailModel!!.templateLockType
            materialBean.templateIndex = videoDetailModel!!.templateIndex
            materialBean.templateSource = videoDetailModel!!.templateSource
            materialBean.categoryName = videoDetailModel!!.categoryName
            materialBean.mImageBounds = imageBounds
            materialBean.mImageClipBounds = imageClipBounds
            materialBean.videoWidth = templateView.mVideoWidth.toInt()
            materialBean.videoHeight = templateView.mVideoHeight.toInt()
            materialBean.startX = startX
            materialBean.startY = startY
            materialBean.layoutHeight = containerHeight
            materialBean.layoutWith = containerWidth
            materialBean.frameRate = videoDetailModel!!.fps
            materialBean.replaceVideo = videoDetailModel!!.replaceVideo
            materialBean.replaceSeconds = videoDetailModel!!.replaceSeconds
            // Replace mode passes the replace setting, the source count and the current
            // selectedFiles; otherwise the dialog is fixed to a single pick with replacement off.
            val addTemplateFragment = if (isReplace) {
                isHighQuality = true
                AddTemplateFragment.newInstance(
                    isReplaceEnabled(),
                    1,
                    sourceCount,
                    videoDetailModel?.replaceSeconds,
                    materialBean
                ).withLocalFiles(this.selectedFiles)
            } else {
                AddTemplateFragment.newInstance(
                    false,
                    1,
                    1,
                    videoDetailModel?.replaceSeconds,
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
        val materialList = materialsByGroup.get(currentGroup)
        val hasMaterial2 = isNotEmptyList(materialList)
        if (hasMaterial2 && lastIndex >= 0 && lastIndex < materialList!!.size) {
            this.materialsDirty = true
            // First pass: every TemplateImageView linked to a material whose uiIndex equals
            // lastIndex loads the file, has its choose flag and template type reset, and gets
            // its default clip bounds back; these views are collected for the second pass.
            for (material in materialList) {
                if (isNotEmptyList(material.linkLayers) && material.uiIndex == lastIndex) {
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
            captureLayoutBitmap()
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
                textEditing = false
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
        // become INVISIBLE, so they keep their layout space; showOnlyLayer(selectedIndex) runs
        // after 500 ms.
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
        getCachedView(R.id.fl_container).postDelayed({ showOnlyLayer(selectedIndex) }, 500)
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
            File(videoDetailModel?.materialPath + File.separator + "ui" + File.separator + material.uiFile)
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
                    val groupMaterials = materialsByGroup.get(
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
                            // initialized2 is true or its original path is invalid or missing,
                            // and its original image otherwise. Example: with paths [A, B] and
                            // three unlinked materials, the first two get A and B and the third
                            // falls into this branch.
                            if (imagePathCount >= paths.size) {
                                if (groupMaterial is ImageMaterial) {
                                    groupMaterial.showAllBgImageView()
                                    if (initialized2 || !isValidPath((groupMaterial as ImageMaterial).originalMaterialPath) || !File(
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
        // refreshMaterialAdapter after 500 ms instead.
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
        getCachedView(R.id.fl_container).postDelayed({ refreshMaterialAdapter(this) }, 500)
    }

    /*
     * Drives a template video editing screen: it applies fonts to selected text, snapshots or
     * re-renders each edited layout into a material file, toggles a template preview player and reacts
     * to keyboard height changes. After generation, an HTTP result with id 101 carries a cover URL,
     * which is turned into an UploadVideo record and an Intent for the completed screen. The record is
     * saved at once, or waitingPush is set until saving is allowed. Back presses are blocked while
     * backBlocked is set, pass straight through once laterSaved is true, and otherwise open a draft prompt.
     * Most steps read paths and template data from videoDetailModel, so it must be loaded before editing or
     * generating.
     */
    /*0、1为内置样式，其余类型使用下载的字体文件*/
    private fun applyTextFont(fontType: Int, materialId: Long, fontUrl: String?) {
        // Cleared first so a path left from an earlier downloaded font never stays on a view that
        // now uses a built-in or pending font.
        selectedTextView?.setTag(R.id.tag_text_material_font_path, null)
        if (fontType == 0) {
            TextFontUtils.applyDefaultTypeface(selectedTextView, false)
            selectedTextView?.setTag(R.id.tag_text_material_font, fontType)
        } else if (fontType == 1) {
            TextFontUtils.applyDefaultTypeface(selectedTextView, true)
            selectedTextView?.setTag(R.id.tag_text_material_font, fontType)
        } else if (isNotEmpty(fontUrl)) {
            val fontPath = FontDownloader.getFontPath(fontUrl!!)
            if (isNotEmpty(fontPath) && File(fontPath).exists()) {
                TextFontUtils.applyTypefaceFile(selectedTextView, false, fontPath)
                fontDownloadState.put(materialId, true)
                selectedTextView?.setTag(R.id.tag_text_material_font, fontType)
                selectedTextView?.setTag(R.id.tag_text_material_font_path, fontPath)
            } else {
                // Until the file exists, the view is tagged as font 0 and the material is marked
                // false, so a later call with the same URL applies the file once it is present.
                FontDownloader.download(fontUrl)
                fontDownloadState.put(materialId, false)
                selectedTextView?.setTag(R.id.tag_text_material_font, 0)
            }
        }
    }

    private fun showCachedBitmaps() {
        // The Bitmap list is handed to the adapter; the upload state is refreshed afterwards.
        materialAdapter?.setNewData(cachedBitmaps)
        resetProgressUi()
    }

    private fun confirmGenerate() {
        // Generation starts directly only when every material is replaced; otherwise both dialog
        // buttons record a click event and only the confirm button starts generation.
        if(hasUnreplacedMaterial()) {
            showConfirmDialog("还有页面未编辑，是否生成？","确认生成",
                { view: DialogInterface, _: Int ->
                    startRender()
                    ActivityTracker.trackClick("制作页", "弹窗-生成", "")
                }, "继续编辑",{ view: DialogInterface, _: Int ->
                    ActivityTracker.trackClick("制作页", "弹窗-继续编辑", "")
                })
        } else {
            startRender()
        }

    }

    private fun vibrateDevice() {
        val vibrator = getSystemService(Activity.VIBRATOR_SERVICE) as Vibrator
        // Devices without vibration hardware are skipped; otherwise a 50 ms pulse is sent.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(50)
        }
    }

    private fun togglePreview() {
        try {
            if (templatePlayer != null) {
                // Pausing shows the static container and hides the surface, time and progress
                // views; starting seeks to 0 first, so each preview plays from the beginning.
                // Errors from the player or view lookups are printed and swallowed.
                if(templatePlayer?.isPlaying == true) {
                    findViewById<FrameLayout>(R.id.fl_container).visibility = View.VISIBLE
                    findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_time_num).visibility = View.INVISIBLE
                    findViewById<ProgressBar>(R.id.pb_process).visibility = View.INVISIBLE
                    templatePlayer?.pause()
                    LogUtils.d("-- mPlayer?.isPlaying? pause")
                    findViewById<ImageView>(R.id.iv_preview).setImageResource(R.drawable.ic_video_edit_preview)

                } else {
                    templatePlayer?.seek(0)
                    templatePlayer?.start()
                    LogUtils.d("-- mPlayer?.isPlaying? start")
                    findViewById<ImageView>(R.id.iv_preview).setImageResource(R.drawable.ic_video_edit_no_preview)
                    findViewById<FrameLayout>(R.id.fl_container).visibility = View.INVISIBLE
                    findViewById<ProgressBar>(R.id.pb_process).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_time_num).visibility = View.VISIBLE
                    findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).visibility = View.VISIBLE
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    private suspend fun checkPermission(): Boolean {
        ToastUtils.showLong("权限仅用于获取相册图片进行作品制作，用完即删")
        // Suspends until the permission helper calls either the granted or the denied callback,
        // which resumes with true or false.
        return suspendCoroutine { cont ->
            PermissionHelper.requestPermission(
                this, listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
                { cont.resume(true) },
                { cont.resume(false) },
                true
            )
        }
    }

    private fun backupOriginalMaterial(orgFileName: String?) {
        if (!isNotEmpty(orgFileName)) {
            return
        }
        val originalFile = File(videoDetailModel?.materialPath, orgFileName)
        val backupFile = File(videoDetailModel?.materialPath, "ori_$orgFileName")
        // The copy is made only while no regular backup file exists, so the first original
        // survives repeated edits. For example, "a.png" is backed up once as "ori_a.png" in
        // materialPath.
        if (originalFile.exists() && (!backupFile.exists() || !backupFile.isFile)) {
            FileUtils.copyFile(originalFile, backupFile)
        }
    }

    private fun saveLayoutPreview(
        layout: View?,
        orgFileName: String?,
        durations: Int,
        orgFileStr: String?
    ): String {
        // Defaults to a timestamped PNG name in materialPath; a non-empty orgFileName replaces it
        // so the preview overwrites the original material file.
        var previewPicPath =
            "${videoDetailModel?.materialPath}${System.currentTimeMillis()}.png"
        if (isNotEmpty(orgFileName)) {
            previewPicPath = videoDetailModel?.materialPath + orgFileName
        }

        var currentTemplate: TemplateImageView? = null

        if (layout is TemplateImageView) {
            currentTemplate = layout
            // A non-zero template type is rendered to a new UUID-named mp4 through SXCompositor,
            // and that video path is returned instead of the image path.
            if (currentTemplate.currTemplateType != 0) {
                val videoPath = videoDetailModel?.materialPath + File.separator + UUID.randomUUID()+ ".mp4"

                // Copied so that concatenating the user transform does not change the template's
                // own base matrix; the result maps the source into the template frame.
                val baseMatrix = Matrix(currentTemplate.baseMatrix)
                baseMatrix.postConcat(currentTemplate.transformMatrix)

                val compositor = SXCompositor(
                    currentTemplate.filePath,
                    videoPath,
                    baseMatrix,
                    false
                )
                compositor.setWidth(currentTemplate.templateWidth.toInt())
                compositor.setHeight(currentTemplate.templateHeight.toInt())
                compositor.setStartTime(currentTemplate.startTime)
                compositor.setDuration(durations)
                compositor.setBitrateFactor(1.0f)
                compositor.setRenderListener(ExportRenderListener(videoPath))

                compositor.run()
                return videoPath
            } else {
                // A template with no file path falls back to the existing original file when it is
                // a regular file. Otherwise the layout is written to previewPicPath.
                if (TextUtils.isEmpty(currentTemplate.filePath)) {
                    val checkFile = File(orgFileStr)
                    if (checkFile.isFile && checkFile.exists()) {
                        return orgFileStr!!
                    }
                }
                ImageSizeCalculator.calculate(currentTemplate, previewPicPath)
            }

        }
        // Views that are not TemplateImageView get this path back without anything being written.
        return previewPicPath
    }

    fun hasUnreplacedMaterial() : Boolean {
        // Returns true at the first Material whose isReplace is false; lists rejected by
        // hasMaterials are skipped, and an empty map gives false.
        materialsByGroup.forEach {
            if(hasMaterials(it.value)) {
                for(item in it.value) {
                    if(!item.isReplace) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun resetProgressUi() {
        findViewById<RoundProgressBar>(R.id.pb_progress).setCurrentProgress(0)
        findViewById<LinearLayout>(R.id.ll_progress_with_num).visibility = View.GONE
        // Touch input on the window stays blocked while FLAG_NOT_TOUCHABLE is set; clearing it
        // here makes the screen usable again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onResult(id: Int, result: IHttpResult<*>) {
        when(id) {
            101 -> {
                // Result data for this id is cast to String, so any other payload type throws
                // ClassCastException.
                val coverUrl = result.data as String
                completedIntent = Intent(getCurrentContext(), VideoMakeCompletedActivity::class.java)
                    .putExtra("videoCompletedFrom", CompletedFromConstants.getFromVideoEdit())
                completedIntent?.putExtra("videoDetailModel", videoDetailModel)
                completedIntent?.putExtra("creationType", 2000)
                completedIntent?.putExtra("imageWidth", imageWidth)
                completedIntent?.putExtra("imageHeight", imageHeight)
                val filePath = videoDetailModel?.outputPath
                // Keeps the text after the last slash: "/a/b/out.mp4" gives "out.mp4", and a path
                // without a slash gives index -1 + 1 = 0, so the whole string is kept.
                val filename = filePath?.substring(filePath.lastIndexOf("/") + 1)
                pendingUploadRecord = UploadVideo()
                pendingUploadRecord?.apply {
                    creationType = 2000
                    title = videoDetailModel?.templateName
                    this.coverUrl = coverUrl
                    materialWidth = canvasWidth
                    fileName = filename
                    this.filePath = filePath
                    templateId = videoDetailModel?.templateId
                    createDate = Date()
                    isNeedPonit = true
                    // These non-null assertions throw if videoDetailModel returns null while the
                    // record is being filled.
                    templateLockType = videoDetailModel!!.templateLockType
                    categoryName = videoDetailModel?.categoryName
                    templateIndex = videoDetailModel!!.templateIndex
                    sharePath = videoDetailModel!!.sharePath
                    sharePicUrl = videoDetailModel!!.sharePicUrl
                    originalId = videoDetailModel!!.originalId
                    tryType = videoDetailModel!!.tryType
                }

                resetProgressUi()
                // When saving is not allowed yet, the record and completedIntent stay in fields
                // and waitingPush marks the save as pending.
                if(canSaveNow()) {
                    pendingUploadRecord?.saveAsync()?.listen { success -> onEditFinished(success) }
                } else {
                    waitingPush = true
                    logMessage("*** push waitting...")
                }
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // A positive height means the keyboard is shown. During text editing the content tab is
        // checked and the material list and alignment group are hidden behind a mask; the early
        // return skips updating keyboardShown.
        if (height > 0) {
            if(textEditing) {
                findViewById<LinearLayout>(R.id.ll_text_material).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_text_material).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rg_align).visibility = View.GONE
                findViewById<View>(R.id.mask_keyboard).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.rg_selector).check(R.id.rb_content)
                return
            } else {
                // Outside text editing, the handling is deferred by 200 ms through a post on the
                // root layout.
                findViewById<RelativeLayout>(R.id.rl_video_edit).postDelayed({
                    showTextEditor(height)
                }, 200)
            }
        } else {
            // When the keyboard closes on the content tab, text editing ends and the template may
            // be transformed by gestures again.
            if(findViewById<RadioGroup>(R.id.rg_selector).checkedRadioButtonId == R.id.rb_content) {
                templateImageView?.setCanTransform(true)
                textEditing = false
                findViewById<TextView>(R.id.tv_text_count).text = ""
                findViewById<LinearLayout>(R.id.ll_text_material).visibility = View.GONE
                currentPosition = height
            }
        }

        keyboardShown = height > 0
    }

    override fun handleBackPressed() {
        if(backBlocked) {
            return
        }
        if(laterSaved) {
            super.handleBackPressed()
            return
        }

        // Offers to discard or save the draft; each button forwards its clicked view to the
        // matching handler.
        val customDialog = DraftTipDialog(this,this.getString(R.string.text_draft_tip_title), this.getString(R.string.text_draft_tip_no),this.getString(R.string.text_save),
            View.OnClickListener { view ->
                onExitClick(this, view)
            }, View.OnClickListener { view ->
                onSaveClick(this, view)
            })
        customDialog.showSafely()
    }

    /*
     * Drives the text and material editing screen of a template video editor: one click handler and
     * one radio-group listener send every toolbar, text and material tap to the matching action. Text
     * edits act on the selected TextView and the uiIndex tagged on it. materialsByGroup, keyed by the
     * current group, holds the materials whose layers are flagged as replaced when alignment changes.
     * Preview either toggles directly or first re-prepares the template when materialsDirty is set,
     * and any tap while the soft keyboard is up only closes it. onDestroy releases subscriptions,
     * helpers, the download, bitmaps, video materials and the template player.
     */

    /**
     * Handles two radio groups: the selector switches the bottom panel between font list, color
     * list, alignment options and text input, and the alignment group restyles the selected text.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group?.id) {
            CameraR.id.rg_selector -> {
                when (checkedId) {
                    R.id.rb_font -> {
                        // The font tab reuses the shared RecyclerView with the font adapter and
                        // scrolls to the remembered selectedFontIndex so the current font is in view.
                        textFontAdapter?.setSelectedIndex(selectedFontIndex)
                        val rvTextMaterial = findCachedViewById(R.id.rv_text_material) as RecyclerView
                        rvTextMaterial.adapter = textFontAdapter
                        rvTextMaterial.scrollToPosition(selectedFontIndex)

                        // Every tab except content hides the keyboard mask and the soft keyboard,
                        // so only one panel shows at a time.
                        findCachedViewById(R.id.mask_keyboard).visibility = View.GONE
                        rvTextMaterial.visibility = View.VISIBLE
                        findCachedViewById(R.id.rg_align).visibility = View.GONE

                        // 关闭键盘
                        KeyboardHelper.hideSoftInput(
                            applicationContext,
                            findCachedViewById(R.id.et_text_material) as EditText
                        )
                    }
                    R.id.rb_color -> {
                        // 默认选中状态
                        textColorAdapter?.setSelectedIndex(colorIndex)
                        val rvTextMaterial = findCachedViewById(R.id.rv_text_material) as RecyclerView
                        rvTextMaterial.adapter = textColorAdapter

                        // The color list always scrolls back to its first entry, while the
                        // highlighted item still follows colorIndex.
                        rvTextMaterial.scrollToPosition(0)
                        findCachedViewById(R.id.mask_keyboard).visibility = View.GONE
                        rvTextMaterial.visibility = View.VISIBLE
                        findCachedViewById(R.id.rg_align).visibility = View.GONE

                        // 关闭键盘
                        KeyboardHelper.hideSoftInput(
                            applicationContext,
                            findCachedViewById(R.id.et_text_material) as EditText
                        )

                        // 埋点
                        ActivityTracker.trackClick("制作页", "点击颜色tab", "")
                    }
                    R.id.rb_align -> {
                        findCachedViewById(R.id.mask_keyboard).visibility = View.GONE
                        findCachedViewById(R.id.rv_text_material).visibility = View.GONE
                        findCachedViewById(R.id.rg_align).visibility = View.VISIBLE
                        // 关闭键盘
                        KeyboardHelper.hideSoftInput(
                            applicationContext,
                            findCachedViewById(R.id.et_text_material) as EditText
                        )

                        // 埋点
                        ActivityTracker.trackClick("制作页", "点击格式", "")
                    }
                    R.id.rb_content -> {
                        // The content tab is the only one that shows the keyboard mask and focuses
                        // the text field; the keyboard is opened only when keyboardShown is false.
                        findCachedViewById(R.id.mask_keyboard).visibility = View.VISIBLE
                        findCachedViewById(R.id.rv_text_material).visibility = View.GONE
                        findCachedViewById(R.id.rg_align).visibility = View.GONE

                        val text = findCachedViewById(R.id.et_text_material) as EditText
                        text.requestFocus()
                        if (!keyboardShown) {
                            KeyboardHelper.showSoftInput(
                                applicationContext,
                                findCachedViewById(R.id.et_text_material) as EditText
                            )
                        }
                    }
                }
            }
            CameraR.id.rg_align -> {

                // 对齐方式标记：0 左对齐，1 右对齐，2 居中
                when (checkedId) {
                    R.id.rb_align_left -> {
                        // Gravity changes how the text is drawn, and the tag keeps the same choice
                        // as a number on the view.
                        selectedTextView?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        selectedTextView?.setTag(R.id.tag_text_material_align, 0)
                        // 埋点事件
                        ActivityTracker.trackClick("制作页", "点击左对齐", "")
                    }
                    R.id.rb_align_center -> {
                        selectedTextView?.gravity = Gravity.CENTER
                        selectedTextView?.setTag(R.id.tag_text_material_align, 2)
                        // 埋点事件
                        ActivityTracker.trackClick("制作页", "点击居中", "")
                    }
                    R.id.rb_align_right -> {
                        selectedTextView?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        selectedTextView?.setTag(R.id.tag_text_material_align, 1)
                        // 埋点事件
                        ActivityTracker.trackClick("制作页", "点击右对齐", "")
                    }
                }

                // After any alignment change, the text views linked to the selected uiIndex are
                // collected, and every material in the group whose layer is one of them is flagged
                // as replaced. For example, if material A with uiIndex 3 links text views T1 and
                // T2, and materials B and C have layers T1 and T2, then B and C get isReplace =
                // true.
                val materials = materialsByGroup[currentGroup]
                if (hasItems(materials)) {
                    // 选中文本所在 uiIndex 下关联的文本控件
                    val backup2 = mutableListOf<TextView>()
                    materials?.forEach {
                        if (hasItems(it.linkLayers) && it.uiIndex == selectedTextUiIndex) {
                            it.linkLayers.forEach { view ->
                                if (view is TextView) {
                                    backup2.add(view)
                                }
                            }
                        }
                    }

                    // 图层为这些文本控件的素材标记为已替换
                    materials?.forEach {
                        backup2.forEach { jt ->
                            if (it.layer != null) {
                                if (it.layer == jt) {
                                    it.isReplace = true
                                }
                            }
                        }
                    }
                }

                // Counts every alignment check change, including ones caused by a programmatic
                // check().
                alignChangeCount++
            }
        }

    }

    /**
     * Every click passes this keyboard check first, so with the keyboard open a tap on any
     * control, even back or preview, only closes it and has to be repeated.
     */
    override fun onClick(v: View?) {
        // 键盘弹出时先收起键盘，忽略此次点击
        if (KeyboardHelper.isSoftInputShown(this)) {
            // 关闭键盘
            KeyboardHelper.hideSoftInput(
                applicationContext,
                findCachedViewById(R.id.et_text_material) as EditText
            )
            return
        }

        when (v?.id) {
            CameraR.id.iv_back -> {

                // While backBlocked is set, the back icon does nothing and no click is tracked.
                if (!backBlocked) {
                    onBackPressed()
                    ActivityTracker.trackClick("制作页", "返回", "")
                }

            }

            CameraR.id.iv_make -> {
                // Generation starts before the analytics calls; the event is sent only when
                // getTrackInfo returns non-null.
                confirmGenerate()

                // 埋点：制作页-下一步
                AnalyticsTracker.getTrackInfo()
                    ?.let { AnalyticsTracker.trackEvent("点击合成特效视频", it) }
                ActivityTracker.trackClick("制作页", "下一步（制作页）", "")
            }

            CameraR.id.iv_preview -> {
                // Counted before the branch, so every tap counts whether it prepares the template
                // or only toggles.
                previewClickCount += 1

                // When materials changed since the last prepare, the template is rebuilt first and
                // the preview continues in pausePlayerOnResult; otherwise playback is toggled on the
                // existing state.
                if (materialsDirty) {
                    prepareTemplate { result -> pausePlayerOnResult(this, result) }
                } else {
                    togglePreview()
                }

                // 实时预览
                ActivityTracker.trackClick("制作页", "实时预览", "")
            }

            R.id.iv_material_play -> {
                val mSourcePlayer = materialsByGroup[currentGroup]

                if (hasItems(mSourcePlayer)) {
                    // Playback toggles only when currentUiIndex lies within the group's list, and
                    // then only for the first material whose uiIndex equals currentUiIndex and
                    // whose surface layer is a VideoMaterialView. With a list of 4 and
                    // currentUiIndex 5, nothing is toggled.
                    val index = currentUiIndex
                    if (index >= 0 && index < mSourcePlayer!!.size) {
                        for (element in mSourcePlayer) {
                            if (element.uiIndex == currentUiIndex && element.surfaceLayer != null
                                && element.surfaceLayer is VideoMaterialView
                            ) {
                                (element.surfaceLayer as VideoMaterialView).togglePlayback()
                                // Returning here skips the tracking call below, so that event is
                                // recorded only when no video material was toggled.
                                return
                            }
                        }
                    }
                }
                ActivityTracker.trackClick("制作页", "播放/暂停", "")

            }

            // 这里是选中文本类，弹出键盘
            R.id.material_text -> {
                // The tapped view becomes the edit target; its uiIndex comes from a tag that must
                // hold an Int, or the cast throws. The color index resets to 0 for each newly
                // selected text.
                selectedTextView = v as TextView
                colorIndex = 0
                selectedTextUiIndex = selectedTextView!!.getTag(R.id.tag_material_ui_index) as Int

                // Transforming the template image is turned off while text is edited and turned
                // back on when the text mask is tapped.
                templateImageView?.setCanTransform(false)
                val rgSelector = findCachedViewById(R.id.rg_selector) as RadioGroup
                // If the content tab is already checked, check() would not fire onCheckedChanged,
                // so the keyboard is opened directly; otherwise checking it runs the content
                // branch, which opens it.
                if (rgSelector.checkedRadioButtonId == R.id.rb_content) {
                    KeyboardHelper.showSoftInput(
                        applicationContext,
                        findCachedViewById(R.id.et_text_material) as EditText
                    )
                } else {
                    rgSelector.check(R.id.rb_content)
                }

                // 埋点
                ActivityTracker.trackClick("制作页", "编辑文字", "")

            }

            // Closing the text panel hides the keyboard, restores template transforms, clears the
            // editing flag and character count, and hides the text layout.
            CameraR.id.mask_text_material -> {
                KeyboardHelper.hideSoftInput(
                    applicationContext,
                    findCachedViewById(R.id.et_text_material) as EditText
                )
                templateImageView?.setCanTransform(true)
                textEditing = false

                (findCachedViewById(R.id.tv_text_count) as TextView).text = ""
                findCachedViewById(R.id.ll_text_material).visibility = View.GONE

            }

            // 批量导入
            CameraR.id.iv_batch_import -> lifecycleScope.launch {
                // Runs in lifecycleScope, so the import flow is tied to the activity's lifecycle;
                // a playing template is paused before the dialog opens.
                templatePlayer?.let { player ->
                    if (player.isPlaying) {
                        togglePreview()
                    }
                }
                // If checkPermission() fails, the launch ends with nothing shown and nothing
                // tracked.
                if (!checkPermission()) {
                    return@launch
                }
                // Batch-importing state is set before the dialog is shown; the fragment gets the
                // current source count and the already chosen import materials, and its results go
                // to a BatchImportListener bound to this activity.
                setBatchImporting(true)
                AddTemplateFragment.newInstance(false, 1, sourceCount)
                    .setSelectedMaterials(selectedFiles)
                    .setOnImportListener(BatchImportListener(this@VideoEditActivityNew))
                    .show(supportFragmentManager, null)

                ActivityTracker.trackClick("制作页", "批量导入", "")
            }

            // 保存草稿
            CameraR.id.tv_draft -> {

                // The draft is saved only once video detail data exists; without it the tap does
                // nothing. The grouped materials are passed, and the outcome goes to onDraftClickResult.
                videoDetailModel?.let {
                    presenter.saveDraft(it, materialsByGroup) { isSuccess ->
                        onDraftClickResult(this, isSuccess)
                    }
                }
            }

        }

    }

    /**
     * The loading dialog is dismissed before super.onDestroy, and the other resources are released
     * after it.
     */
    override fun onDestroy() {
        if (isLoadingShowing()) {
            dismissLoading()
        }
        super.onDestroy()
        // The single subscription is disposed only if still active, while clearing the composite
        // disposes all of its members.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        compositeDisposable?.clear()
        callbackHelper?.release()
        ResourceHelper.release()
        // The download is cancelled first, then bitmaps and video materials are released, and the
        // template player is stopped last.
        downloadTask?.cancel()
        recycleBitmaps()
        releaseVideoMaterials()
        templatePlayer?.stop()
    }

    /*
     * Runs the template video editing screen: it reacts to taps on three lists (material thumbnails,
     * text colours, fonts), keeps each material group's Material list in materialsByGroup under a group id
     * looked up through groupIds, and flags affected materials as replaced when a text colour or font
     * changes. initView reads the template and optional draft from the intent, closes the screen when
     * no VideoDetailModel arrives, picks the ad banner visibility and starts MaterialLoadTask.
     * captureLayoutBitmap snapshots the edit container into cachedBitmaps, the list the material
     * adapter shows. onResume and onPause attach and detach the EditHelper callback, and onResume
     * reschedules a waiting push through the handler.
     */

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Taps from the material adapter at positions with no group id skip every branch, because
        // the other branches only match the colour and font adapters.
        if (adapter == materialAdapter && groupIds.indexOfKey(position.toLong()) >= 0) {
            materialAdapter?.selectPosition(position)
            selectedFontIndex = 0
            selectedIndex = position
            currentGroup = groupIds.get(position.toLong())
            // Playback is toggled off first when the player is running, so the chosen layer is not
            // shown while the template is still playing.
            if (templatePlayer?.isPlaying == true) {
                togglePreview()
            }
            showOnlyLayer(position)
        } else if (adapter == textColorAdapter) {
            textColorAdapter?.selectColor(position)
            val currentColor = textColorAdapter?.data?.get(position)
            // An invalid colour returns before any state changes, so pendingIndex, the text colour
            // and the colour tag all stay as they were.
            if (!isValidColor(currentColor)) {
                return
            }
            pendingIndex++
            selectedTextView?.setTextColor(Color.parseColor(currentColor))
            // The colour string is kept as a view tag so that a later font choice can send it to
            // tracking.
            selectedTextView?.setTag(R.id.tag_text_material_color, currentColor)
            var materials = materialsByGroup[currentGroup]
            if (hasItems(materials)) {
                // Two passes: first collect every TextView linked from a material whose uiIndex
                // equals selectedTextUiIndex, then mark each material whose own layer is one of those
                // views as replaced. For example, if material A links TextViews t1 and t2 and
                // material B has layer t2, B is marked.
                val textLayers = arrayListOf<TextView>()
                materials?.forEach { material ->
                    if (hasItems(material.linkLayers) && material.uiIndex == selectedTextUiIndex) {
                        material.linkLayers.forEach { layer ->
                            if (layer is TextView) {
                                textLayers.add(layer)
                            }
                        }
                    }
                }
                materials?.forEach { material ->
                    textLayers.forEach { layer ->
                        if (material.layer != null && material.layer == layer) {
                            material.setReplace(true)
                        }
                    }
                }
            }
            ActivityTracker.trackEvent("制作页", "点击颜色", "")
        } else if (adapter == textFontAdapter) {
            selectedFontIndex = position
            textFontAdapter?.selectFont(position)
            val item: TextFont? = textFontAdapter?.data?.get(position)
            item?.let {
                setSourceIndex(sourceIndex + 1)
                //云端素材
                if (position !in 0..1) {
                    if (fontDownloadState.indexOfKey(item.id) >= 0) {
                        val isFontExist = fontDownloadState[item.id]
                        if (isFontExist) {
                            applyTextFont(position, item.id, item.fontUrl)
                        } else {
                            downloadFile(position, item.fontUrl, typeFont)
                        }
                    } else {
                        downloadFile(position, item.fontUrl, typeFont)
                    }
                } else {
                    applyTextFont(position, item.id, item.fontUrl)
                }
                // Same two-pass replacement marking as the colour branch, on the group looked up
                // with currentGroup through materialsByGroup.
                var materials = materialsByGroup[currentGroup]
                if (hasItems(materials)) {
                    val textLayers = arrayListOf<TextView>()
                    materials?.forEach { material ->
                        if (hasItems(material.linkLayers) && material.uiIndex == selectedTextUiIndex) {
                            material.linkLayers.forEach { layer ->
                                if (layer is TextView) {
                                    textLayers.add(layer)
                                }
                            }
                        }
                    }
                    materials?.forEach { material ->
                        textLayers.forEach { layer ->
                            if (material.layer != null && material.layer.equals(layer)) {
                                material.setReplace(true)
                            }
                        }
                    }
                }
                val tag = selectedTextView?.getTag(R.id.tag_text_material_color)
                // The colour tag set by a colour tap goes to tracking only when it is a String;
                // position + 1 sends a 1-based font index.
                if (tag != null && tag is String) {
                    ActivityTracker.trackFontChoose(1, item.name, position + 1, tag)
                } else {
                    ActivityTracker.trackFontChoose(1, item.name, position + 1, null)
                }
                ActivityTracker.trackEvent("制作页", "选择字体", "")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching here and reattaching in onResume means helper callbacks reach this activity
        // only while it is resumed.
        helper?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // A push that arrived while the screen was not resumed is replayed by posting msgPushResult
        // after createTimeMillis.
        if (waitingPush && completedIntent != null) {
            log("*** push delayed...")
            handler.sendEmptyMessageDelayed(msgPushResult, createTimeMillis)
        }
        helper?.setCallback(this)
    }

    override fun onStop() {
        super.onStop()
        // The guide flag is stored only when the activity is really finishing and the guide was
        // enabled for this visit.
        if (isFinishing && guideEnabled) {
            PreferenceStore.put("KEY_FIRST_SHOW_GUIDE", true)
        }
    }

    /**
     * 从界面布局采集原始数据生成Bitmap用来展示缩略图
     */
    fun captureLayoutBitmap() {
        // Capturing is skipped until initialized is set, so no thumbnail is taken from a layout
        // that is not ready.
        if (!initialized) {
            return
        }
        // Set before the capture, so it stays true even when captureView returns null.
        materialsDirty = true
        val container = findViewById<FrameLayout>(R.id.fl_container)
        val resultBitmap = ImageSizeCalculator.captureView(container)
        resultBitmap?.let { bitmap ->
            log(
                "*** bitmap width = ${bitmap.width} " +
                        "  height = ${bitmap.height} " +
                        "  mCurrentGroupIndex = $selectedIndex"
            )
            //在当前位置的缩略图
            if (cachedBitmaps.isNotEmpty() && selectedIndex < cachedBitmaps.size) {
                val temp = cachedBitmaps[selectedIndex]
                cachedBitmaps[selectedIndex] = bitmap
                // The old bitmap is recycled only after it has left the list, so the adapter never
                // holds a recycled bitmap.
                if (temp != null && !temp.isRecycled) {
                    BitmapManager.recycle(temp)
                }
            } else {
                cachedBitmaps.add(bitmap)
            }
            materialAdapter?.setNewData(cachedBitmaps)
        }
    }

    private fun onCancelClick(activity: VideoEditActivityNew) {
        activity.helper?.onPageFinish()
    }

    private fun onDraftClick(activity: VideoEditActivityNew, view: View) {
        activity.openActivity(Intent(activity, MyDraftActivity::class.java), true)
    }

    private fun onExitClick(activity: VideoEditActivityNew, view: View) {
        // Goes straight to BaseActivity's back handling.
        super.back()
    }

    private fun onDraftClick2(activity: VideoEditActivityNew, view: View) {
        activity.openActivity(Intent(activity, MyDraftActivity::class.java), true)
    }

    private fun onFinishClick(activity: VideoEditActivityNew, view: View) {
        activity.finish()
    }

    fun updateExportProgress(value: Int) {
        findViewById<RoundProgressBar>(R.id.pb_progress).setCurrentProgress(value)
        findViewById<TextView>(R.id.tv_progress_tips)
            .setText(R.string.text_video_exporting)
        // The progress overlay is shown and the window made untouchable only on the first update;
        // later updates just set the value and the tip text.
        if (findViewById<LinearLayout>(R.id.ll_progress_with_num).visibility != View.VISIBLE) {
            findViewById<LinearLayout>(R.id.ll_progress_with_num).visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        presenter.attachView(this)
        val serializableExtra = intent.getSerializableExtra("videoDetailModel")
        dirty = intent.getBooleanExtra("key_video_from_draft", false)
        // The draft extra is read only for draft launches; otherwise draftTemplate keeps its
        // earlier value.
        if (dirty) {
            draftTemplate =
                intent.getSerializableExtra("videoDraft") as DraftTemplate?
        }
        if (serializableExtra != null && serializableExtra is VideoDetailModel) {
            videoDetailModel = intent.getSerializableExtra("videoDetailModel") as VideoDetailModel
        } else {
            // finish() does not end this method: the rest of initView runs with videoDetailModel null,
            // and the safe calls below allow for that.
            finish()
        }
        videoDetailModel?.let {
            initialized2 = it.isUseDefaultBg
        }
        paths = resources?.getStringArray(R.array.textColor)?.toList()
        // The guide is enabled only when the preference key has never been stored; onStop stores
        // it when a guided visit ends.
        guideEnabled = !PreferenceStore.contains("KEY_FIRST_SHOW_GUIDE")
        bindViews()
        // The banner is hidden for VIP users, when there is no stored response or it is not an
        // AdResponse, and when videoEditBanner has no items.
        if (adResponse == null) {
            val response = PreferenceStore.get("adResponse")
            if (AppSettings.isVipUser() || response == null || response !is AdResponse) {
                findViewById<AdBannerView>(R.id.ad_banner).visibility = View.GONE
            } else {
                adResponse = response
                if (hasItems(response.videoEditBanner)) {
                    findViewById<AdBannerView>(R.id.ad_banner).visibility = View.VISIBLE
                } else {
                    findViewById<AdBannerView>(R.id.ad_banner).visibility = View.GONE
                }
            }
        }
        MaterialLoadTask().execute()
        // Tracking runs even if the activity is finishing; missing lock and try types are sent as
        // 0.
        ActivityTracker.trackPreviewPage(
            videoDetailModel?.templateId,
            1,
            videoDetailModel?.templateName,
            videoDetailModel?.categoryName,
            videoDetailModel?.templateSource,
            "视频制作页",
            videoDetailModel?.templateLockType ?: 0,
            videoDetailModel?.tryType ?: 0
        )
    }

    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor("#151417")
            .fitsSystemWindows(true)
            .init()
    }

    private fun isMaterialFullScreen(material: ImageMaterial): Boolean {
        // True only when the pivot equals the start point, both scales are exactly 1.0f, and the
        // size is exactly 544 by 960; the float fields are compared exactly.
        return (material.pivotX == material.startX && material.pivotY == material.startY && material.scaleX == 1.0f && material.scaleY == 1.0f) && (material.width == 544 && material.height == 960)
    }

    private fun refreshMaterialAdapter(activity: VideoEditActivityNew) {
        // Gives the adapter the same cachedBitmaps list object that captureLayoutBitmap fills.
        activity.materialAdapter?.setNewData(activity.cachedBitmaps)
    }

    fun getClipCount(): Int {
        return clipCount
    }

    /**
     * Overwrites any draft that initView read from the intent.
     */
    fun setDraftTemplate(template: DraftTemplate?) {
        draftTemplate = template
    }

    fun getCanvasWidth(): Int {
        return canvasWidth
    }

    /**
     * onItemClick raises this value by one on every font tap that finds a TextFont item.
     */
    fun setSourceIndex(index: Int) {
        sourceIndex = index
    }

    fun setCurrentIndex(index: Int) {
        selectedFontIndex = index
    }

    fun setLastTime(time: Long) {
        lastTime = time
    }

    fun setClipIndex(index: Int) {
        clipIndex = index
    }

    fun getConfigJson(): ConfigJson? {
        return configJson
    }

    fun setLayerPosition(position: Int) {
        layerPosition = position
    }

    /*
     * Hosts the template editing screen. Its fields hold template and preview sizes, selection
     * indices, adapters and subscriptions, while several maps tie each page in fl_container to its
     * material group and that group's views. rebuildMaterialLayers snapshots every page of fl_container
     * into cachedBitmaps and leaves only the page at selectedIndex visible. It also links neighbouring
     * material layers, then builds the bottom material list and sets initialized. selectAlbum runs in
     * lifecycleScope, records which page or layer was tapped, hands off to showAddTemplateFragment and
     * reports the click, while the remaining overrides supply the layout, analytics labels and error
     * handling to the base activity.
     */
    /**
     * Handles a tap on a material slot and returns early if checkPermission is false. The view
     * must carry an Int under R.id.tag_material_ui_index, or the cast throws. A TemplateImageView
     * is stored in templateImageView and its index goes to lastIndex, while any other view only
     * sets currentUiIndex.
     */
    fun selectAlbum(view: View, isMultiSelect: Boolean) {
        lifecycleScope.launch {
            if (!checkPermission()) {
                return@launch
            }

            val uiIndex = view.getTag(R.id.tag_material_ui_index) as Int
            if (view is TemplateImageView) {
                templateImageView = view
                lastIndex = uiIndex
            } else {
                currentUiIndex = uiIndex
            }
            // Incremented only after the readiness check, so rejected taps leave it unchanged.
            layerPosition++
            showAddTemplateFragment(view, isMultiSelect)
            SensorDataVideoMake.getInstance().uploadVideoAddImage()
            // The event below is sent only when stored track info exists; the click tracked after
            // it is always sent.
            val actionInfo: VideoEffectTrackInfo? = DataSharedPref.getTrackInfo()
            actionInfo?.let {
                DataSharedPref.trackEvent("点击添加图片", it)
            }
            TrackKt.trackClick("制作页", "从相册中选择", "")
        }
    }

    /**
     * Snapshots each template page into [cachedBitmaps], links the material layers
     * of each page and sets up the bottom material list.
     */
    private fun rebuildMaterialLayers() {
        // All the work is posted with runOnUiThread because it reads and changes views.
        runOnUiThread {
            // Cleared first, so a repeated run does not append a second set of snapshots.
            cachedBitmaps.clear()
            if (findViewById<FrameLayout>(R.id.fl_container).childCount > 0) {
                val childCount: Int = findViewById<FrameLayout>(R.id.fl_container).childCount
                for (i in 0 until childCount) {
                    val bitmap: Bitmap? = BitmapUtils.fromView(
                        findViewById<FrameLayout>(R.id.fl_container).getChildAt(i)
                    )
                    logDebug("*** bitmap width = ${bitmap?.width}   height = ${bitmap?.height}")
                    cachedBitmaps.add(bitmap)

                    // The snapshot is taken before the visibility change, so every page is
                    // captured even though only selectedIndex stays visible.
                    if (i == selectedIndex) {
                        findViewById<FrameLayout>(R.id.fl_container).getChildAt(i).visibility = View.VISIBLE
                    } else {
                        findViewById<FrameLayout>(R.id.fl_container).getChildAt(i).visibility = View.GONE
                    }
                    // Pages without a group entry are still snapshotted and hidden, but get no
                    // layer linking.
                    if (groupIds.indexOfKey(i.toLong()) >= 0 && groupIds[i.toLong()] != null) {
                        val mutableList = groupIds[i.toLong()]?.let { materialsByGroup[it]
                        }
                        if(isNotEmpty(mutableList) && mutableList != null){
                            mutableList.forEach {material ->
                                if(material.layer != null && groupImageViews.indexOfKey(material.group) >= 0 && groupImageViews[material.group] != null){
                                    // A TemplateImageView receives the material's linkLayers
                                    // and its group's ImageView before the linking step below
                                    // adds neighbours to linkLayers.
                                    if(material.layer is TemplateImageView){
                                        val view = groupImageViews[material.group]
                                        val templateImageView = material.layer as TemplateImageView
                                        templateImageView.photoImageViewArrayList = material.linkLayers
                                        templateImageView.alpahView = view
                                    }
                                    // 有链接，先找所有的链接图层和私有图，设置链接大小的时候需要用到他们，要给他们都传递变更
                                    if(isNotEmpty(material.link) && material.link!!.size > 1){
                                        // Checks every material on the same page. A neighbour
                                        // layer already in linkLayers is skipped, so each
                                        // neighbour is added at most once.
                                        mutableList.forEach { tmp ->
                                            if(LinkUtils.hasNeighbor(material.link, tmp.link) && tmp.layer != null && !material.linkLayers.contains(tmp.layer!!)){
                                                // link 的时候进入
                                                if(material.layer is TemplateImageView && tmp.layer is TemplateImageView){
                                                    // The ratio of this material's size to the
                                                    // neighbour's, for example widths 200 and 100 giving
                                                    // 2. With several neighbours, the last one linked
                                                    // sets the scale.
                                                    val linkScaleWidth = ArithHelper.div(material.width, tmp.width)
                                                    val linkScaleHeight = ArithHelper.div(material.height, tmp.height)
                                                    val templateImageView = material.layer as TemplateImageView
                                                    templateImageView.linkScaleWidth = linkScaleWidth.toFloat()
                                                    templateImageView.linkScaleHeight = linkScaleHeight.toFloat()
                                                    logDebug("*** it.width = ${material.width}   tmp.width = ${tmp.width}")
                                                    logDebug("*** linkScaleWidth = $linkScaleWidth   linkScaleHeight = $linkScaleHeight")
                                                }
                                                // The neighbour's layer and background view are
                                                // recorded so that later size changes can be passed
                                                // on to them.
                                                material.linkLayers.add(tmp.layer!!)
                                                material.addBgImageView(tmp.bgImageView)
                                            }
                                        }
                                    }
                                }
                                // Runs for every material on a grouped page, whether or not it
                                // had a layer or links.
                                material.showAllBgImageView()
                            }
                        }
                    }
                }
            }
            // Built after the loop from cachedBitmaps, so it lists one entry per page, and this
            // activity handles its item clicks.
            materialAdapter = MaterialSelectorAdapter(R.layout.item_select_material_bottom, cachedBitmaps)
            materialAdapter?.setOnItemClickListener(this@VideoEditActivityNew)
            findViewById<RecyclerView>(R.id.rv_video_edit).adapter = materialAdapter
            findViewById<RecyclerView>(R.id.rv_video_edit).layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // The decoration is added only once, so running the task again does not stack
            // spacing.
            if (findViewById<RecyclerView>(R.id.rv_video_edit).itemDecorationCount == 0) {
                findViewById<RecyclerView>(R.id.rv_video_edit).addItemDecoration(
                    HomeSortItemDecoration(
                        DensityUtils.dp2px(6.0f),
                        DensityUtils.dp2px(16.0f),
                        DensityUtils.dp2px(16.0f)
                    )
                )
            }
            // Makes fl_container fully opaque again, hides the loading view and prepares the
            // editor, then marks the screen initialized and shows the first-use guide in that
            // order.
            findViewById<FrameLayout>(R.id.fl_container).alpha = 1f
            hideLoading()
            prepareEditor(videoDetailModel?.materialPath ?: "", dirty)
            groupIds[selectedIndex.toLong()]?.let { currentGroup = it }
            initialized = true
            showGuideHighlight()
        }
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_video_make)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_video_make)
    }

    override fun getSensorPageName(): String? {
        // No page name is reported for analytics.
        return null
    }

    // 获取错误
    override fun onLoadError(errorMsg: String) {
        // Only hides the progress view; errorMsg is not used here.
        hideLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_edit_new
    }

    /**
     * True only when videoDetailModel is set, replaceVideo is 1 and replaceSeconds is positive. A null
     * videoDetailModel makes run yield null, which is not equal to true, so the result is false.
     */
    fun isReplaceEnabled(): Boolean {
        return videoDetailModel?.run {
            replaceVideo == 1L && replaceSeconds > 0
        } == true
    }

    /*
     * Loads a video template's config.json on a background thread, turns each asset that has a ui
     * block into a text or image Material, and buckets them by their group value. Each new group gets
     * a sequential index, kept in groupIds so the groups can be walked in order of first appearance.
     * Once loading is done, the main thread sizes the preview container to the template's aspect
     * ratio. It then builds one white FrameLayout of layers per group and schedules
     * rebuildMaterialLayers half a second later.
     */

    private inner class MaterialLoadTask : AsyncTask<Void?, Void?, Long>() {
        override fun onPreExecute() {
            showLoading(getString(R.string.loading), false)
        }

        // Returns the number of material groups, or -1 when the config is not supported
        protected override fun doInBackground(vararg parms: Void?): Long {
            // Despite its name, this counts distinct groups and hands out the next group index;
            // its final value is the task's result.
            var aspectRatio = 0L

            // These counters are reset on every run so a reload does not add to the previous
            // template's totals.
            sourceCount = 0
            materialCount = 0
            materialsByGroup.clear()

            if (isPathValid(videoDetailModel?.materialPath)) {

                val content = FileHelper.readText("${videoDetailModel?.materialPath}config.json")

                try {
                    val obj = JSONObject(content)
                    // A config without ui_version, or one that is not valid JSON, makes the task
                    // return -1, which shows the unsupported-material dialog.
                    if (!obj.has("ui_version")) {
                        return -1
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    return -1
                }

                configJson = ListContainsHelper.parseConfig(content)

                if (configJson != null) {
                    if (hasItems(configJson!!.snap)) {
                        videoDetailModel?.snap = configJson!!.snap
                    }

                    if (configJson!!.fps > 0) {
                        videoDetailModel?.fps = configJson!!.fps
                    }

                    if (hasItems(configJson!!.assets) && hasItems(configJson!!.size)) {
                        // size holds the template's pixel width and height; onPostExecute refuses
                        // to lay out unless the height is positive.
                        canvasWidth = configJson!!.size!![0].toInt()
                        canvasHeight = configJson!!.size!![1].toInt()

                        configJson!!.assets?.forEachIndexed { assetIndex, assets ->
                            assets.assetIndex = assetIndex
                        }

                        ListContainsHelper.normalizeAssets(configJson!!.assets!!)

                        for (assets in configJson!!.assets ?: emptyList()) {
                            val ui: ConfigJsonNew.AssetsBean.UiBean? = assets.ui

                            if (ui != null) {
                                val material: Material
                                if (assets.type == 4) {
                                    val textMaterial = TextMaterial()
                                    material = textMaterial
                                    // Text position and fill are only read when area has exactly
                                    // four entries. Otherwise the TextMaterial keeps its defaults
                                    // but still gets the shared fields below.
                                    if (hasItems(ui.area) && ui.area!!.size == 4) {
                                        var text: String? = ""
                                        // A blank default text becomes an empty string rather than
                                        // null.
                                        if (!isBlankText(ui.defaultX)) {
                                            text = ui.defaultX?.trim()
                                        }
                                        textMaterial.textPoint = null
                                        textMaterial.content = text
                                        textMaterial.max = ui.max
                                        textMaterial.font = ui.font
                                        textMaterial.fontSize = ui.size
                                        textMaterial.fill = ui.fill
                                        textMaterial.align = ui.align
                                        textMaterial.startX = ui.area!![0].toFloat()
                                        textMaterial.startY = ui.area!![1].toFloat()
                                        material.width = canvasWidth
                                        material.height = canvasHeight
                                    }
                                } else {
                                    val imageMaterial = ImageMaterial()
                                    material = imageMaterial
                                    // This list is created anew for each asset, so the check below
                                    // only sees names gathered while scanning for this one asset.
                                    val links = ArrayList<String>()
                                    // Position, anchor, scale and editSize must each have exactly
                                    // two values before any image geometry is copied.
                                    if (hasItems(ui.p) && ui.p!!.size == 2 && hasItems(ui.a) && ui.a!!.size == 2
                                        && hasItems(ui.s) && ui.s!!.size == 2 && ui.editSize != null && hasItems(ui.editSize)
                                        && ui.editSize?.size == 2) {
                                        imageMaterial.startX = ui.p!![0].toFloat()
                                        imageMaterial.startY = ui.p!![1].toFloat()
                                        imageMaterial.pivotX = ui.a!![0].toFloat()
                                        imageMaterial.pivotY = ui.a!![1].toFloat()
                                        imageMaterial.scaleX = ui.s!![0].toFloat()
                                        imageMaterial.scaleY = ui.s!![1].toFloat()
                                        imageMaterial.rotate = ui.r.toFloat()
                                        imageMaterial.alpha = ui.t
                                        material.width = ui.editSize!![0].toInt()
                                        material.height = ui.editSize!![1].toInt()

                                        // An asset whose linked names were already collected is not counted as another source
                                        var checked = false
                                        if (hasItems(assets.link) && assets.link!!.size > 1) {
                                            for (assets2 in configJson!!.assets!!) {
                                                if (hasItems(assets2.link) && ListContainsHelper.linksMatch(assets.link, assets2.link)) {
                                                    if (links.contains(assets.name) && links.contains(assets2.name)) {
                                                        checked = true
                                                    } else {
                                                        links.add(assets.name!!)
                                                        links.add(assets2.name!!)
                                                    }
                                                }
                                            }
                                        }
                                        if (!checked) {
                                            sourceCount++
                                        }
                                    }
                                }

                                material.area = ui.area
                                material.type = assets.type
                                material.keyName = assets.name
                                material.group = assets.group
                                material.assetIndex = assets.assetIndex
                                material.uiIndex = assets.uiIndex
                                material.uiFile = assets.uiFile
                                material.duration = assets.duration
                                material.link = assets.link
                                material.materialPath = ("${videoDetailModel?.materialPath}${assets.name}")
                                material.originalMaterialPath = "${videoDetailModel?.materialPath}${File.separator}assets${File.separator}${assets.name}"

                                val materials: ArrayList<Material>
                                // A repeated group reuses the existing list and takes the group
                                // index of its first member. For groups 5, 5, 7 the indices are 0,
                                // 0, 1 and the task returns 2.
                                if (materialsByGroup.containsKey(assets.group) && hasItems(materialsByGroup[assets.group])) {
                                    materials = materialsByGroup[assets.group]!!
                                    material.groupIndex = materials[0].groupIndex
                                } else {
                                    materials = ArrayList()
                                    material.groupIndex = aspectRatio
                                    aspectRatio++
                                }

                                logDebug("*** material.groupIndex = ${material.groupIndex}   material.group = ${material.group}   material.keyName = ${material.keyName}")
                                materials.add(material)
                                materialsByGroup[assets.group] = materials
                                groupIds.put(material.groupIndex, material.group)

                                materialCount++
                                startTime = max(startTime, assets.group)

                                if (lastTime < 0) {
                                    lastTime = assets.group
                                }
                            }
                        }
                    }
                }
            }
            return aspectRatio
        }

        override fun onPostExecute(aLong: Long) {
            if (aLong == (-1).toLong()) {
                hideLoading()
                showConfirmDialog(null, "当前版本不支持该素材", "确定", { _, _ -> finish() })
            } else {
                // Any missing dimension, no materials, or no positive group value ends in the
                // JSON-error toast and closes the screen.
                if (canvasWidth > 0 && canvasHeight > 0 && !materialsByGroup.isEmpty() && startTime > 0) {

                    val height = findViewById<FrameLayout>(R.id.fl_container).height
                    // The batch import button is shown only when more than one image source was
                    // counted.
                    if (sourceCount > 1) {
                        findViewById<ImageView>(R.id.iv_batch_import).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_batch_import).visibility = View.INVISIBLE
                    }
                    containerHeight = height
                    // The width is scaled to keep the template's aspect ratio at the container's
                    // height. The multiplication comes before the division so truncation happens
                    // only once. For a 1080×1920 template and a 960 px container: 1080*960/1920 =
                    // 540.
                    containerWidth = canvasWidth * containerHeight / canvasHeight
                    // Both scales are rounded to two decimals. With the example above, each is
                    // 540/1080 = 960/1920 = 0.5.
                    ratioX = ArithHelper.divide(containerWidth, canvasWidth, 2).toFloat()
                    ratio = ArithHelper.divide(containerHeight, canvasHeight, 2).toFloat()
                    val params = findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams
                    params.width = containerWidth
                    params.height = containerHeight
                    findViewById<FrameLayout>(R.id.fl_container).setLayoutParams(params)
                    findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).layoutParams.width = containerWidth
                    findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).layoutParams.height = containerHeight
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                    var long = 0L
                    // This runs from 0 through the group count inclusive. The last value has no
                    // entry in groupIds and is skipped by the indexOfKey check.
                    while (long <= aLong) {
                        if (groupIds.indexOfKey(long) >= 0 && groupIds.get(long) != null) {
                            val materials = materialsByGroup[groupIds[long]!!]

                            if (hasItems(materials)) {
                                // Materials are sorted before their layers are added, so the sort
                                // order decides stacking within the group's layout.
                                ListContainsHelper.sortMaterials(materials!!)

                                val layout = FrameLayout(applicationContext)
                                layout.layoutParams = ViewGroup.LayoutParams(containerWidth, containerHeight)
                                layout.setBackgroundColor(Color.WHITE)

                                for (material in materials) {
                                    // Types 1 and 3 go through addImageMaterialView and then
                                    // addMaterialImageView. Type 4 does addMaterialImageView
                                    // first, then addTextMaterialView. Any other type gets no layer but still
                                    // receives the layout size.
                                    if (material.type == 1 || material.type == 3) {
                                        if (material is ImageMaterial) {
                                            addImageMaterialView(layout, material)
                                            addMaterialImageView(material, layout)
                                        }
                                    } else if (material.type == 4) {
                                        if (material is TextMaterial) {
                                            addMaterialImageView(material, layout)
                                            addTextMaterialView(layout, material)
                                        }
                                    }
                                    material.layoutWidth = containerWidth
                                    material.layoutHeight = containerHeight
                                }
                                findViewById<FrameLayout>(R.id.fl_container).addView(layout, lp)
                            }
                        }
                        long++
                    }

                    // rebuildMaterialLayers runs 500 ms later, after the views added here have
                    // been posted.
                    findViewById<FrameLayout>(R.id.fl_container).postDelayed({ rebuildMaterialLayers() }, 500)
                } else {
                    showToast(R.string.toast_material_json_error)
                    finish()
                }
            }
        }
    }

    // ── 合成、上传与统计的衔接 ──

    /**
     * Runs when the render has finished: the progress overlay is reset, back is allowed again and
     * the presenter uploads the video's cover, whose URL comes back through onResult with id 101.
     */
    private fun handleRenderResult(path: String, success: Boolean) {
        resetProgressUi()
        backBlocked = false
        presenter.uploadCover(path)
    }

    /**
     * A finished upload record is saved at once only while the screen is resumed; otherwise
     * waitingPush is set and onResume replays the save through the handler.
     */
    private fun canSaveNow(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Set while the batch import picker is open; photos picked meanwhile are tracked as picks on
     * the image selection page.
     */
    private var batchImporting = false

    private fun setBatchImporting(importing: Boolean) {
        batchImporting = importing
    }

    private fun isSelectingImage(): Boolean = batchImporting

    private fun setMakeButtonBackground(resId: Int) {
        findViewById<TextView>(R.id.iv_make).setBackgroundResource(resId)
    }

    // Material counts for the render reports: type 1 is an image slot, 3 a video slot, 4 a text
    // layer; replaced images and videos are counted by collectMaterialPaths.
    private fun allMaterials(): List<Material> = materialsByGroup.values.flatten()

    private fun imageMaterialCount(): Int = allMaterials().count { it.type == 1 }

    private fun videoMaterialCount(): Int = allMaterials().count { it.type == 3 }

    private fun textMaterialCount(): Int = allMaterials().count { it.type == 4 }

    private fun replacedImageCount(): Int = imageCount

    private fun replacedVideoCount(): Int = selectedIndex2

    private fun editedTextCount(): Int = allMaterials().count { it.type == 4 && it.isReplace }

    /** Orders materials as the template's config lists its assets, the order of its replaceable files. */
    class MaterialComparator : Comparator<Material> {
        override fun compare(a: Material, b: Material): Int = a.assetIndex.compareTo(b.assetIndex)
    }

    /**
     * The add-template sheet's pick: one file is compressed and replaces the tapped slot; several
     * chosen in replace mode fill the slots in order, as a batch import does.
     */
    class AddTemplateCallback(private val isReplace: Boolean, private val activity: VideoEditActivityNew) :
        AddTemplateFragment.OnFilesChosenListener {
        override fun onFilesChosen(files: ArrayList<LocalFile>) {
            if (isReplace && files.size > 1) {
                BatchImportListener(activity).onFilesChosen(files)
            } else if (files.isNotEmpty()) {
                ImageFileHelper.addImage(activity, files[0].path!!, activity.compressListener)
            }
        }
    }

    /** The batch import's files fill the template's image slots in page order and are kept as the chosen files. */
    class BatchImportListener(private val activity: VideoEditActivityNew) : AddTemplateFragment.OnFilesChosenListener {
        override fun onFilesChosen(files: ArrayList<LocalFile>) {
            activity.setBatchImporting(false)
            activity.selectedFiles = files
            activity.localFiles = ArrayList(files)
            activity.applyImagePaths(files.mapNotNull { it.path })
        }
    }

    /** A list page loaded: the page number is kept and the empty view shows when a first load has nothing. */
    class RefreshCallback(
        private val isLoadMore: Boolean,
        private val emptyView: View?,
        private val activity: VideoEditActivityNew,
        private val page: Ref.IntRef
    ) : VideoEditListLoader.LoadCallback {
        override fun onLoaded(itemCount: Int, pageIndex: Int) {
            page.element = pageIndex
            if (!activity.isFinishing) {
                emptyView?.visibility = if (!isLoadMore && itemCount == 0) View.VISIBLE else View.GONE
            }
        }
    }

    /** The guide's picture (guideImage, a drawable) beside the highlight: below it in the screen's top half, else above. */
    class GuideHighlightListener(private val guideImage: Int, bounds: RectF) : RelativeGuide(
        R.layout.layout_guide_image,
        if (bounds.centerY() < Resources.getSystem().displayMetrics.heightPixels / 2) Gravity.BOTTOM else Gravity.TOP,
        DimensionConverter.toPx(8.0f)
    ) {
        override fun onLayoutInflated(view: View) {
            (view as ImageView).setImageResource(guideImage)
        }
    }

    /** Logs how a video slot's export into the template frame ended; a failed export leaves no partial file. */
    class ExportRenderListener(private val videoPath: String) : SXRenderListener {
        override fun onStart() = Unit
        override fun onUpdate(progress: Int) = Unit
        override fun onFinish(success: Boolean, msg: String?) {
            if (!success) File(videoPath).delete()
            LogUtils.d("export $videoPath: $success $msg")
        }
        override fun onCancel() {
            File(videoPath).delete()
        }
    }

    companion object {
        // Codes of the messages that the main-looper handler handles
        private const val msgRenderStart = 1
        private const val msgRenderProgress = 2
        private const val msgRenderFinish = 3
        private const val msgRenderCancel = 4
        private const val msgPushResult = 5
    }
}
