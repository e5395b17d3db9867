/*
 * Base for stickers that draw their frame, corner handles and toolbar through a separate
 * ObteZaDecorationView placed in the element's container. Attaching posts creation of that view to
 * the anchor view, which also fixes the element's size and margins. updateLayout then sizes,
 * positions, rotates and fades the view from the element's scale, position, rotation and alpha.
 * Hit-test regions are cut from getBounds grown by the insets, and applyTouchTransform turns a
 * drag on the scale handle into scale and rotation.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import com.obteza.camera.substitute.imagematting.stickerview.ObteZaDecorationView
import com.obteza.camera.substitute.imagematting.stickerview.ObteZaElementContainerView
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.atan2

abstract class DecorationElement(val mContext: Context, val stickerType: String) : BaseStickerElement(mContext, stickerType) {
    private var selected = false

    var visible = false
        protected set

    private var decorationView: ObteZaDecorationView? = null
    protected var layoutParams: MarginLayoutParams = MarginLayoutParams(0, 0)

    /**
     * Only records the flag; the decoration view receives selection once, when it is created.
     */
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    override fun attachToContainer(containerView: ObteZaElementContainerView?, showEdit: Boolean) {
        // The edit flag doubles as the initial selection and is later passed to the decoration
        // view as isSelected.
        selected = showEdit
        super.attachToContainer(containerView, showEdit)
        // Creation waits on the anchor view's message queue so its measured size can be read; with
        // no anchor view nothing is posted and no decoration view exists.
        getAnchorView()?.post {
            initDecorationView(this, showEdit)
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    init {
        setOffsetX(defaultMargin)
        setOffsetY(defaultMargin)
    }

    fun markVisible() {
        this.visible = true
    }

    private fun initDecorationView(decorationElement: DecorationElement, isSelected: Boolean) {
        // A size of 0 means unset and is taken from the anchor's measured size, or stays 0 without
        // an anchor.
        if (decorationElement.getWidth() == 0.0f) {
            decorationElement.setWidth(decorationElement.getAnchorView()?.measuredWidth ?: 0)
        }

        if (decorationElement.getHeight() == 0.0f) {
            decorationElement.setHeight(decorationElement.getAnchorView()?.measuredHeight ?: 0)
        }

        val layoutParams = MarginLayoutParams(
            decorationElement.getWidth().toInt(),
            decorationElement.getHeight().toInt()
        )

        decorationElement.layoutParams = layoutParams

        // defaultMargin is 0, so the four margins add nothing to the frame size in updateLayout.
        val paddingSize = defaultMargin
        layoutParams.leftMargin = paddingSize
        layoutParams.topMargin = paddingSize
        layoutParams.rightMargin = paddingSize
        layoutParams.bottomMargin = paddingSize

        // The view starts with 0 by 0 FrameLayout params; its real size comes from the first
        // updateLayout.
        decorationElement.decorationView = decorationElement.createDecorationView(isSelected)

        decorationElement.getContainer()?.addView(decorationElement.decorationView)
    }

    override fun updateLayout() {
        super.updateLayout()
        decorationView?.let { decorationView ->
            if (decorationView.layoutParams != null) {
                val layoutParams = decorationView.layoutParams as FrameLayout.LayoutParams

                // The frame is the scaled element plus one handle on each side plus margins: with
                // handleSize 72, width 300, scale 1.5 and margins 0 it is 144 + 450 = 594 px.
                layoutParams.width = ((handleSize * 2 + this.layoutParams.width * getScale())
                    + this.layoutParams.leftMargin + this.layoutParams.rightMargin).toInt()
                layoutParams.height = ((handleSize * 2 + getHeight() * getScale())
                    + this.layoutParams.topMargin + this.layoutParams.bottomMargin).toInt()

                decorationView.x = (clampX(getPosX(), layoutParams.width))
                decorationView.y = clampY(getPosY(), layoutParams.height)
                decorationView.layoutParams = layoutParams
                decorationView.rotation = getRotation()
                decorationView.alpha = getAlpha()
                decorationView.bringToFront()

                // An anchor view left invisible is shown once the decoration is laid out
                if (getAnchorView()?.visibility == View.INVISIBLE) {
                    getAnchorView()!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Grows the element's bounds by the before inset on the left and top and by the after inset on
     * the right and bottom; every handle and toolbar region derives from this rectangle.
     */
    protected fun getPaddedBounds(): Rect {
        return getBounds().run {
            Rect(
                left - getInsetBefore(),
                top - getInsetBefore(),
                right + getInsetAfter(),
                bottom + getInsetAfter()
            )
        }
    }

    /**
     * Centred on the source bounds' centre (0 when there are none) shifted by the position, with
     * the unscaled width and height, so applyTouchTransform measures against the unscaled half
     * diagonal.
     */
    protected fun getCenteredBounds(): Rect {
        val centerX = (getSourceBounds()?.centerX() ?: 0).toFloat()
        val centerY = (getSourceBounds()?.centerY() ?: 0).toFloat()
        val halfWidth = getWidth() / 2
        val halfHeight = getHeight() / 2

        val rect = Rect(
            (getPosX() + centerX - halfWidth).toInt(),
            (getPosY() + centerY - halfHeight).toInt(),
            (getPosX() + centerX + halfWidth).toInt(),
            (getPosY() + centerY + halfHeight).toInt()
        )

        return Rect(
            rect.left - getInsetBefore(),
            rect.top - getInsetBefore(),
            rect.right + getInsetAfter(),
            rect.bottom + getInsetAfter()
        )
    }


    /**
     * Extends the padded bounds by half a handle on every side so the border encloses the handle
     * squares.
     */
    override fun getBorderBounds(): Rect {
        return getPaddedBounds().run {
            Rect(
                left - handleSize / 2,
                top - handleSize / 2,
                right + handleSize / 2,
                bottom + handleSize / 2
            )
        }
    }

    /**
     * Each handle is a handleSize square centred on one padded corner; this one sits on the
     * top-right corner.
     */
    protected fun getRightHandleBounds(): Rect {
        return getPaddedBounds().run {
            Rect(
                right - handleSize / 2,
                top - handleSize / 2,
                right + handleSize / 2,
                top + handleSize / 2
            )
        }
    }

    protected fun getLeftHandleBounds(): Rect {
        return getPaddedBounds().run {
            Rect(
                left - handleSize / 2,
                top - handleSize / 2,
                left + handleSize / 2,
                top + handleSize / 2
            )
        }
    }

    protected fun getBottomRightHandleBounds(): Rect {
        return getPaddedBounds().run {
            Rect(
                right - handleSize / 2,
                bottom - handleSize / 2,
                right + handleSize / 2,
                bottom + handleSize / 2
            )
        }
    }

    protected fun getBottomLeftHandleBounds(): Rect {
        return getPaddedBounds().run {
            Rect(
                left - handleSize / 2,
                bottom - handleSize / 2,
                left + handleSize / 2,
                bottom + handleSize / 2
            )
        }
    }

    // The toolbar is inset by half its width on each side; bounds that leave it too
    // narrow or too wide use a fifth or a third of the bounds' width as the inset instead.
    protected fun getToolbarBounds(): Rect {
        val paddedBounds = getPaddedBounds()
        val rectToolbarWidth = paddedBounds.width()
        var toolbarIns = toolbarWidth / 2
        var toolbarLeft = paddedBounds.left + toolbarIns
        var toolbarRight = paddedBounds.right - toolbarIns
        var toolbarHeightRead = toolbarHeight

        // Example with toolbarWidth 402: a padded width of 600 leaves 198 after the half-width
        // insets, under 804, so the inset becomes 120 and the toolbar spans 360; a width of 2000
        // leaves 1598, over 1206, so the inset becomes 666.
        if ((toolbarRight - toolbarLeft) < toolbarWidth * 2) {
            toolbarIns = (rectToolbarWidth) / 5
            toolbarLeft = paddedBounds.left + toolbarIns
            toolbarRight = paddedBounds.right - toolbarIns
        } else if ((toolbarRight - toolbarLeft) > toolbarWidth * 3) {
            toolbarIns = (rectToolbarWidth) / 3
            toolbarLeft = paddedBounds.left + toolbarIns
            toolbarRight = paddedBounds.right - toolbarIns
        }

        // The toolbar is a strip toolbarHeight tall along the inside of the padded bottom edge.
        return Rect(
            toolbarLeft,
            paddedBounds.bottom - toolbarHeightRead,
            toolbarRight,
            paddedBounds.bottom
        )
    }

    fun isTouchOnLeftHandle(touchX: Float, touchY: Float): Boolean {
        return containsTouch(touchX, touchY, getLeftHandleBounds())
    }

    fun isTouchOnRightHandle(touchX: Float, touchY: Float): Boolean {
        return containsTouch(touchX, touchY, getRightHandleBounds())
    }

    fun isTouchOnToolbar(touchX: Float, touchY: Float): Boolean {
        return containsTouch(touchX, touchY, getToolbarBounds())
    }

    fun isTouchOnBottomLeftHandle(touchX: Float, touchY: Float): Boolean {
        return containsTouch(touchX, touchY, getBottomLeftHandleBounds())
    }

    fun isTouchOnScaleHandle(touchX: Float, touchY: Float): Boolean {
        return containsTouch(touchX, touchY, getBottomRightHandleBounds())
    }

    // Scales by the touch's distance from the centre relative to the half diagonal
    // and rotates so that the corner follows the touch.
    fun applyTouchTransform(touchX: Float, touchY: Float) {
        val r = getCenteredBounds()
        val rectWidth = r.width() / 2.0f
        val rectHeight = r.height() / 2.0f
        val diagonal2 = PointF.length(rectWidth, rectHeight)
        val diagonal1 = PointF.length(touchX - r.centerX(), touchY - r.centerY())
        // Example: half sizes 60 and 80 give a half diagonal of 100, so a touch 150 px from the
        // centre gives scale 1.5, then clamped to at least 0.3 and at most maxScale.
        setScale(diagonal1 / diagonal2)
        setScale(if (getScale() < .3f) .3f else getScale())
        setScale(if (getScale() > maxScale) maxScale else getScale())
        // Both angles use atan2(x, y); a touch along the centre-to-bottom-right direction, such as
        // dx 60 and dy 80, makes them equal and gives rotation 0.
        val angle1 = atan2(rectWidth.toDouble(), rectHeight.toDouble())
        val angle2 = atan2(
            (touchX - r.centerX()).toDouble(),
            (touchY - r.centerY()).toDouble()
        )
        val angle = Math.toDegrees(angle1 - angle2)
        setRotation(angle.toFloat())
        setRotation(normalizeAngle(getRotation()))
    }

    /**
     * Unlike showDecoration and showDecorationView, this also sets visible.
     */
    fun show() {
        decorationView?.visibility = View.VISIBLE
        visible = true
    }

    override fun hide() {
        super.hide()
        // GONE rather than INVISIBLE, so the hidden frame takes no layout space.
        decorationView?.visibility = View.GONE
    }

    protected fun createDecorationView(isSelected: Boolean): ObteZaDecorationView {
        return ObteZaDecorationView(mContext).apply {
            bind(this@DecorationElement, isSelected)
            this.layoutParams =
                FrameLayout.LayoutParams(0, 0)
        }
    }

    /**
     * The decoration view is removed from the container before the base detaches the element.
     */
    override fun detachView() {
        getContainer()?.removeView(decorationView)
        super.detachView()
    }

    override fun onTouchDown() {
        super.onTouchDown()
    }

    override fun onTouchUp() {
        super.onTouchUp()
    }

    override fun onMove(x: Float, y: Float) {
        super.onMove(x, y)
    }

    override fun showDecoration() {
        super.showDecoration()
        decorationView?.visibility = View.VISIBLE
    }

    override fun showDecorationView() {
        decorationView?.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "DecorationElement"
        /**
         * Shared by every instance and mutable; converted from dp to px once when the companion is
         * initialised.
         */
        var handleSize = SizeUtils.dp2px(24f)
        var toolbarWidth = SizeUtils.dp2px(134f)
        var toolbarHeight = SizeUtils.dp2px(66f)
        private var defaultMargin = 0
    }
}
