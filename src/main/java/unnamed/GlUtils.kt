package unnamed

import android.opengl.GLES20

/**
 * Checks of OpenGL ES calls.
 */
object GlUtils {
    /** Throws when the last GL call named op left an error. */
    fun checkGlError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$op: glError 0x${Integer.toHexString(error)}")
        }
    }
}
