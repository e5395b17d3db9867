/*
 * Logging sink that reports whether a level and category are enabled and writes messages.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {

    boolean isLoggable(int level, @Nullable String category);

    void log(
            int level,
            @Nullable String category,
            @NonNull String message
    );
}
