package unnamed

import android.graphics.Typeface
import android.widget.TextView

/** The typeface of a text layer: one of the two built-in styles (plain, bold) or a downloaded font file. */
object TextFontUtils {
    fun applyDefaultTypeface(textView: TextView?, bold: Boolean) {
        textView?.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun applyTypefaceFile(textView: TextView?, bold: Boolean, fontPath: String?) {
        textView?.setTypeface(Typeface.createFromFile(fontPath), if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}

/** Another name of TextFontUtils.applyDefaultTypeface. */
object TextViewUtils {
    fun applyStyle(textView: TextView, bold: Boolean) = TextFontUtils.applyDefaultTypeface(textView, bold)
}
