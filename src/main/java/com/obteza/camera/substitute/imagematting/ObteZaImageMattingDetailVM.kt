/*
 * Backs an image-matting edit screen. It loads category tabs and per-category materials from
 * bundled JSON assets, and it sends a chosen image to a portrait-segmentation request whose
 * returned image is saved into the cache directory. The asset loaders run on the IO dispatcher and
 * fill tabItems, classItems and materials before posting to LiveData, so observers should read
 * those lists only after their LiveData fires. A segmentation success posts a file path to
 * resultLiveData. Failures become user text in messageLiveData, and loadingLiveData ends false in
 * every outcome.
 */
package com.obteza.camera.substitute.imagematting

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingListDataItem
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingMaterial
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingTabItem
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.util.NiceFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import unnamed.Logger2
import unnamed.RequestErrorInfo

class ObteZaImageMattingDetailVM : ViewModel() {

    companion object {
        private const val TAG = "MagicImageMattingDetailVM"

        private const val TAB_LIST_KEY = "imageMattingTabList"
    }

    /**
     * 选中的素材类型
     */
    var currentClassId: String? = null

    /**
     * 其它数据
     */
    val pageTitle = "抠图换背景编辑页"

    /**
     * Cleared and refilled with the parsed asset list on each getLocalImageMattingTabList call.
     */
    val tabItems = arrayListOf<ObteZaImageMattingTabItem>()  // 分类

    /**
     * Replaced with the matched class's materialList on each getImageMattingClassIdList call.
     */
    val materials = arrayListOf<ObteZaImageMattingMaterial>()    // 某个分类下的素材数据

    var currentPage = 1

    /**
     * Parsed from the asset only while empty, so later class switches reuse the cached list.
     */
    var classItems = emptyList<ObteZaImageMattingListDataItem>()

    var selectedMaterialId: String? = null
    var selectedTabId: String? = null
    /**
     * state
     */
    var isEnabled = true
    var isFirstVisit = true
    var isProcessing = false
    var hasError = false
    var hasUnsavedResult = false
    var lastMessage: String? = null
    var isExporting = false
    var hasResult = false
    var isLoadingDone = false

    /**
     * LiveData
     */
    private val _tabListLiveData = MutableLiveData<List<ObteZaImageMattingTabItem>>()
    val tabListLiveData: LiveData<List<ObteZaImageMattingTabItem>> get() = _tabListLiveData
    private val _selectedClassLiveData = MutableLiveData<ObteZaImageMattingListDataItem>()
    val selectedClassLiveData: LiveData<ObteZaImageMattingListDataItem> get() = _selectedClassLiveData
    private val _resultLiveData = MutableLiveData<String?>()
    val resultLiveData: LiveData<String?> get() = _resultLiveData
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData
    /**
     * Starts as an empty string, and only postMessage writes to it.
     */
    private val _messageLiveData = UnPeekLiveData("")
    val messageLiveData: ProtectedUnPeekLiveData<String> get() = _messageLiveData

    /**
     * What the editor screen reads and sets.
     */
    private var tabSwitched = false
    private var replaceMode = false
    private var backgroundMode = false
    private var showLoading = false
    private var trackSource: String? = null
    private var categoryName: String? = null
    private var templateId: String? = null

    fun getLoadingData(): LiveData<Boolean> = loadingLiveData
    fun getTabListData(): LiveData<List<ObteZaImageMattingTabItem>> = tabListLiveData
    fun getMaterialData(): LiveData<ObteZaImageMattingListDataItem> = selectedClassLiveData
    fun getFailMsgData(): ProtectedUnPeekLiveData<String> = messageLiveData
    fun getMattingResultData(): LiveData<String?> = resultLiveData
    fun loadTabList(context: Context) = getLocalImageMattingTabList(context)
    fun loadMaterialList(context: Context, id: String) = getImageMattingClassIdList(context, id)
    fun getClassifyId(): String? = currentClassId
    fun setClassifyId(id: String?) { currentClassId = id }
    fun getTabList(): List<ObteZaImageMattingTabItem> = tabItems
    fun getMaterialList(): List<ObteZaImageMattingMaterial> = materials
    fun setPage(page: Int) { currentPage = page }
    fun isTabSwitched(): Boolean = tabSwitched
    fun setTabSwitched(switched: Boolean) { tabSwitched = switched }
    fun isReplaceMode(): Boolean = replaceMode
    fun setReplaceMode(replace: Boolean) { replaceMode = replace }
    fun isBackgroundMode(): Boolean = backgroundMode
    fun setBackgroundMode(background: Boolean) { backgroundMode = background }
    fun setMattingInProgress(inProgress: Boolean) { isProcessing = inProgress }
    fun setTrackSource(source: String) { trackSource = source }
    fun setCategoryName(name: String?) { categoryName = name }
    fun setTemplateId(id: String?) { templateId = id }
    fun setShowLoading(show: Boolean) { showLoading = show }

    /** Sends the picture at path to portrait segmentation; the result comes through getMattingResultData. */
    fun startMatting(path: String) {
        setMattingInProgress(true)
        requestSegmentPortraitPic(path)
    }

    /**
     * 抠图换背景
     */
    fun requestSegmentPortraitPic(filePath: String) =
        scopeNetLife(Dispatchers.IO) {
            // The whole file is read into memory, and NO_WRAP keeps line breaks out of the Base64
            // text.
            val b64 = encodeFileToBase64(filePath)
            val response = TCNetHelper.segmentPortraitPic(b64).response

            // Visual 返回校验
            response.resultImage?.also { base64 ->
                val imagePath = saveFileFromBase64(base64)
                // If saving fails, the exception reaches the catch block below instead.
                _resultLiveData.postValue(imagePath)
            } ?: response.error?.also { error ->
                Logger2.log(
                    TAG,
                    "请求错误, code = ${error.code}, msg = ${error.message}"
                )
                // If the response has neither resultImage nor error, nothing is posted here, and
                // only the finally block clears loading.
                handleVisualError(error)
                _loadingLiveData.postValue(false)
            }
        }.catch {
            // Thrown errors, including those from encoding, the request or parsing, are turned
            // into a message with the conversion-failed text as fallback.
            handleRequestError(it)
        }.finally {
            _loadingLiveData.postValue(false)
        }

    private suspend fun saveFileFromBase64(base64Str: String) =
        withContext(Dispatchers.IO) {
            // Produces <cacheDir>/CacheImageMatting_<millis>.jpg, so each result gets a new file
            // name.
            val outPath =
                NiceFileUtils.getCacheDirPath() + "" + File.separator +
                        "CacheImageMatting" + "_" + System.currentTimeMillis() + ".jpg"
            val outFile = File(outPath)
            try {
                FileOutputStream(outFile).use { outStream ->
                    outStream.write(Base64.decode(base64Str, Base64.NO_WRAP))
                    outStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any write or decode failure is rethrown, so the caller reports it as an error.
                throw e
            }
            outPath
        }

    /**
     * 本地json配置
     */
    fun getLocalImageMattingTabList(mContext: Context) =
        viewModelScope.launch(Dispatchers.IO) {
            // openAssetReader returns null when the asset cannot be opened.
            val reader = openAssetReader(mContext, "obteza_image_matting_tab_data.json")
            val gson = Gson()
            val tabList: List<ObteZaImageMattingTabItem> = reader.use {
                gson.fromJson<List<ObteZaImageMattingTabItem>>(
                    it,
                    object : TypeToken<List<ObteZaImageMattingTabItem>>() {}.type
                )
            }
            tabItems.clear()
            tabItems.addAll(tabList)
            _tabListLiveData.postValue(tabList)
        }

    fun getImageMattingClassIdList(mContext: Context, id: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // A list that parses to empty is parsed again on the next call.
            if (classItems.isEmpty()) {
                val reader = openAssetReader(mContext, "obteza_image_matting_list_data.json")
                val gson = Gson()
                classItems = reader.use {
                    gson.fromJson<List<ObteZaImageMattingListDataItem>>(
                        it,
                        object : TypeToken<List<ObteZaImageMattingListDataItem>>() {}.type
                    )
                }
            }
            // The ids are compared as strings, and firstOrNull yields null when no cid
            // matches, so currentClassId and materials stay unchanged.
            classItems.firstOrNull { it.cid.toString() == id }?.also {
                this@ObteZaImageMattingDetailVM.currentClassId = id
                materials.clear()
                materials.addAll(it.materialList)
                _selectedClassLiveData.postValue(it)
            }
        }

    /**
     * Prints the stack trace and returns null on IOException.
     */
    private fun openAssetReader(mContext: Context, filename: String) =
        try {
            val inputStream = mContext.resources.assets.open(filename)
            InputStreamReader(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    private fun postMessage(message: RequestErrorInfo) {
        _messageLiveData.postValue(message.displayMsg)
    }

    /**
     * Fallback user text passed to both TCNetHelper parse helpers.
     */
    private fun conversionFailedMessage(): String =
        "转换失败，请尝试使用其他图片"

    /**
     * Both error paths end here: the server message is logged, and then displayMsg is posted for
     * the UI.
     */
    private fun logServerMessage(message: RequestErrorInfo) {
        Logger2.log(
            TAG,
            "serverMsg = ${message.serverMsg}"
        )
        postMessage(message)
    }

    private fun encodeFileToBase64(filePath: String): String {
        val file = File(filePath)
        val bytes = UriUtils.uri2Bytes(UriUtils.file2Uri(file))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Covers exceptions thrown during the request.
     */
    private fun handleRequestError(e: Throwable) {
        logServerMessage(
            TCNetHelper.parseThrowable(
                e,
                conversionFailedMessage()
            )
        )
    }

    /**
     * Covers errors reported in a response body that otherwise arrived.
     */
    private fun handleVisualError(e: TCVisualError) {
        logServerMessage(
            TCNetHelper.parseVisualError(
                e,
                conversionFailedMessage()
            )
        )
    }
}
