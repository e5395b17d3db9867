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

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.util.LongSparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.app.hubert.guide.core.F7K
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.okdownload.DownloadTask
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.AdResponse
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.ConfigJson
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.adapter.MaterialSelectorAdapter
import com.quaronia.finevideo.ui.adapter.TextColorAdapter
import com.quaronia.finevideo.ui.adapter.TextFontAdapter
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.utils.EasyPhoto
import com.quaveren.sxvideoengine.SXTemplatePlayer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.ActivityCallback
import unnamed.EditPresenter
import unnamed.HttpCallbackHub
import unnamed.Lazy

/**
 * 视频编辑
 */
class VideoEditActivityNew : BaseActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemClickListener,
    HttpCallbackHub.HttpResultListener, ActivityCallback {

    // ── 常量与初始字段 ──
    private var intent: Intent? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var helper: EditPresenter? = null
    private var colorIndex: Int = 0
    private var selectedTextView: TextView? = null
    private var maxTextLength: Int = 0
    private var paths: List<String>? = null
    private var isMuted: Boolean = false
    private var materialData: HashMap<Long, ArrayList<Material>> = HashMap()
    private var selectedIndex: Int = 0
    private var alignChangeCount: Int = 0
    private var previewClickCount: Int = 0
    private var isFromDraft: Boolean = false
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * activity.
     */
    private val handler = Handler()
    private var startTime = 0L
    /**
     * The editing panel types take the distinct values 0 to 6, so each one can serve as a key or a
     * switch case.
     */
    private val typeFont = 0
    private val typeText = 1
    private val typeMusic = 2
    private val typeSticker = 3
    private val typeEffect = 4
    private val typeTransition = 5
    private val typeCover = 6
    private val delayMillis = 0L
    var viewCache: MutableMap<Int, View?> = mutableMapOf()
    private var templatePlayer: SXTemplatePlayer? = null
    private var currentView: View? = null
    /**
     * Both canvas sizes are passed unchanged to EasyPhoto in both branches of openImageSelector;
     * while they are still 0, the picker gets a zero size.
     */
    private var canvasWidth = 0
    private var canvasHeight = 0
    private val maxDuration = 0
    private var clipCount = 0
    private var textEditing: Boolean = false
    private var fontAdapter: TextFontAdapter?= null
    private var textColorAdapter: TextColorAdapter?= null
    private var materialAdapter: MaterialSelectorAdapter?= null
    private var videoDetail: VideoDetailModel?= null
    private var bitmaps: ArrayList<Bitmap> = arrayListOf()
    private var renderFileName: String?= null
    private var ratioX = 0f
    private var ratio = 0f
    private var imageWidth = 0
    private var imageHeight = 0
    private var currentIndex = 0
    private var outputPath: String? = null
    /**
     * Starts at -1 rather than 0, so its first value differs from index 0.
     */
    private var lastIndex: Int = -1
    private var exporting: Boolean = false
    private var isHighQuality: Boolean = false
    private var initialized: Boolean = false
    private var disposable: Disposable?= null
    private var sourceIndex = 0
    private var cachedBitmaps: ArrayList<Bitmap> = arrayListOf()
    private var groupIds: LongSparseArray<Long> = LongSparseArray()
    private var groupImageViews: LongSparseArray<ImageView?> = LongSparseArray()
    private var materialCount = 0
    private var materialsDirty: Boolean = false
    private var dirty: Boolean = false
    private var draftTemplate: DraftTemplate?= null
    private var templateImageView: TemplateImageView?= null
    private var configJson: ConfigJson? = null
    private var checkedMap: LongSparseArray<Boolean> = LongSparseArray()
    private var pendingIndex = 0
    private var uploadVideo: UploadVideo?= null
    /**
     * Subtracted from segmentCount in openImageSelector to get how many more images may be picked.
     */
    private var imageCount = 0
    private var filePathsByGroup: LongSparseArray<String> = LongSparseArray()
    private var guideController: F7K?= null
    private var guideEnabled: Boolean = false
    private var layerPosition = 0
    private var fontIndex = 0
    private var selectedFiles: ArrayList<LocalFile> = arrayListOf()
    private var elapsedMillis = 0L
    private var currentUiIndex = 0

    private var pushWaiting: Boolean = false
    /**
     * Upper bound for the pick count in openImageSelector, before imageCount is taken off.
     */
    private var segmentCount:Int = 0
    private var localFiles: List<LocalFile>?= null
    private var isFilterReset: Boolean = false
    private var initialized2: Boolean = false
    private var downloadTask: DownloadTask?= null

    private var adResponse: AdResponse?= null
    private var materialPaths: Array<String>?= null

    private val lazyValue = Lazy()
    private val easyPhoto = EasyPhoto

    private var currentPosition = 0
    private var backBlocked: Boolean = false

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
}
