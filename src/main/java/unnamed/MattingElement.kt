package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.obteza.camera.substitute.imagematting.stickerview.ObteZaElementContainerView

/**
 * A cut-out figure on the matting canvas: the bitmap, width x height pixels. On its container it is first shown at
 * the scale that fits it in the container, whole (a material's own figure, init) or at most half as large (a figure
 * the user adds), and centred.
 */
class MattingElement(
    context: Context,
    val bitmap: Bitmap,
    width: Int,
    height: Int,
    private val init: Boolean
) : DecorationElement(context, "type_matting") {

    init {
        setWidth(width)
        setHeight(height)
    }

    override fun createAnchorView(context: Context): View = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
        setImageBitmap(bitmap)
    }

    override fun attachToContainer(containerView: ObteZaElementContainerView?, showEdit: Boolean) {
        if (containerView != null && containerView.width > 0 && getWidth() > 0 && getHeight() > 0) {
            val fit = minOf(containerView.width / getWidth(), containerView.height / getHeight())
            setScale(if (init) fit else minOf(fit / 2, 1f))
        }
        super.attachToContainer(containerView, showEdit)
    }
}
