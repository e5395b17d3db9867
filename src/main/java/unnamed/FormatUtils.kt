package unnamed

import java.util.Locale

/** A preview's seconds as two digits (3 gives "03"), shown after the preview's "00:". */
object FormatUtils {
    fun formatTime(seconds: Int): String = String.format(Locale.US, "%02d", seconds)
}
