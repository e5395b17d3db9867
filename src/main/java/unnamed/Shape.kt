package unnamed

import android.opengl.Matrix
import java.nio.FloatBuffer

/**
 * A flat shape drawn with OpenGL ES: x,y vertices in a float buffer and a model matrix. setViewSize hands on the
 * size of the view it is drawn in, after which onTransformChanged runs.
 */
abstract class Shape {
    abstract var vertexBuffer: FloatBuffer

    private val modelMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    private var viewWidth = 0
    private var viewHeight = 0

    fun componentsPerVertex() = 2

    fun matrix(): FloatArray = modelMatrix

    fun viewWidth() = viewWidth

    fun viewHeight() = viewHeight

    fun vertexCount() = vertexBuffer.limit() / componentsPerVertex()

    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        onTransformChanged()
    }

    /** Called after the vertices were rewritten. */
    protected open fun onVertexBufferUpdated() {
    }

    open fun onTransformChanged() {
    }

    abstract fun draw()
}

/** Scales a 4x4 model matrix in x and y. */
fun FloatArray.scale(x: Float, y: Float) = Matrix.scaleM(this, 0, x, y, 1f)

/** Moves a 4x4 model matrix in x and y. */
fun FloatArray.translate(x: Float, y: Float) = Matrix.translateM(this, 0, x, y, 0f)
