/*
 * Base of the app's screens. onCreate sets the content (getLayoutId, or a binding in the subclasses'
 * bases), styles the status bar, then runs initView, initData and onCreateData with the saved state.
 * Back goes handleBackPressed -> onBackPressedGuard -> goBack, which finishes; onRelease runs once
 * when the screen finishes. The Sensors SDK's page views read the sensor hooks. It also holds the
 * loading dialog, toasts, the confirm dialog, the start helpers and the small null/empty checks and
 * logs that the screens call by several names.
 */
package com.quaronia.finevideo.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.ui.activity.CommonH5Activity
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import java.io.File
import java.lang.reflect.ParameterizedType
import org.json.JSONObject
import unnamed.PermissionHelper

abstract class BaseActivity : AppCompatActivity(), ScreenAutoTracker {

    protected lateinit var mContext: Context
    private var loadingDialog: Dialog? = null
    private val viewCache = HashMap<Int, View>()
    private var released = false

    val activityContext: Activity @JvmName("activityContextValue") get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setupContentView()
        initStatusBar()
        initImmersionBar()
        onInit(savedInstanceState)
    }

    /** Sets the screen's content; the binding bases inflate their binding here instead. */
    protected open fun setupContentView() {
        if (getLayoutId() != 0) setContentView(getLayoutId())
        getPageTitle()?.let { title = it }
    }

    /** Runs the subclass hooks in order; the binding bases add theirs. */
    protected open fun onInit(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData(savedInstanceState)
        onCreateData(savedInstanceState)
    }

    open fun getLayoutId(): Int = 0
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun onCreateData(savedInstanceState: Bundle?) {}
    open fun initImmersionBar() {}
    open fun statusBarColorRes(): Int = 0
    open fun getPageTitle(): String? = null
    open fun onPageName(): String = javaClass.simpleName
    open fun getSensorEventId(): String? = null
    open fun getSensorTitle(): String? = null
    open fun getSensorPageName(): String? = null
    open fun getSensorPageId(): String? = null
    open fun getSensorKey(): String? = null
    open fun onRelease() {}

    /** The Sensors SDK's page-view event reads the page's url, screen name and title from here. */
    override fun getScreenUrl(): String = getSensorPageName() ?: javaClass.name
    override fun getTrackProperties(): JSONObject = JSONObject()
        .putOpt("\$screen_name", getSensorEventId() ?: onPageName())
        .putOpt("\$title", getSensorTitle() ?: getPageTitle())

    open fun initStatusBar() {
        if (statusBarColorRes() != 0) window.statusBarColor = ContextCompat.getColor(this, statusBarColorRes())
    }

    fun setTitleBarColor(@ColorInt color: Int) {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
    }

    override fun onBackPressed() = handleBackPressed()
    open fun handleBackPressed() = onBackPressedGuard()
    open fun onBackPressedGuard() = goBack()
    open fun goBack() = super.onBackPressed()
    /** Leaves the screen the base way, past the subclass's own back handling. */
    fun callSuperOnClose() = goBack()
    fun back() = goBack()

    /** Asks for the permissions (telling why when showDescription), then runs onGranted or onDenied. */
    fun checkPermissions(permissions: List<String>, description: String, onGranted: () -> Unit, onDenied: () -> Unit, showDescription: Boolean) =
        PermissionHelper.requestPermission(this, permissions, description, onGranted, onDenied, showDescription)

    override fun onPause() {
        super.onPause()
        if (isFinishing && !released) {
            released = true
            onRelease()
        }
    }

    override fun onDestroy() {
        if (isFinishing && !released) {
            released = true
            onRelease()
        }
        dismissLoading()
        viewCache.clear()
        super.onDestroy()
    }

    fun getContext(): Context = this
    fun getActivityContext(): Activity = this
    fun getCurrentContext(): Context = this

    /** The view of the id, looked up once; like findViewById, the id must be in the content. */
    fun findCachedViewById(id: Int): View = viewCache.getOrPut(id) { findViewById(id) }
    fun getCachedView(id: Int): View = findCachedViewById(id)

    @JvmOverloads
    fun showLoading(message: String? = null, cancelable: Boolean = true) {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: Dialog(this).also { d ->
            d.setContentView(ProgressBar(this))
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog = d
        }
        dialog.setTitle(message)
        dialog.setCancelable(cancelable)
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
    fun hideLoading() = dismissLoading()
    fun isLoadingShowing(): Boolean = loadingDialog?.isShowing == true

    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    fun showToast(resId: Int) = showToast(getString(resId))
    fun showTextToast(message: String?) = showToast(message)

    @JvmOverloads
    fun showConfirmDialog(
        message: String?, positive: String?, onPositive: (DialogInterface, Int) -> Unit,
        negative: String? = null, onNegative: ((DialogInterface, Int) -> Unit)? = null
    ) = showConfirmDialog(null, message, positive, onPositive, negative, onNegative)

    @JvmOverloads
    fun showConfirmDialog(
        title: String?, message: String?, positive: String?, onPositive: (DialogInterface, Int) -> Unit,
        negative: String? = null, onNegative: ((DialogInterface, Int) -> Unit)? = null
    ): AlertDialog = AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(positive) { d, w -> onPositive(d, w) }
        .apply { if (negative != null) setNegativeButton(negative) { d, w -> onNegative?.invoke(d, w) } }
        .show()

    /** Starts the intent, and closes this screen as well when finish is true. */
    @JvmOverloads
    fun openActivity(intent: Intent, finish: Boolean = false) {
        startActivity(intent)
        if (finish) finish()
    }
    fun navigateTo(intent: Intent, finish: Boolean) = openActivity(intent, finish)
    fun jumpToWorksShareActivity(intent: Intent, finish: Boolean) = openActivity(intent, finish)
    fun startForResult(intent: Intent, finish: Boolean) = openActivity(intent, finish)
    fun launchForResult(intent: Intent, requestCode: Int) = startActivityForResult(intent, requestCode)

    /** Opens the page an ad of the app's own leads to (its redirectUrl) in the web page screen. */
    fun openAdDetail(adInfo: AdInfo, finish: Boolean) =
        openActivity(Intent(this, CommonH5Activity::class.java).putExtra("h5Url", adInfo.redirectUrl), finish)

    fun logD(message: String?) { Log.d(javaClass.simpleName, message.toString()) }
    fun logDebug(message: String?) = logD(message)
    fun log(message: String?) = logD(message)
    fun logMessage(message: String?) = logD(message)
    fun printLog(message: String?) = logD(message)

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()
    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    fun isNotEmptyText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    fun String?.hasText(): Boolean = !isNullOrEmpty()
    fun String?.isEmpty(): Boolean = isNullOrEmpty()
    fun String?.isNotEmpty(): Boolean = !isNullOrEmpty()

    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
    fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
    fun hasMaterials(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
    fun isNotEmptyList(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
    fun isListNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
    fun isEmptyList(list: Collection<*>?): Boolean = list.isNullOrEmpty()
    @JvmName("collectionHasItems")
    fun Collection<*>?.hasItems(): Boolean = !isNullOrEmpty()

    /** A path names an existing file. */
    fun isPathValid(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
    fun isValidPath(path: String?): Boolean = isPathValid(path)

    /** A colour string that Color.parseColor accepts, e.g. #FFFFFF. */
    fun isValidColor(color: String?): Boolean =
        !color.isNullOrEmpty() && runCatching { Color.parseColor(color) }.isSuccess

    companion object {
        /** The class given as type argument [index] where [owner]'s class extends [base]. */
        @JvmStatic
        fun typeArgument(owner: Any, base: Class<*>, index: Int): Class<*> {
            var type = owner.javaClass.genericSuperclass
            while (!(type is ParameterizedType && type.rawType == base)) {
                type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
            }
            return type.actualTypeArguments[index] as Class<*>
        }

        /** Calls the binding class's generated inflate(inflater, parent, false). */
        @JvmStatic
        fun <VB : ViewBinding> inflateBinding(bindingClass: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
            val inflate = bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            @Suppress("UNCHECKED_CAST")
            return inflate.invoke(null, inflater, parent, false) as VB
        }
    }
}
