package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's key-value store on SharedPreferences, set up by the Application. Plain values keep their type; any other
 * object is kept as Gson JSON beside its class name, so getObject and get give back an object of the class put in.
 */
object PreferenceStore {
    private const val OBJECT_PREFIX = "object:"
    private const val FONT_PATH_PREFIX = "font_path:"
    private val gson = Gson()
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** An A/B switch the server turned on. */
    fun isFeatureOn(key: String): Boolean = getBoolean(key)

    fun getInt(key: String, def: Int = 0): Int = prefs.getInt(key, def)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, def: Long = 0L): Long = prefs.getLong(key, def)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun contains(key: String): Boolean = prefs.contains(key)

    /** Stores a value of any type: a Boolean, number or String as itself, anything else as an object. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, OBJECT_PREFIX + value.javaClass.name + '\n' + gson.toJson(value))
        }
        editor.apply()
    }

    /** The value stored under key as it was put, or null. */
    fun get(key: String): Any? {
        val value = prefs.all[key]
        if (value !is String || !value.startsWith(OBJECT_PREFIX)) return value
        val className = value.substring(OBJECT_PREFIX.length, value.indexOf('\n'))
        return gson.fromJson(value.substring(value.indexOf('\n') + 1), Class.forName(className))
    }

    fun putObject(key: String, value: Any?) = put(key, value)

    fun getObject(key: String): Any? = get(key)

    /** Where the font downloaded from url is kept, or null while it has none. */
    fun getLocalPath(url: String): String? = getString(FONT_PATH_PREFIX + url)

    fun saveFontPath(url: String, path: String) = putString(FONT_PATH_PREFIX + url, path)

    fun removeFontPath(url: String) = prefs.edit().remove(FONT_PATH_PREFIX + url).apply()

    /** Downloads the font at url again; its end records the new path. */
    fun download(url: String) = FontDownloader.download(url)
}
