/*
 * Formats log and debug texts, such as DownloadRange.toString, independently of the device locale.
 */
package unnamed;

import java.util.Locale;

public class FormatUtils2 {

    public static String formatString(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
