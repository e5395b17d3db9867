package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.obteza.camera.substitute.imagematting.stickerview.ObteZaElementContainerView

/**
 * One element on an ObteZa canvas: a view (the anchor view, made by createAnchorView) of width x height pixels,
 * shown scaled, turned and faded, centred posX/posY pixels away from the centre of its container (the source
 * bounds). attachToContainer adds the view, hidden until it is first laid out; updateLayout applies the geometry to
 * it; hit tests turn the touch back by the element's rotation around the element's centre.
 */
abstract class BaseStickerElement(private val context: Context, val type: String) : Cloneable {
    private var container: ObteZaElementContainerView? = null
    private var anchorView: View? = null
    private var width = 0f
    private var height = 0f
    private var posX = 0f
    private var posY = 0f
    private var scale = 1f
    private var rotation = 0f
    private var alpha = 1f
    protected var maxScale = 4f

    protected abstract fun createAnchorView(context: Context): View

    open fun attachToContainer(containerView: ObteZaElementContainerView?, showEdit: Boolean) {
        container = containerView ?: return
        val view = anchorView ?: createAnchorView(context).also { anchorView = it }
        view.layoutParams = FrameLayout.LayoutParams(
            if (width == 0f) FrameLayout.LayoutParams.WRAP_CONTENT else width.toInt(),
            if (height == 0f) FrameLayout.LayoutParams.WRAP_CONTENT else height.toInt()
        )
        view.visibility = View.INVISIBLE
        containerView.addView(view)
    }

    /** Removes the element's view from its container. */
    open fun detachView() {
        container?.removeView(anchorView)
        container = null
    }

    fun getAnchorView(): View? = anchorView

    fun getContainer(): ObteZaElementContainerView? = container

    open fun updateLayout() {
        val view = anchorView ?: return
        (view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.width = if (width == 0f) FrameLayout.LayoutParams.WRAP_CONTENT else width.toInt()
            it.height = if (height == 0f) FrameLayout.LayoutParams.WRAP_CONTENT else height.toInt()
            view.layoutParams = it
        }
        view.x = clampX(posX, width.toInt())
        view.y = clampY(posY, height.toInt())
        view.scaleX = scale
        view.scaleY = scale
        view.rotation = rotation
        view.alpha = alpha
    }

    fun getWidth(): Float = width
    fun setWidth(width: Int) { this.width = width.toFloat() }
    fun getHeight(): Float = height
    fun setHeight(height: Int) { this.height = height.toFloat() }
    fun getPosX(): Float = posX
    fun getPosY(): Float = posY
    fun setOffsetX(offset: Int) { posX = offset.toFloat() }
    fun setOffsetY(offset: Int) { posY = offset.toFloat() }
    fun getScale(): Float = scale
    fun setScale(scale: Float) { this.scale = scale }
    fun getRotation(): Float = rotation
    fun setRotation(rotation: Float) { this.rotation = rotation }
    fun getAlpha(): Float = alpha

    /** The container's area, whose centre the position is counted from; null without a container. */
    fun getSourceBounds(): Rect? = container?.let { Rect(0, 0, it.width, it.height) }

    /** The element as shown (scaled), in its container's pixels. */
    fun getBounds(): Rect {
        val centerX = (getSourceBounds()?.centerX() ?: 0) + posX
        val centerY = (getSourceBounds()?.centerY() ?: 0) + posY
        val halfWidth = width * scale / 2
        val halfHeight = height * scale / 2
        return Rect((centerX - halfWidth).toInt(), (centerY - halfHeight).toInt(),
            (centerX + halfWidth).toInt(), (centerY + halfHeight).toInt())
    }

    open fun getBorderBounds(): Rect = getBounds()

    open fun getInsetBefore(): Int = 0

    open fun getInsetAfter(): Int = 0

    /** The left edge of a box size wide centred at position pos, with the centre kept inside the container. */
    fun clampX(pos: Float, size: Int): Float {
        val half = (getSourceBounds()?.width() ?: 0) / 2f
        return half + pos.coerceIn(-half, half) - size / 2f
    }

    fun clampY(pos: Float, size: Int): Float {
        val half = (getSourceBounds()?.height() ?: 0) / 2f
        return half + pos.coerceIn(-half, half) - size / 2f
    }

    /** Whether a touch at x, y (container pixels) falls in rect, once turned back by the element's rotation. */
    fun containsTouch(x: Float, y: Float, rect: Rect): Boolean {
        val point = floatArrayOf(x, y)
        if (rotation != 0f) {
            val bounds = getBounds()
            Matrix().apply { postRotate(-rotation, bounds.exactCenterX(), bounds.exactCenterY()) }.mapPoints(point)
        }
        return rect.contains(point[0].toInt(), point[1].toInt())
    }

    fun isTouchInside(x: Float, y: Float): Boolean = containsTouch(x, y, getBounds())

    /** The angle in degrees, brought into -180..180. */
    fun normalizeAngle(angle: Float): Float {
        var result = angle % 360
        if (result > 180) result -= 360
        if (result < -180) result += 360
        return result
    }

    open fun hide() {
        anchorView?.visibility = View.INVISIBLE
    }

    open fun showDecoration() {}

    open fun showDecorationView() {}

    open fun onTouchDown() {}

    open fun onTouchUp() {}

    /** Moves the element by x, y pixels. */
    open fun onMove(x: Float, y: Float) {
        posX += x
        posY += y
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
