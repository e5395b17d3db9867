package unnamed

import java.io.File
import java.io.IOException

/** Small file reads for the editor. */
object FileHelper {
    /** The file's text (UTF-8); empty when it can't be read. */
    fun readText(path: String): String = try {
        File(path).readText()
    } catch (e: IOException) {
        ""
    }
}
