/*
 * Draws a regular polygon through OpenGL ES. The vertex buffer holds the center, one rim point per
 * side on a circle, and then the first rim point again. Setting the center, rotation or radius
 * rebuilds the vertices at once. Moving the center or a transform change also redoes aspect-ratio
 * correction, which undoes the previous scale and offset on the matrix before applying new ones.
 */
package unnamed

import android.graphics.PointF
import android.opengl.GLES20
import java.nio.FloatBuffer
import kotlin.math.cos
import kotlin.math.sin

/**
 * Regular polygon shape.
 */
open class RegularPolygon(private val sides: Int) : Shape() {

    /**
     * This leaves room for sides + 2 vertices, so a hexagon needs 8.
     */
    override var vertexBuffer: FloatBuffer =
        BufferUtils.allocateFloatBuffer((sides + 2) * componentsPerVertex())

    var centerX = 0f
        set(value) {
            field = value
            updateVertices()
            updateTransform()
        }
    var centerY = 0f
        set(value) {
            field = value
            updateVertices()
            updateTransform()
        }
    var rotation: Float = 0f
        set(value) {
            // The remainder keeps the sign, so -450 becomes -90, which is the same angle.
            field = value % 360
            updateVertices()
        }
    var radius = 1f
        set(value) {
            field = value
            updateVertices()
        }

    private var offsetX = 0f
    private var offsetY = 0f
    private var scaleX = 1f
    private var scaleY = 1f

    init {
        if (sides < 3) throw IllegalArgumentException(
            "Polygon should have at least 3 sides.")
        // Property initialisers assign fields without running their setters, so this explicit call
        // is what fills the buffer the first time.
        updateVertices()
    }

    /**
     * Center of polygon.
     */
    var center: PointF
        get() = PointF(centerX, centerY)
        set(value) {
            centerX = value.x
            centerY = value.y
        }

    private fun updateVertices() {
        vertexBuffer.apply {
            clear()
            put(centerX)
            put(centerY)

            // The angle is converted from degrees to radians, and each rim point sits t further
            // round. With 4 sides, t is pi/2, so at rotation 0 the square's corners lie on the
            // axes.
            var a = rotation * (Math.PI / 180).toFloat()
            val t = 2 * Math.PI.toFloat() / sides
            for (i in 0 until sides) {
                put(centerX + radius * cos(a))
                put(centerY + radius * sin(a))
                a += t
            }
            // The absolute get reads floats 2 and 3, the first rim point, without moving the
            // position.
            put(get(2))
            put(get(3))
            flip()
        }

        onVertexBufferUpdated()
    }

    private fun updateTransform() {
        // Reset transforms
        matrix().scale(1f / scaleX, 1f / scaleY)
        matrix().translate(-offsetX, -offsetY)

        // Work out scale and offset according to new aspect ratio
        if (viewHeight() > viewWidth()) {
            // For a 1080x1920 view, scaleX is 0.5625, and offsetX is chosen so that centerX*scaleX
            // + offsetX equals centerX.
            scaleX = viewWidth().toFloat() / viewHeight()
            scaleY = 1f
            offsetX = centerX * (1 - scaleX)
            offsetY = 0f
        } else if (viewHeight() < viewWidth()) {
            scaleX = 1f
            scaleY = viewHeight().toFloat() / viewWidth()
            offsetX = 0f
            offsetY = centerY * (1 - scaleY)
        } else {
            scaleX = 1f
            scaleY = 1f
            offsetX = 0f
            offsetY = 0f
        }

        matrix().translate(offsetX, offsetY)
        matrix().scale(scaleX, scaleY)
    }

    override fun onTransformChanged() {
        super.onTransformChanged()
        updateTransform()
    }

    override fun draw() {
        GLES20.glDrawArrays(DrawMode.mode(), 0, vertexCount())
        GlUtils.checkGlError("glDrawArrays")
    }
}
