/*
 * Drives an image-effect editing screen: the screen supplies an original image as base64, and
 * selecting an effect type sends that original to a remote service and shows the returned base64
 * image. Results are kept per type name in an in-memory map, so picking the same type again shows
 * the stored image without a new request. Only one request runs at a time, and a new one is
 * refused within 3 s of the last start unless a result has arrived since. UI state (loading,
 * errors, type list, selected position, result image, save outcome) is published through LiveData.
 * The current image can be decoded and written to the DCIM folder.
 */
package com.obteza.camera.substitute.playway.vm

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.obteza.camera.substitute.playway.bean.ObteZaPlayWayItemSaveState
import com.obteza.camera.substitute.playway.bean.ObteZaPlayWayItemType
import com.blankj.utilcode.util.Utils
import com.drake.net.exception.HttpResponseException
import com.drake.net.scope.AndroidScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.VolcNetHelper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger2

/**
 * Holds all per-screen state; the caches live only as long as this ViewModel.
 */
class ObteZaPlayWayEditVM : ViewModel() {

    val tag = "MagicPlayWayEditVM"

    val loadingLiveData = UnPeekLiveData(false)
    val errorLiveData = UnPeekLiveData("")
    private val _typeListLiveData = UnPeekLiveData<List<ObteZaPlayWayItemType>>()
    val typeListLiveData: ProtectedUnPeekLiveData<List<ObteZaPlayWayItemType>>
        get() = _typeListLiveData
    private val _saveStateLiveData = UnPeekLiveData<ObteZaPlayWayItemSaveState>()
    val saveStateLiveData: ProtectedUnPeekLiveData<ObteZaPlayWayItemSaveState>
        get() = _saveStateLiveData
    private val _resultLiveData = UnPeekLiveData<String>()
    val resultLiveData: ProtectedUnPeekLiveData<String>
        get() = _resultLiveData
    private val _positionLiveData = UnPeekLiveData<Int>()
    val positionLiveData: ProtectedUnPeekLiveData<Int>
        get() = _positionLiveData
    // 各类型对应的图片, base64
    private val imageCache = HashMap<String, String>(6)
    /**
     * Save outcome per type name; a name missing from the map counts as FAILED in getSaveState.
     */
    private val saveStateCache = HashMap<String, ObteZaPlayWayItemSaveState>(6)
    private val originType = ObteZaPlayWayItemType.ORIGIN
    /**
     * The type whose image is actually on display; it changes only when a result is shown, so
     * after a failure it still names the last shown image.
     */
    private var currentType = originType
    /**
     * The type the user picked; it is set before a request starts, so it can run ahead of
     * currentType while loading.
     */
    var selectedType = originType
    /**
     * Set after startRequest returns and cleared only by that request's own finally block, so it
     * is non-null only while the latest request coroutine is alive.
     */
    private var requestScope: AndroidScope? = null

    /**
     * Start time of the last request; selectType puts it back to 0 so the throttle only bites
     * while a request is running or after one failed.
     */
    private var lastRequestTime: Long = 0

    /**
     * Returns -1 when the type list has not been posted yet or the item is not in it.
     */
    private fun indexOfType(item: ObteZaPlayWayItemType): Int {
        val list = typeListLiveData.value ?: emptyList()
        return if (list.isEmpty()) -1 else list.indexOf(item)
    }

    /**
     * Runs the request on the IO dispatcher. Success stores and posts the result and selects the
     * type. Any thrown error ends up in handleRequestError, which reverts to currentType.
     */
    private fun startRequest(targetItem: ObteZaPlayWayItemType): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            Logger2.info(tag, "开始请求接口")
            lastRequestTime = System.currentTimeMillis()
            postLoading(true)
            val originImgBase64 = getCachedImage(ObteZaPlayWayItemType.ORIGIN.itemName)
            val result = requestImageBase64(originImgBase64, targetItem)

            // 再次判断状态. 防止协程结束后, 调用改变下状态
            // The coroutine's own state: requestScope is assigned only after startRequest returns,
            // so a quick answer could otherwise find it still null and be dropped with loading left on.
            if (!isActive) {
                Logger2.warn(tag, "任务被取消, 不再执行结果回调")
                return@scopeNetLife
            }
            Logger2.info(tag, "成功返回结果, name = ${targetItem.name}")
            // Stored before posting, so a later loadResult for this type takes the cache path.
            cacheImage(targetItem.itemName, result)
            _resultLiveData.postValue(result)
            selectType(targetItem)
            postLoading(false)

        }.catch { e ->
            handleRequestError(e)
            postLoading(false)

        }.finally {
            // 发送请求协程结束 释放
            if (requestScope === this) requestScope = null
        }
    }

    /**
     * Picks the remote call by the item's actionType and returns the image as base64. For 7 and 3
     * the option string goes through toInt, so a non-numeric option throws and is reported as a
     * generic failure. Any other action type returns an empty string, which the cache then treats
     * as a miss.
     */
    private suspend fun requestImageBase64(originImgBase64: String, targetItem: ObteZaPlayWayItemType) =
        when (targetItem.actionType) {
            1 -> {
                VolcNetHelper.requestHeadImage(
                    targetItem.option,
                    originImgBase64
                ).image
            }
            7 -> {
                VolcNetHelper.requestSketch(
                    targetItem.option.toInt(),
                    originImgBase64
                ).image
            }
            3 -> {
                val req = TCNetHelper.getChangeAge(
                    originImgBase64,
                    targetItem.option.toInt()
                )
                val response = TCNetHelper.getResult("ChangeAgePic", payload = req)
                val result = response.response.resultImage
                // A null resultImage becomes an empty string.
                result ?: ""
            }
            else -> ""
        }

    /**
     * Only the toast text reaches errorLiveData. reloadCurrent then shows currentType again,
     * usually from the cache, which also resets selectedType.
     */
    private fun postError(pair: Pair<String, String>) {
        errorLiveData.postValue(pair.first)
        reloadCurrent()
    }

    /**
     * Reads the JSON "code" and "message" of an error body. The three listed codes replace the
     * default toast. A body that is not a JSON object, or lacks these fields, throws into the
     * catch, and the default toast is kept.
     */
    private fun parseErrorBody(bodyStr: String, defaultToast: String): Pair<String, String> {
        var toast = defaultToast
        var msg = ""
        try {
            val json = JsonParser.parseString(bodyStr) as JsonObject
            val code = json["code"].asInt

            when (code) {
                62600 -> {
                    toast = "检测到人脸数量大于3个, 试试其他照片吧~"
                    msg = "${json["message"].asString}"
                }
                60102 -> {
                    toast = "无法检测到人脸，试试其他照片吧~"
                    msg = "${json["message"].asString}"
                }
                60208 -> {
                    toast = "上传图片包含敏感信息, 试试其他照片吧~"
                    msg = "${json["message"].asString}"
                }
                else -> {
                    // Unknown codes keep the default toast and only record the code and message.
                    msg = "code = $code, msg = ${json["message"].asString}"
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            msg = "$e"
        }

        return toast to msg
    }

    /**
     * The default toast is used for every failure except the mapped error-body codes.
     */
    private fun handleRequestError(e: Throwable) {
        var toast = "转换失败，请尝试使用其他图片"
        var msg = ""

        when (e) {
            // 接口返回错误
            is HttpResponseException -> {
                val response = e.response
                val bodyStr = response.body
                val code = response.code

                // Without a body, the HTTP status code and message are recorded.
                if (bodyStr == null) {
                    msg = "code = $code, msg = ${response.message}"

                } else {
                    val pair = parseErrorBody(bodyStr.string(), toast)
                    toast = pair.first
                    msg = pair.second
                }
            }
            else -> {
                msg = "$e"
            }
        }
        postError(toast to msg)
    }

    companion object CacheDirs {
        // 限制请求间隔, 至少3s
        private const val requestIntervalMs = 3000
        const val jpgSuffix = ".jpg"
        private const val appDirName = "DuoDuoTeXiao"

        /**
         * Returns a directory path ending in a separator. It prefers the app's external cache dir
         * and falls back to a named folder under external storage when that dir is null or cannot
         * be created.
         */
        private val cacheDirectory: String
            get() {
                var dir = Utils.getApp().externalCacheDir
                if (dir != null) {
                    if (!dir.isDirectory || !dir.exists()) {
                        dir.mkdirs()
                    }
                }
                if (dir == null || !dir.exists()) {
                    dir = File(Environment.getExternalStorageDirectory(), appDirName)
                    if (!dir.isDirectory || !dir.exists()) {
                        dir.mkdirs()
                    }
                }
                return dir.absolutePath + File.separator
            }

        /**
         * Builds <external storage>/DCIM/DuoDuoTeXiao/ with a trailing separator. apply runs the
         * directory creation but still returns the string; mkdir creates only that last folder
         * level.
         */
        private fun buildDcimPath() = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${Environment.DIRECTORY_DCIM}${File.separator}${appDirName}${File.separator}".apply {
            try {
                val path = File(this)
                if (!path.exists()) {
                    path.mkdir()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Broadcasts a media-scan request for the file so gallery apps index the saved image.
     */
    private fun scanMediaFile(s: String) {
        val uri = Uri.parse("file://$s")
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        Utils.getApp().sendBroadcast(intent)
    }

    /**
     * Posts the list index, which is -1 if the type is not listed. It also clears the throttle
     * time, so a request can follow at once after a shown result.
     */
    fun selectType(targetItem: ObteZaPlayWayItemType) {
        currentType = targetItem
        _positionLiveData.postValue(indexOfType(targetItem))
        selectedType = targetItem
        lastRequestTime = 0
    }

    /**
     * The original is marked SAVED, so saving while it is shown writes no file. An empty string is
     * ignored.
     */
    fun saveOriginImage(originImgBase64: String) {
        if (originImgBase64.isEmpty()) {
            return
        }
        val type = ObteZaPlayWayItemType.ORIGIN
        cacheImage(type.itemName, originImgBase64)
        putSaveState(type.itemName, ObteZaPlayWayItemSaveState.SAVED)
        // Sets the value directly rather than posting, so this must be called on the main thread.
        _resultLiveData.value = originImgBase64
    }

    /**
     * Order matters: a cache hit beats the throttle. Example: a request starts at t=10000 ms. A
     * call at t=11500 for an uncached type is refused (1500 ≤ 3000), while a call for a cached
     * type is shown at once and cancels the running request.
     */
    fun loadResult(targetItem: ObteZaPlayWayItemType) {
        val cacheImgBase64 = getCachedImage(targetItem.itemName)
        if (cacheImgBase64.isNotEmpty()) {
            // 有缓存, 直接展示
            cancelWork()
            Logger2.info(tag, "缓存中有结果, 直接展示结果. name = ${targetItem.name}")
            _resultLiveData.postValue(cacheImgBase64)
            selectType(targetItem)
            return
        }

        // 根据上次请求时间判断是否可请求
        if (!canRequestNow()) {
            Logger2.warn(tag, "请求太频繁啦~请稍后再试")
            errorLiveData.postValue("请求太频繁啦~请稍后再试")
            return
        }

        // 取消之前的请求, 再发送新请求
        cancelWork()
        // selectedType moves now, but currentType changes only on success.
        selectedType = targetItem
        // Any earlier request was cancelled just above, so at most one request scope is tracked.
        requestScope = startRequest(targetItem)
    }

    private fun cacheImage(s: String, imgBase64: String) {
        imageCache[s] = imgBase64
    }

    private fun putSaveState(type: String, state: ObteZaPlayWayItemSaveState) {
        saveStateCache[type] = state
    }

    /**
     * Drops all cached base64 images along with their save states.
     */
    override fun onCleared() {
        super.onCleared()
        imageCache.clear()
        saveStateCache.clear()
    }

    private fun getCachedImage(type: String) = imageCache[type] ?: ""

    /**
     * True for a type that has never been saved, because a missing entry reads as FAILED.
     */
    fun needsSave(): Boolean {
        val saveState = getSaveState(currentType.itemName)
        return (saveState != ObteZaPlayWayItemSaveState.SUCCESS && saveState != ObteZaPlayWayItemSaveState.SAVED)
    }

    private fun getSaveState(type: String) = saveStateCache[type] ?: ObteZaPlayWayItemSaveState.FAILED

    fun isSelected(item: ObteZaPlayWayItemType) = item.itemName == selectedType.itemName

    fun isLoading(): Boolean = loadingLiveData.value == true

    /**
     * Does nothing unless the loading flag is set and the scope is still active. The cancelled
     * coroutine's isActive check stops it from posting its result.
     */
    fun cancelWork() {
        if (!isLoading()) return
        if (requestScope?.isActive == true) {
            Logger2.warn(tag, "cancelWork")
            requestScope?.cancel()
            postLoading(false)
        }
    }

    fun reloadCurrent() {
        loadResult(currentType)
    }

    private fun postLoading(isLoading: Boolean) {
        loadingLiveData.postValue(isLoading)
    }

    /**
     * Keeps the types whose actionType matches the intent extra (0 if absent), plus the entry with
     * the literal itemName, which stays available for every action.
     */
    fun filterTypesByIntent(intent: Intent) {
        val actionType = intent.getIntExtra("key_action_type", 0)
        val filterList = ArrayList<ObteZaPlayWayItemType>()
        for (type in ObteZaPlayWayItemType.values()) {
            if (type.actionType == actionType || type.itemName == "原图") {
                filterList.add(type)
            }
        }

        _typeListLiveData.postValue(filterList)
    }

    /**
     * A SUCCESS or SAVED type is reported as SAVED without writing again. An empty cached image
     * records FAILED so the screen can react.
     */
    fun saveCurrentImage() {
        val type = currentType.itemName
        val state = getSaveState(type)
        if (state == ObteZaPlayWayItemSaveState.SUCCESS || state == ObteZaPlayWayItemSaveState.SAVED) {
            postSaveState(ObteZaPlayWayItemSaveState.SAVED)
            return
        }

        val imgBase64 = getCachedImage(type)
        if (imgBase64.isEmpty()) {
            val saveState = ObteZaPlayWayItemSaveState.FAILED
            postSaveState(saveState)
            putSaveState(type, saveState)
            return
        }

        // The state is posted and recorded only after the IO write finishes; saving the same type
        // twice before then writes two files.
        viewModelScope.launch {
            val saveSuccess = saveBase64ToFile(jpgSuffix, imgBase64)
            val saveState =
                if (saveSuccess) ObteZaPlayWayItemSaveState.SUCCESS else ObteZaPlayWayItemSaveState.FAILED
            postSaveState(saveState)
            putSaveState(type, saveState)
        }
    }

    private fun postSaveState(state: ObteZaPlayWayItemSaveState) {
        _saveStateLiveData.postValue(state)
    }

    /**
     * Strict comparison: exactly 3000 ms after the last start is still refused.
     */
    private fun canRequestNow() = System.currentTimeMillis() - lastRequestTime > requestIntervalMs

    /**
     * Writes the decoded bytes to a file named DuoDuoTeXiao_<millis><extension> in the DCIM
     * folder. It returns false if building the stream, decoding or writing throws.
     */
    private suspend fun saveBase64ToFile(fileExtension: String, base64Str: String): Boolean {
        return withContext(Dispatchers.IO) {
            val dirPath = buildDcimPath()
            val filePath =
                "$dirPath${appDirName}_${System.currentTimeMillis()}${fileExtension}"
            val file = File(filePath)
            return@withContext try {
                FileOutputStream(file).use { fos ->
                    // NO_WRAP decoding expects the base64 text without line breaks.
                    val dest: ByteArray = Base64.decode(base64Str, Base64.NO_WRAP)
                    fos.write(dest)
                    fos.flush()
                }
                scanMediaFile(file.absolutePath)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
