/*
 * Loads the emoji lists once into a ViewModel and signals the load through one LiveData flag,
 * which three accessors return alike. The collection is a JSON array of URLs in SharedPreferences,
 * read and rewritten whole by the static helpers. The other static helpers work on files.
 * downloadImage writes to a .part file and then renames it, viewToBitmap cuts a view's area out of
 * a drawing of the whole window, and saveBitmap writes a PNG. Both file writers ask the media
 * scanner to index the finished file.
 */
package com.quaronia.substitute.product.meili.tab3

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaronia.substitute.common.ContentFiles
import unnamed.DownloadCallback
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The emoji pages' data: the lists of the asset meili_emoji_data.json (file names made into URLs by ContentFiles)
 * and the collected URLs, which SharedPreferences keep on the device. Downloaded emojis and saved pictures go to
 * DCIM/MeiLi; an emoji counts as downloaded while its file is there.
 */
class DataParseModel : ViewModel() {

    /** The four lists of the data file. */
    class ListDate(
        val hot: List<String> = emptyList(),
        val like: List<String> = emptyList(),
        val dynamicExpressionPack: List<String> = emptyList(),
        val make: List<String> = emptyList(),
    )

    /**
     * False until loadData; refreshLiveData, getLoadState and loadedLiveData all hand out this
     * same object.
     */
    private val loaded = MutableLiveData(false)
    /**
     * The application context, kept so getCollectList can read the preferences without holding an
     * activity.
     */
    private var context: Context? = null

    /**
     * Renames the generated getter on the JVM so it doesn't clash with getListDate below, which
     * returns the same value.
     */
    @get:JvmName("listDateProp")
    var listDate = ListDate()
        private set

    fun getListDate(): ListDate = listDate

    /** Reads the lists and the collection, then reports true through the load state. */
    fun loadData(context: Context) {
        val json = context.assets.open(DATA_ASSET).bufferedReader().use { it.readText() }
        val raw = Gson().fromJson(json, ListDate::class.java)
        listDate = ListDate(urls(raw.hot), urls(raw.like), urls(raw.dynamicExpressionPack), urls(raw.make))
        this.context = context.applicationContext
        // Set last, after listDate and context, so an observer that reacts to true already sees
        // the lists and the collection. Setting a LiveData value this way requires the main
        // thread.
        loaded.value = true
    }

    /** The collected URLs as they stand now (none before loadData). */
    fun getCollectList(): List<String> = context?.let { readCollect(it) } ?: emptyList()

    fun refreshLiveData(): LiveData<Boolean> = loaded

    fun getLoadState(): LiveData<Boolean> = loaded

    fun loadedLiveData(): LiveData<Boolean> = loaded

    /**
     * A list absent or null in the JSON gives an empty list; names keep their order, and
     * duplicates are kept.
     */
    private fun urls(names: List<String>?): List<String> = names.orEmpty().map { ContentFiles.url(it) }

    companion object {
        private const val DATA_ASSET = "meili_emoji_data.json"
        private const val PREFS = "meili_collect"
        private const val KEY_COLLECT = "collect_list"
        private const val SAVE_DIR = "MeiLi"

        private fun readCollect(context: Context): List<String> {
            val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_COLLECT, null)
                ?: return emptyList()
            return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        }

        private fun writeCollect(context: Context, list: List<String>) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_COLLECT, Gson().toJson(list)).apply()
        }

        @JvmStatic
        fun addCollect(context: Context, url: String) {
            val list = readCollect(context)
            // A URL already there is not added again, and a new one goes to the end. For example,
            // [a] plus b gives [a, b], and adding a again leaves it unchanged.
            if (!list.contains(url)) writeCollect(context, list + url)
        }

        @JvmStatic
        fun deleteCollect(context: Context, url: String) {
            // Removes the first match only, and rewrites the list even when the URL was absent.
            writeCollect(context, readCollect(context) - url)
        }

        private fun saveDir(): File =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), SAVE_DIR)

        /**
         * The file is named by the text after the last slash, so two URLs ending in the same name
         * share one file: .../x/1.gif and .../y/1.gif both map to DCIM/MeiLi/1.gif.
         */
        private fun downloadFile(url: String): File = File(saveDir(), url.substringAfterLast('/'))

        @JvmStatic
        fun isDownloaded(url: String): Boolean = downloadFile(url).isFile

        /** Fetches the image into DCIM/MeiLi on the calling thread and reports whether it worked. */
        @JvmStatic
        fun downloadImage(context: Context, url: String, callback: DownloadCallback) {
            val file = downloadFile(url)
            // ok is false on a non-200 answer or on any exception; otherwise it is whatever
            // renameTo returns.
            val ok = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        false
                    } else {
                        saveDir().mkdirs()
                        // Written under a temporary name first, so an interrupted copy leaves no
                        // file that isDownloaded would count.
                        val part = File(file.path + ".part")
                        connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                        part.renameTo(file)
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                false
            }
            if (ok) MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
            // Called exactly once, on the calling thread, whatever the outcome.
            callback.downloadSuccess(ok)
        }

        /** The part of the activity's window that the view covers, views drawn over it included. */
        @JvmStatic
        fun viewToBitmap(activity: Activity, view: View): Bitmap {
            val decor = activity.window.decorView
            // Needs a laid-out window, since createBitmap rejects a zero width or height.
            val whole = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(whole))
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val area = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            // Clips the view's rectangle to the bitmap. For example, a 400-pixel-high view whose
            // top is at 1800 in a 1920-high window keeps 120 rows.
            area.intersect(0, 0, whole.width, whole.height)
            return Bitmap.createBitmap(whole, area.left, area.top, area.width(), area.height())
        }

        @JvmStatic
        fun captureBitmap(activity: Activity, view: View): Bitmap = viewToBitmap(activity, view)

        @JvmStatic
        fun getViewBitmap(activity: Activity, view: View): Bitmap = viewToBitmap(activity, view)

        /** Writes the bitmap as DCIM/MeiLi/<name>.png and tells the media scanner. */
        @JvmStatic
        fun saveBitmap(
            context: Context,
            bitmap: Bitmap,
            name: String,
            onSaveSuccess: () -> Unit,
            onSaveFailure: () -> Unit,
        ) {
            val file = File(saveDir(), "$name.png")
            val ok = try {
                saveDir().mkdirs()
                // ok is compress's own result, and use closes the stream on either path.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                false
            }
            if (ok) {
                MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
                onSaveSuccess()
            } else {
                onSaveFailure()
            }
        }
    }
}
