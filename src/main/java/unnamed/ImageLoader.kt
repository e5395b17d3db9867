/*
 * Every public method starts a fresh Glide request bound to the given context, may apply rounding
 * or a circle-with-border transform, sets placeholder and error images through the placeholders
 * helper, and ends with into(imageView). No state is kept between calls. Many overloads only
 * forward to another one: loadRoundCorner goes through loadRoundCornerImage and loadRoundImage
 * down to loadImage with placeholder 0, and loadFile and loadWithPlaceholder reuse the matching
 * load overloads. Changing a base overload therefore changes every alias above it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.quaronia.finevideo.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

/**
 * Loads the app's images into ImageViews with Glide: plain, center-cropped with round corners, as a circle with a
 * border, with placeholders. Radii and margins are in pixels unless a name says dp; a resource id 0 means none.
 * ImageLoadHelper is another name of it.
 */
object ImageLoader {
    /**
     * The error image defaults to the placeholder, so one id sets both. A 0 skips that image only:
     * placeholders(0, errorId) sets just the error image.
     */
    private fun <T> RequestBuilder<T>.placeholders(placeholder: Int, error: Int = placeholder): RequestBuilder<T> {
        var builder = this
        if (placeholder != 0) builder = builder.placeholder(placeholder)
        if (error != 0) builder = builder.error(error)
        return builder
    }

    /**
     * CenterCrop runs before the rounding, so the corners are cut on the cropped image that fills
     * the view. The margin goes unchanged to RoundedCornersTransformation.
     */
    private fun rounded(radius: Int, margin: Int = 0, corners: RoundedCornersTransformation.CornerType =
        RoundedCornersTransformation.CornerType.ALL) =
        RequestOptions().transform(CenterCrop(), RoundedCornersTransformation(radius, margin, corners))

    fun load(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun load(context: Context, url: String?, imageView: ImageView, placeholder: Int, error: Int) {
        Glide.with(context).load(url).placeholders(placeholder, error).into(imageView)
    }

    fun load(context: Context, file: File, imageView: ImageView, listener: RequestListener<Drawable>?) {
        Glide.with(context).load(file).listener(listener).into(imageView)
    }

    /** The cover, with rounded corners, showing the placeHolder image until it comes. */
    fun load(context: Context, radius: Int, coverUrl: String?, placeHolder: String?, imageView: ImageView) {
        // The placeholder URL is loaded as a separate thumbnail request, which shows until the
        // cover arrives. A radius of 0 or less leaves the cover unrounded.
        var builder = Glide.with(context).load(coverUrl).thumbnail(Glide.with(context).load(placeHolder))
        if (radius > 0) builder = builder.apply(rounded(radius))
        builder.into(imageView)
    }

    fun loadFile(context: Context, file: File, imageView: ImageView, listener: RequestListener<Drawable>?) =
        load(context, file, imageView, listener)

    fun loadBitmap(context: Context, bitmap: Bitmap, imageView: ImageView, placeholder: Int) {
        Glide.with(context).load(bitmap).placeholders(placeholder).into(imageView)
    }

    fun loadImage(context: Context, url: String?, imageView: ImageView) = load(context, url, imageView)

    fun loadImage(context: Context, url: String?, imageView: ImageView, radius: Int, margin: Int, placeholder: Int) {
        // With placeholder 0, as loadRoundImage passes it, no placeholder or error image is set,
        // and the view shows nothing until the image loads.
        Glide.with(context).load(url).apply(rounded(radius, margin)).placeholders(placeholder).into(imageView)
    }

    fun loadRoundImage(context: Context, url: String?, imageView: ImageView, radius: Int, margin: Int) =
        loadImage(context, url, imageView, radius, margin, 0)

    fun loadRoundedImage(
        context: Context, url: String?, imageView: ImageView, placeholder: Int, radius: Int, margin: Int,
        corners: RoundedCornersTransformation.CornerType
    ) {
        Glide.with(context).load(url).apply(rounded(radius, margin, corners)).placeholders(placeholder).into(imageView)
    }

    /**
     * The radius is converted with the context's display before rounding, with no margin. For
     * example, 8 dp at density 3 gives 24 px.
     */
    fun loadRoundCornerImage(context: Context, url: String?, imageView: ImageView, radiusDp: Int) =
        loadRoundImage(context, url, imageView, DensityUtil.dp2px(radiusDp, context), 0)

    fun loadRoundCorner(context: Context, url: String?, imageView: ImageView, radiusDp: Int) =
        loadRoundCornerImage(context, url, imageView, radiusDp)

    /** A circle with a border of borderDp in this colour. */
    fun loadWithBorder(context: Context, url: String?, imageView: ImageView, borderDp: Float, borderColor: Int) {
        // The border width is converted from dp to whole pixels. For example, 1.5 dp at density 2
        // gives a 3 px border.
        Glide.with(context).load(url)
            .apply(RequestOptions.bitmapTransform(
                CropCircleWithBorderTransformation(DensityUtil.dpToPx(borderDp, context), borderColor)))
            .into(imageView)
    }

    /** The default avatar, for a user who has none. */
    fun loadDefaultAvatar(context: Context, imageView: ImageView) {
        Glide.with(context).load(R.mipmap.ic_mine_default_avatar).into(imageView)
    }

    fun loadWithPlaceholder(context: Context, url: String?, imageView: ImageView, placeholder: Int, error: Int) =
        load(context, url, imageView, placeholder, error)

    /** The animated cover where there is one, else the still cover. */
    fun loadCover(context: Context, placeholder: Int, coverUrl: String?, gifUrl: String?, imageView: ImageView) {
        // When StringUtils.isEmpty reports gifUrl as empty, the still cover URL is loaded instead.
        val url = if (StringUtils.isEmpty(gifUrl)) coverUrl else gifUrl
        Glide.with(context).load(url).placeholders(placeholder).into(imageView)
    }

    fun loadCover(context: Context, url: String?, imageView: ImageView, radius: Int, placeholder: Int) {
        var builder = Glide.with(context).load(url).placeholders(placeholder)
        // Rounding is applied only for a positive radius; otherwise the image keeps the view's own
        // scaling.
        if (radius > 0) builder = builder.apply(rounded(radius))
        builder.into(imageView)
    }
}

typealias ImageLoadHelper = ImageLoader
