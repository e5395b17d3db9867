package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import java.security.MessageDigest

/** Glide's transition; ImageTransition is another name of it. */
typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>

typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>

/** Glide's target for a custom view. */
typealias ClipViewTarget<V, Z> = CustomViewTarget<V, Z>

/** A Glide target that hands the loaded resource to onResourceReady and keeps nothing. OneArgAction is another name. */
open class ImageTarget<T : Any> : CustomTarget<T>() {
    override fun onResourceReady(resource: T, transition: ImageTransition<in T>?) {}

    override fun onLoadCleared(placeholder: Drawable?) {}
}

typealias OneArgAction<T> = ImageTarget<T>

/**
 * Glide request options whose transform keeps their own type, made from a placeholder. ImageRequestOptions and
 * RoundedRequestOptions are other names of it.
 */
class PlaceholderOptions : BaseRequestOptions<PlaceholderOptions>() {
    companion object {
        @JvmStatic
        fun placeholderOf(resId: Int): PlaceholderOptions = PlaceholderOptions().placeholder(resId)
    }

    override fun equals(other: Any?): Boolean = other is PlaceholderOptions && super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}

typealias ImageRequestOptions = PlaceholderOptions

typealias RoundedRequestOptions = PlaceholderOptions

/**
 * Rounds the chosen corners of a bitmap by radius pixels (all four until setCorners says otherwise), through
 * glide-transformations. RoundCornerTransform and RoundedCornersTransform are other names of it.
 */
class RoundedTransform(@Suppress("UNUSED_PARAMETER") context: Context, private val radius: Int) :
    Transformation<Bitmap> {
    private var corners: CornerType? = CornerType.ALL

    fun setCorners(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        corners = when (listOf(leftTop, rightTop, leftBottom, rightBottom).joinToString("") { if (it) "1" else "0" }) {
            "1111" -> CornerType.ALL
            "1000" -> CornerType.TOP_LEFT
            "0100" -> CornerType.TOP_RIGHT
            "0010" -> CornerType.BOTTOM_LEFT
            "0001" -> CornerType.BOTTOM_RIGHT
            "1100" -> CornerType.TOP
            "0011" -> CornerType.BOTTOM
            "1010" -> CornerType.LEFT
            "0101" -> CornerType.RIGHT
            "0111" -> CornerType.OTHER_TOP_LEFT
            "1011" -> CornerType.OTHER_TOP_RIGHT
            "1101" -> CornerType.OTHER_BOTTOM_LEFT
            "1110" -> CornerType.OTHER_BOTTOM_RIGHT
            "1001" -> CornerType.DIAGONAL_FROM_TOP_LEFT
            "0110" -> CornerType.DIAGONAL_FROM_TOP_RIGHT
            else -> null
        }
    }

    private fun delegate(): Transformation<Bitmap>? = corners?.let { RoundedCornersTransformation(radius, 0, it) }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int):
        Resource<Bitmap> = delegate()?.transform(context, resource, outWidth, outHeight) ?: resource

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("unnamed.RoundedTransform($radius,$corners)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedTransform && other.radius == radius && other.corners == corners

    override fun hashCode(): Int = radius * 31 + (corners?.hashCode() ?: 0)
}

typealias RoundCornerTransform = RoundedTransform

typealias RoundedCornersTransform = RoundedTransform
