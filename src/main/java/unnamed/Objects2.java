/*
 * Argument checks for IntOptional, handed on to Lightweight-Stream-API's Objects.
 */
package unnamed;

import com.annimon.stream.Objects;

public final class Objects2 {

    private Objects2() {
    }

    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }
}
