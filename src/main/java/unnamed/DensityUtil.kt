package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R

/**
 * Sizes in dp turned into pixels, with the given context's display or the app's, the screen's width, and the
 * bottom sheet dialogs' style.
 * DensityUtils, DimensionConverter and ScreenMetrics are other names of it.
 */
object DensityUtil {
    private val appResources: Resources get() = AppContext.getAppContext().resources

    private fun px(dp: Float, resources: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /** Rounded to the nearest pixel, as Android rounds a dimension to a size. */
    private fun pxSize(dp: Float, resources: Resources): Int = Math.round(px(dp, resources))

    fun dp2pxFloat(dp: Int, context: Context): Float = px(dp.toFloat(), context.resources)

    fun dp2px(dp: Int, context: Context): Int = pxSize(dp.toFloat(), context.resources)

    fun dpToPx(dp: Int, context: Context): Int = dp2px(dp, context)

    fun intDpToPx(dp: Int, context: Context): Int = dp2px(dp, context)

    fun dpToPx(dp: Float, context: Context): Int = pxSize(dp, context.resources)

    fun dp2px(dp: Float): Int = pxSize(dp, appResources)

    fun dpToPx(dp: Float): Int = dp2px(dp)

    fun toPx(dp: Float): Int = dp2px(dp)

    fun dp(dp: Float): Int = dp2px(dp)

    fun screenWidth(): Int = appResources.displayMetrics.widthPixels

    fun getScreenWidth(): Int = screenWidth()

    /** The style of the app's bottom sheet dialogs. */
    fun dialogStyle(): Int = R.style.BottomSheetDialogStyle
}

typealias DensityUtils = DensityUtil

typealias DimensionConverter = DensityUtil

typealias ScreenMetrics = DensityUtil
