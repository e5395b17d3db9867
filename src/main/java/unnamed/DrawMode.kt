package unnamed

import android.opengl.GLES20

/**
 * How the shapes' vertices are drawn: a fan around the first vertex.
 */
object DrawMode {
    fun mode() = GLES20.GL_TRIANGLE_FAN
}
