/*
 * Keeps the position, scale and rotation of one overlay element laid out around the centre of a
 * bounds rectangle, and applies them to a child view of its container. Mutators such as
 * translateBy and scaleAndRotate change only the fields; refresh then writes them to the view,
 * either by resizing layout params or through view scale and translation, clamping the offsets on
 * the way. attach must run first to create and add the view, and updateBounds supplies the
 * reference rectangle; while bounds is null its centre counts as 0,0. Hit tests use the display
 * rectangle grown by touch padding, with rotation undone.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

import com.quaronia.substitute.view.stickerview.ElementContainerView

abstract class StickerElement protected constructor(
    private val context: Context,
    stickerType: String
) : Cloneable {
    private var interacting = false
    private var onTop = false
    private var locked = false
    private var selected = false
    /**
     * Chooses the refresh path: true resizes layout params, false uses view scale and translation;
     * isSelected also requires it.
     */
    private var useLayoutParams = false
    protected var container: ElementContainerView? = null
    var contentView: View? = null
    protected var bounds: Rect? = null
    var translateX = 0f
    var translateY = 0f
    protected var baseWidth = 0f
    protected var baseHeight = 0f
    var rotation = 0f
    var scale = 1f
    var baseScale = 1f
    /**
     * Stays -1 until moveToFront sets it to 0.
     */
    var layerOrder = -1
    /**
     * Start padding widens the touch area left and up, end padding right and down.
     */
    protected var touchPaddingStart = 0
    protected var touchPaddingEnd = 0
    private val typeMaxScale = if (stickerType == "type_cute_sticker") 12f else 4f

    /**
     * Scale is multiplied, then clamped to 0.3 and the cap for this element's type: 0.4 times 0.5
     * gives 0.2, stored as 0.3.
     * The remainder keeps the sign, so 350 plus 20 gives 10 and -350 minus 20 gives -10.
     */
    private fun applyScaleAndRotation(rotationDelta: Float, scaleFactor: Float) {
        scale *= scaleFactor
        scale = scale.coerceAtLeast(0.3f)
        scale = scale.coerceAtMost(typeMaxScale)
        rotation = (rotation + rotationDelta) % 360
    }

    private fun isTranslateYInBounds(): Boolean {
        val bound = maxTranslateY()
        return translateY in (-1 * bound)..bound
    }

    /**
     * Out-of-range offsets are written back as the nearest limit, so a later drag starts from the
     * edge: with a limit of 200, translateX -350 becomes -200. Translation is computed from the
     * unscaled size; with the view's default centre pivot, scaleX and scaleY then grow it evenly
     * so it matches getDisplayRect.
     */
    private fun updateViewTransform() {
        contentView?.scaleX = scale
        contentView?.scaleY = scale
        if (!isTranslateXInBounds()) {
            translateX = if (translateX < 0) -1 * maxTranslateX() else maxTranslateX()
        }
        contentView?.translationX = computeLeft(translateX)
        if (!isTranslateYInBounds()) {
            translateY = if (translateY < 0) -1 * maxTranslateY() else maxTranslateY()
        }
        contentView?.translationY = computeTop(translateY)
    }

    // Largest vertical offset from the centre of the bounds, computed in whole pixels.
    private fun maxTranslateY(): Float =
        ((bounds?.height() ?: 0) / 2 + getTouchBounds().height() / 2 - BOUND_OFFSET).toFloat()

    private fun isTranslateXInBounds(): Boolean {
        val bound = maxTranslateX()
        return translateX in (-1 * bound)..bound
    }

    // Largest horizontal offset from the centre of the bounds, computed in whole pixels.
    private fun maxTranslateX(): Float =
        ((bounds?.width() ?: 0) / 2 + getTouchBounds().width() / 2 - BOUND_OFFSET).toFloat()

    /**
     * Sets the view's size to the base size times scale, e.g. 200 at scale 1.5 gives 300, and
     * clamps the offsets; no translation is written here.
     */
    private fun updateLayoutParams() {
        val params = contentView?.layoutParams.takeIf { it is FrameLayout.LayoutParams } as? FrameLayout.LayoutParams
        params?.width = (baseWidth * scale).toInt()
        params?.height = (baseHeight * scale).toInt()
        if (!isTranslateXInBounds()) {
            translateX = if (translateX < 0) -1 * maxTranslateX() else maxTranslateX()
        }
        if (!isTranslateYInBounds()) {
            translateY = if (translateY < 0) -1 * maxTranslateY() else maxTranslateY()
        }
        contentView?.layoutParams = params
    }

    /**
     * The first call creates the view, sized by the base size or by -2, the WRAP_CONTENT value,
     * when that is 0, and adds it hidden, so something else must make it visible; later calls add
     * the view again if it was detached, then refresh. The container must be non-null on the first
     * call or the !! throws.
     */
    open fun attach(container: ElementContainerView?, usePlayer: Boolean) {
        this.container = container
        if (contentView == null) {
            onPrepareView()
            contentView = createView()
            val params = FrameLayout.LayoutParams(
                if (baseWidth == 0f) -2 else baseWidth.toInt(),
                if (baseHeight == 0f) -2 else baseHeight.toInt()
            )
            contentView!!.layoutParams = params
            this.container!!.addView(contentView)
            contentView!!.visibility = View.INVISIBLE
        } else {
            if (contentView!!.parent == null) this.container?.addView(contentView)
            refresh()
        }
    }

    protected abstract fun createView(): View

    fun isSelected(): Boolean = selected && useLayoutParams

    protected open fun onPrepareView() {
    }

    /**
     * Offsets accumulate without clamping; the limits apply at the next refresh.
     */
    fun translateBy(x: Float, y: Float) {
        translateX += x
        translateY += y
    }

    /**
     * Same math as scaleAndRotate, but also marks the element as interacting until
     * stopInteracting.
     */
    open fun onScaleAndRotate(rotationDelta: Float, scaleFactor: Float) {
        applyScaleAndRotation(rotationDelta, scaleFactor)
        interacting = true
    }

    fun scaleAndRotate(rotationDelta: Float, scaleFactor: Float) {
        applyScaleAndRotation(rotationDelta, scaleFactor)
    }

    open fun stopInteracting() {
        interacting = false
    }

    open fun refresh() {
        if (useLayoutParams) {
            updateLayoutParams()
        } else {
            updateViewTransform()
        }
        contentView?.rotation = rotation
    }

    fun isTouchInside(x: Float, y: Float): Boolean = isTouchInRect(x, y, getTouchBounds())

    // Rotates the touch point back around the element's centre before testing it.
    protected fun isTouchInRect(x: Float, y: Float, bounds: Rect): Boolean {
        var point = PointF(x, y)
        if (rotation != 0f) {
            val matrix = Matrix()
            getDisplayRect().let { displayRect ->
                matrix.postRotate(-rotation, displayRect.centerX().toFloat(), displayRect.centerY().toFloat())
            }
            val arrayOfFloat = floatArrayOf(x, y)
            // Rotating by -rotation maps the touch into the unrotated frame, so an axis-aligned
            // Rect test works; the point is then truncated to ints, and Rect.contains excludes the
            // right and bottom edges.
            matrix.mapPoints(arrayOfFloat)
            point = PointF(arrayOfFloat[0], arrayOfFloat[1])
        }
        return bounds.contains(point.x.toInt(), point.y.toInt())
    }

    protected open fun getTouchBounds(): Rect = getDisplayRect().let { rect ->
        Rect(
            rect.left - touchPaddingStart,
            rect.top - touchPaddingStart,
            rect.right + touchPaddingEnd,
            rect.bottom + touchPaddingEnd
        )
    }

    /**
     * Example: bounds centre 540,960, base 200x100, scale 2 and offset 10,-20 give left 350, top
     * 840, right 750, bottom 1040.
     */
    fun getDisplayRect(): Rect {
        val centerX = bounds?.centerX()?.toFloat() ?: 0f
        val centerY = bounds?.centerY()?.toFloat() ?: 0f
        val width = baseWidth * scale
        val height = baseHeight * scale
        val halfWidth = width / 2f
        val halfHeight = height / 2f
        return Rect(
            (centerX + translateX - halfWidth).toInt(),
            (centerY + translateY - halfHeight).toInt(),
            (centerX + translateX + halfWidth).toInt(),
            (centerY + translateY + halfHeight).toInt()
        )
    }

    open fun lock() {
        locked = true
    }

    open fun unlock() {
        locked = false
    }

    /**
     * contentView is kept, so a later attach takes the refresh path instead of creating a view.
     */
    open fun detachFromContainer() {
        container?.removeView(contentView)
        container = null
    }

    open fun moveToFront() {
        layerOrder = 0
        onTop = true
        contentView?.bringToFront()
    }

    open fun clearOnTop() {
        onTop = false
    }

    private fun computeTop(translateY: Float): Float {
        val centerY = bounds?.centerY() ?: 0
        return centerY + translateY - baseHeight / 2
    }

    private fun computeLeft(moveX: Float): Float {
        val centerX = bounds?.centerX() ?: 0
        return centerX + moveX - baseWidth / 2
    }

    /**
     * Integer division halves the width, so a width of 301 subtracts 150.
     */
    protected fun computeViewLeft(moveX: Float, width: Int): Float {
        val centerX = bounds?.centerX() ?: 0
        return centerX + moveX - width / 2
    }

    protected fun computeViewTop(moveY: Float, height: Int): Float {
        val centerY = bounds?.centerY() ?: 0
        return centerY + moveY - height / 2
    }

    /**
     * Stores the Rect itself, not a copy, so later changes to it move the element.
     */
    fun updateBounds(bounds: Rect?) {
        this.bounds = bounds
    }

    /**
     * Shallow copy: the clone shares contentView, container and bounds with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    companion object {
        private const val BOUND_OFFSET = 180
        const val MIN_SCALE = 0.3f
        // Overwritten by every constructor with the cap of the most recently created element's
        // type; each element clamps its own scale to the cap of its own type.
        var maxScale = 4f

        // Uses ==, so equals decides; a null on either side always gives false.
        fun isSameElement(wsElementOne: StickerElement?, wsElementTwo: StickerElement?): Boolean = wsElementOne != null && wsElementTwo != null && wsElementOne == wsElementTwo

        // Snaps the angle to the nearest multiple of 90 or 45 degrees when it is within 3 degrees of it.
        fun snapRotation(rotation: Float): Float = when {
            // The distance to the nearest multiple is used, so angles on either side snap: 92 and
            // 88 give 90, 47 gives 45 and -92 gives -90.
            Math.abs(rotation - (rotation / 90).roundToInt() * 90) < 3f -> ((rotation / 90).roundToInt() * 90).toFloat()
            Math.abs(rotation - (rotation / 45).roundToInt() * 45) < 3f -> ((rotation / 45).roundToInt() * 45).toFloat()
            else -> rotation
        }
    }

    init {
        maxScale = if (stickerType == "type_cute_sticker") 12f else 4f
    }
}
