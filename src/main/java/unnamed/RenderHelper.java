/*
 * Reports whether a renderer is supported; the answer is always false.
 */
package unnamed;

import com.quaveren.sxedit.SXCustomSourceProvider;

public final class RenderHelper {
    public static boolean isSupported(SXCustomSourceProvider.Renderer renderer) {
        return false;
    }
}
