/*
 * Holds one GL program and two fixed quads of positions and texture coordinates in direct buffers.
 * Each draw clears to black, uploads the transform matrix, points both attributes at the buffers,
 * binds the texture as external and draws a four-vertex strip. The matrix array is handed out as
 * it is, so callers change it in place between draws, and resetMatrix sets it back to identity.
 */
package unnamed

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws an external (OES) texture, such as a video decoder's frames, over the viewport as one quad
 * moved by a 4x4 transform matrix that callers scale, rotate and translate. Used on the GL thread:
 * init compiles the program, draw renders, release deletes it.
 */
class OesTextureFilter {
    private val transformMatrix = FloatArray(16).apply { Matrix.setIdentityM(this, 0) }
    private var program = 0
    /**
     * The corners run bottom-left, bottom-right, top-left, top-right, the order a triangle strip
     * needs, and cover clip space from -1 to 1; texCoords lists the same corners from 0 to 1, so
     * each vertex shows the matching texture corner.
     */
    private val vertices = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
    private val texCoords = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)

    /**
     * The live array is returned, so Matrix calls on it take effect at the next draw.
     */
    fun getTransformMatrix(): FloatArray = transformMatrix

    fun resetMatrix() = Matrix.setIdentityM(transformMatrix, 0)

    fun init() {
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT))
        GLES20.glLinkProgram(program)
        GlUtils.checkGlError("link")
    }

    fun draw(textureId: Int) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, transformMatrix, 0)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
    }

    fun release() {
        // Zero stands for no program, so release before init or a second time deletes nothing.
        if (program != 0) GLES20.glDeleteProgram(program)
        program = 0
    }

    private fun shader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private companion object {
        const val VERTEX = "uniform mat4 uMatrix;\nattribute vec4 aPosition;\nattribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\nvoid main() {\n  gl_Position = uMatrix * aPosition;\n  vTexCoord = aTexCoord;\n}\n"
        const val FRAGMENT = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n" +
            "varying vec2 vTexCoord;\nuniform samplerExternalOES sTexture;\n" +
            "void main() {\n  gl_FragColor = texture2D(sTexture, vTexCoord);\n}\n"

        /**
         * GL reads these values outside the Java heap, so the buffer is direct and in native byte
         * order, 4 bytes per float; position(0) rewinds it so reading starts at the first value.
         */
        fun floatBuffer(vararg values: Float): FloatBuffer = ByteBuffer.allocateDirect(values.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(values).position(0) }
    }
}
