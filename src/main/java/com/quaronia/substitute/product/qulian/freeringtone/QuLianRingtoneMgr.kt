package com.quaronia.substitute.product.qulian.freeringtone

import android.content.ContentValues
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The free ringtones on the device: each is downloaded once to the app's ringtone folder as <name>.mp3, previewed
 * with one MediaPlayer at a time, and made the phone's ringtone through the media store and RingtoneManager.
 */
object QuLianRingtoneMgr {
    private var player: MediaPlayer? = null
    private var playingName: String? = null

    private fun file(name: String): File {
        val app = Utils.getApp()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_RINGTONES) ?: File(app.filesDir, "ringtones")
        return File(dir, "$name.mp3")
    }

    fun isDownloaded(name: String): Boolean = file(name).isFile

    /** Fetches the ringtone; gives its file, or null when the download fails. */
    suspend fun download(url: String, name: String): File? = withContext(Dispatchers.IO) {
        val target = file(name)
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return@withContext null
                target.parentFile?.mkdirs()
                val part = File(target.path + ".part")
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                if (part.renameTo(target)) target else null
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun isPlaying(name: String): Boolean = playingName == name && player?.isPlaying == true

    /** Plays the downloaded ringtone from the start, stopping any other preview. */
    fun play(name: String) {
        stop()
        player = MediaPlayer().apply {
            setDataSource(file(name).path)
            setOnCompletionListener { stop() }
            prepare()
            start()
        }
        playingName = name
    }

    fun stop() {
        player?.release()
        player = null
        playingName = null
    }

    /** Adds the downloaded ringtone to the media store as a ringtone and makes it the default one. */
    fun setAsRingtone(name: String) {
        val app = Utils.getApp()
        val source = file(name)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, source.name)
            put(MediaStore.MediaColumns.TITLE, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
            } else {
                @Suppress("DEPRECATION")
                put(MediaStore.MediaColumns.DATA, source.path)
            }
        }
        val uri = app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            app.contentResolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } }
        }
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, uri)
    }
}
