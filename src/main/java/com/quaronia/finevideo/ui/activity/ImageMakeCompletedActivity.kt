/*
 * Shows a finished image or emoji creation passed in through the intent and lets the user export
 * it to the album, share it, edit it again or delete it. initData reads the extras into the
 * creation fields and wires every button to onClick, which sends each action to its helper and
 * then logs a tracking event. Export and every share first call refreshExportPath, which looks up
 * the stored LocalCreation by file path and copies the file into the export directory only when no
 * usable copy exists. The presenter's finishTask requests are tied to their responses by
 * pendingSpKeys, in request order, and onRequestResult then stamps the matching preference with today's date so each
 * task is requested at most once per day.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.mvp.presenter.VideoMakeCompletedPresenter
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File
import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_image_make_completed.*

import org.litepal.LitePal

import unnamed.ActivityResultHelper
import unnamed.ActivityTracker
import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.PreferenceStore
import unnamed.ShareHelper
import unnamed.VideoEditListLoader
import unnamed.VideoMakeCompletedContract

/**
 * Implements the presenter callback, so onRequestResult and onEmptyResult are called back by
 * mCompletedPresenter once initData has attached this activity.
 */
class ImageMakeCompletedActivity : BaseActivity(), View.OnClickListener, VideoMakeCompletedContract.RequestCallback {
    /**
     * Assigned in initData and passed to ShareHelper for the platform shares, so no share may run
     * before initData.
     */
    lateinit var mUMShareAPI: UMShareAPI

    /**
     * Created lazily on first use, which is the attachView call in initData.
     */
    private val mCompletedPresenter: VideoMakeCompletedPresenter by lazy {
        VideoMakeCompletedPresenter()
    }
    /**
     * Copy deserialized from the "completedDetail" extra; database work goes through queryCreation
     * instead, matched on this copy's filePath.
     */
    private var creation: LocalCreation? = null
    /**
     * True when opened from the user's creation list; this turns Edit into opening an editor and
     * skips the daily mark request.
     */
    private var fromMyCreation = false
    /**
     * 1 means image and anything else means emoji; it picks the tracking page name, the sensor
     * strings, the editor and the template type (4 or 5).
     */
    private var creationType = 1
    /**
     * Path of the album copy, set only by refreshExportPath; it stays null while no stored record
     * is found, and every share branch is then skipped.
     */
    private var exportPath: String? = null
    /**
     * Read from the "templateSource" extra (default 1) and only passed to trackTemplateView.
     */
    private var templateSource = 0
    // Preference keys of the task requests still waiting for a response, in request order; each
    // is stamped with today's date once its request succeeds
    private val pendingSpKeys = LinkedList<String>()

    /**
     * Copies the file into the export directory under a millisecond-timestamp name and returns the
     * new path. Only a ".gif" path keeps that extension; every other path, including null, ends in
     * ".png", so "/a/b.jpg" becomes "<exportDir>/<millis>.png".
     */
    private fun saveFileToAlbum(filePath: String?): String {
        val ext =
            if (filePath?.endsWith(".gif") == true) ".gif" else ".png"
        val filename = FileUtils.getExportDir() + File.separator + System.currentTimeMillis() + ext
        FileUtils.copyFile(File(filePath), filename)
        val uri = Uri.parse("file://$filename")
        //发更新图片广播
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also {
            it.data = uri
        })
        return filename
    }

    /**
     * Reuses the stored export copy when its path is set and the file still exists; otherwise it
     * makes a new album copy and saves the record. Two exports in a row therefore create only one
     * copy, unless the user deleted the first one.
     */
    private fun refreshExportPath(filePath: String?) {
        val creation = queryCreation()
        if (creation != null) {
            if (creation.exportPath.isEmpty() || !File(creation.exportPath).exists()) {
                creation.exportPath = saveFileToAlbum(filePath)
                // Saving here lets the next call find the copy through the stored record instead
                // of copying again.
                creation.save()
            }
            // Runs for both new and reused copies, so exportPath always follows the stored record
            // whenever one is found.
            exportPath = creation.exportPath
        }
    }

    /**
     * Matches stored rows on the intent copy's filePath and returns the first one in ascending
     * createDate order, which is the oldest match, or null when nothing matches.
     */
    private fun queryCreation(): LocalCreation? {
        val list =
            LitePal.where("filePath=?", creation?.filePath)
                .order("createDate")
                .find(LocalCreation::class.java)
        return if (list.isNotEmpty()) {
            list[0]
        } else {
            null
        }
    }

    /**
     * The result must be set before super.goBack so that an emoji page reports RESULT_OK to
     * whichever screen started it.
     */
    override fun goBack() {
        if (creationType == 2) {
            setResult(Activity.RESULT_OK)
        }
        super.goBack()
    }
    /**
     * Event id and title below both switch on creationType, with 1 for image and any other value
     * for emoji.
     */
    override fun getSensorEventId(): String? {
        return if (creationType == 1) {
            getString(R.string.sensor_event_id_image_completed)
        } else {
            getString(R.string.sensor_event_id_expression_completed)
        }
    }
    override fun getSensorTitle(): String? {
        return if (creationType == 1) {
            getString(R.string.sensor_title_image_completed)
        } else {
            getString(R.string.sensor_title_expression_completed)
        }
    }
    /**
     * Request code 1017 with RESULT_OK goes to ActivityResultHelper; every other result, including
     * 1017 with another result code, is passed to the share SDK's handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            ActivityResultHelper.onResultOk(this)
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each branch does its action first and then logs a tracking event whose page-name string is
     * chosen by creationType.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                goBack()
                ActivityTracker.trackClick(
                    if (creationType == 1) "图片完成页" else "表情完成页",
                    "返回",
                    ""
                )
            }
            R.id.iv_export -> {
                // Makes sure an album copy exists before the success toast, which is shown whether
                // or not a stored record was found.
                refreshExportPath(creation?.filePath)
                ToastUtils.showLong(R.string.toast_export_video_success)
                ActivityTracker.trackExportResult(
                    "",
                    creation?.templateId,
                    4,
                    creation?.title,
                    creation?.exportPath.isEmpty(),
                    true,
                    creation?.templateLockType ?: 0
                )
                ActivityTracker.trackClick(
                    if (creationType == 1) "图片完成页" else "表情完成页",
                    "导出作品",
                    ""
                )
            }
            R.id.iv_toolbar_more -> {
                // Each of the three option callbacks calls VideoEditListLoader.release() itself.
                VideoEditListLoader.getInstance()
                    .showOptionsDialog(
                        this,
                        v,
                        true,
                        { onEditClick(it) },
                        { onDeleteClick(it) },
                        { onNotFoundClick(it) })
            }
            R.id.iv_share_wechat -> {
                // The numeric codes are matched by shareTo's when: 2001 WeChat, 2002 Moments, 2005
                // QQ, 2007 Weibo and 2008 the generic file share.
                shareTo(2001)
                ActivityTracker.trackShareClick(
                    if (creationType == 1) "图片完成页" else "表情完成页",
                    "微信好友", "",
                    creation?.templateId,
                    if (creationType == 1) 4 else 5,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_pyq -> {
                shareTo(2002)
                ActivityTracker.trackShareClick(
                    if (creationType == 1) "图片完成页" else "表情完成页",
                    "朋友圈", "",
                    creation?.templateId,
                    if (creationType == 1) 4 else 5,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_qq -> {
                shareTo(2005)
                ActivityTracker.trackShareClick(
                    if (creationType == 1) "图片完成页" else "表情完成页",
                    "QQ", "",
                    creation?.templateId,
                    if (creationType == 1) 4 else 5,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_weibo -> {
                shareTo(2007)
                ActivityTracker.trackShareClick(
                    if (creationType == 1) "图片完成页" else "表情完成页",
                    "微博", "",
                    creation?.templateId,
                    if (creationType == 1) 4 else 5,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_more -> {
                shareTo(2008)
                ActivityTracker.trackShareClick(
                    if (creationType == 1) "图片完成页" else "表情完成页",
                    "更多", "",
                    creation?.templateId,
                    if (creationType == 1) 4 else 5,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
        }
    }

    /**
     * Acts only when the creation has both a template id and a title. From the creation list it
     * opens the image editor (templateType 3, source 1) or the emoji editor (templateType 4,
     * source 15); otherwise it just finishes this page. The template view is tracked in every
     * case, even when nothing opened.
     */
    private fun onEditClick(v: View) {
        VideoEditListLoader.getInstance().release()
        if (creation != null && creation?.templateId.isNotEmpty() && creation?.title.isNotEmpty()) {
            if (fromMyCreation) {
                when (creationType) {
                    1 -> {
                        val intent = Intent(this, ImageEditActivity::class.java)
                        intent.putExtra("videoId", creation?.templateId)
                        intent.putExtra("videoName", creation?.title)
                        intent.putExtra("templateType", 3)
                        intent.putExtra("templateSource", 1)
                        intent.putExtra("categoryName", creation?.categoryName)
                        intent.putExtra("templateIndex", creation?.templateIndex)
                        startForResult(intent, true)
                    }
                    2 -> {
                        val intent = Intent(this, EmojiEditActivity::class.java)
                        intent.putExtra("videoId", creation?.templateId)
                        intent.putExtra("videoName", creation?.title)
                        intent.putExtra("templateType", 4)
                        intent.putExtra("templateSource", 15)
                        intent.putExtra("categoryName", creation?.categoryName)
                        intent.putExtra("templateIndex", creation?.templateIndex)
                        startForResult(intent, true)
                    }
                }
            } else {
                finish()
            }
        }
        ActivityTracker.trackTemplateView(
            creation?.templateId,
            4,
            creation?.title,
            templateSource
        )
    }

    /**
     * Deletion happens only when the user confirms in the dialog, but release and the click
     * tracking below run as soon as the dialog is shown.
     */
    private fun onDeleteClick(v: View) {
        showConfirmDialog(
            "是否要删除作品",
            getString(R.string.confirm),
            { dialog, _ -> deleteCreation(dialog) },
            getString(R.string.cancel),
            null
        )
        VideoEditListLoader.getInstance().release()
        ActivityTracker.trackClick(
            if (creationType == 1) "图片完成页" else "表情完成页",
            "删除",
            ""
        )
    }

    /**
     * Opens the help page for a missing creation, then releases the options list and logs the
     * click.
     */
    private fun onNotFoundClick(v: View) {//我找不到作品
        val intent = Intent(this, SimpleActivity::class.java)
        intent.putExtra("simpleTitle", "我找不到作品呀")
        openActivity(intent)
        VideoEditListLoader.getInstance().release()
        ActivityTracker.trackClick(
            if (creationType == 1) "图片完成页" else "表情完成页",
            "找不到作品",
            ""
        )
    }

    /**
     * Looks up the stored record again instead of using the intent copy, then deletes the file
     * before the row. When no record matches, nothing is deleted and the page stays open.
     */
    private fun deleteCreation(view: DialogInterface) {
        val findCreation = queryCreation()
        if (findCreation != null) {
            val title = findCreation.title
            val templateType = if (creationType == 1) {
                4
            } else {
                5
            }
            FileUtils.deleteFile(findCreation.filePath)
            findCreation.delete()
            ActivityTracker.trackRedPacket(
                findCreation.templateId,
                templateType,
                title,
                2
            )
            finish()
        }
    }

    /**
     * Listeners and attachView come first, so clicks and presenter responses have somewhere to go.
     * Missing extras fall back to not from the creation list, image type and source 1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener(this)
        iv_toolbar_more.setOnClickListener(this)
        iv_export.setOnClickListener(this)

        iv_share_wechat.setOnClickListener(this)
        iv_share_pyq.setOnClickListener(this)
        iv_share_qq.setOnClickListener(this)
        iv_share_weibo.setOnClickListener(this)
        iv_share_more.setOnClickListener(this)

        mCompletedPresenter.attachView(this)

        mUMShareAPI = UMShareAPI.get(this)

        fromMyCreation = intent.getBooleanExtra("fromMyCreation", false)
        creationType =
            intent.getIntExtra("creationType", 1)
        templateSource = intent.getIntExtra("templateSource",
            1)
        // A missing or null "completedDetail" extra shows an error and finishes, and creation
        // stays null.
        if (!intent.hasExtra("completedDetail") || intent.getSerializableExtra("completedDetail") == null) {
            showToast(R.string.toast_material_json_error)
            finish()
        } else {
            creation = intent.getSerializableExtra("completedDetail") as LocalCreation?
            if (creation?.filePath.isNotEmpty()) {
                ImageLoader.loadRoundImage(
                    activityContext,
                    creation?.filePath,
                    iv_make_completed,
                    DimensionConverter.dp2px(4f),
                    0
                )
            }
        }
        // The daily mark task is requested only for images that were just made, not for creations
        // reopened from the list.
        if (creationType == 1 && !fromMyCreation) {
            requestTodayMark()
        }
    }

    /**
     * Compares the stored date string with today's string in the same format. If the stored value
     * equals today, only a log line is written; if it is empty or holds any other day, the key is
     * added to pendingSpKeys and the task is requested. The preference itself changes only in
     * onRequestResult.
     */
    private fun requestTodayMark() {
        val curTime = DateTimeUtils.format(DateTimeUtils.now(),
            DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
        val readStr = PreferenceStore.getString("key_today_is_mark")
        if (TextUtils.isEmpty(readStr)) {
            pendingSpKeys.add("key_today_is_mark")
            mCompletedPresenter.finishTask("1111200962158047235")
        } else {
            if (readStr == curTime) {
                LogUtils.d("-- 相同不发送 $curTime")
            } else {
                pendingSpKeys.add("key_today_is_mark")
                mCompletedPresenter.finishTask("1111200962158047235")
            }
        }
    }

    /**
     * Same daily check as requestTodayMark, using the share key and task id; shareTo calls it on
     * every share click, before the share itself.
     */
    private fun requestTodayShare() {
        val curTime = DateTimeUtils.format(DateTimeUtils.now(),
            DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
        val readStr = PreferenceStore.getString("key_today_is_share")
        if (TextUtils.isEmpty(readStr)) {
            pendingSpKeys.add("key_today_is_share")
            mCompletedPresenter.finishTask("1111200962158047236")
        } else {
            if (readStr == curTime) {
                LogUtils.d("-- 相同不发送 $curTime")
            } else {
                pendingSpKeys.add("key_today_is_share")
                mCompletedPresenter.finishTask("1111200962158047236")
            }
        }
    }

    /**
     * refreshExportPath runs first, so the shares send the album copy rather than the original
     * file. A share code with no branch does nothing after that refresh.
     */
    private fun shareTo(shareType: Int) {
        refreshExportPath(creation?.filePath)
        when (shareType) {
            2001 -> {
                requestTodayShare()
                if (exportPath != null) {
                    // Emoji creations go to WeChat through the generic file share instead of the
                    // share SDK. The title falls back to the app name when the creation's title is
                    // empty.
                    if (creationType == 2) {
                        ShareHelper.shareFileWithTitle(
                            this,
                            exportPath!!,
                            getString(R.string.app_name),
                            creation?.title.let {
                                if (it.isEmpty()) {
                                    getString(R.string.app_name)
                                } else {
                                    it
                                }
                            }!!
                        )
                    } else {
                        ShareHelper.shareToPlatform(
                            context = this,
                            shareApi = mUMShareAPI,
                            platform = SHARE_MEDIA.WEIXIN,
                            file = File(exportPath!!)
                        )
                    }
                }
            }
            2002 -> {
                requestTodayShare()
                if (exportPath != null) {
                    ShareHelper.shareToPlatform(
                        context = this,
                        shareApi = mUMShareAPI,
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE,
                        file = File(exportPath!!)
                    )
                }
            }
            2005 -> {
                requestTodayShare()
                if (exportPath != null) {
                    ShareHelper.shareToPlatform(
                        context = this,
                        shareApi = mUMShareAPI,
                        platform = SHARE_MEDIA.QQ,
                        file = File(exportPath!!)
                    )
                }
            }
            2007 -> {
                requestTodayShare()
                if (exportPath != null) {
                    ShareHelper.shareToPlatform(
                        context = this,
                        shareApi = mUMShareAPI,
                        platform = SHARE_MEDIA.SINA,
                        file = File(exportPath!!)
                    )
                }
            }
            2008 ->{
                requestTodayShare()
                if (exportPath != null) {
                    // The generic share sends the album copy with the shared share-text string as
                    // its message.
                    ShareHelper.shareFile(this, exportPath!!, getString(R.string.text_share_video))
                }
            }
        }
    }

    /**
     * Returns null for the sensor key, unlike the event id and title.
     */
    override fun getSensorKey(): String? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_image_make_completed

    /**
     * Sets a dark status bar colour with light icons and fits the content below the bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_1c1924)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Only action 9 is handled. pendingSpKeys holds the keys in request order, so each response
     * stamps today onto the oldest pending key: the mark key when it equals "key_today_is_mark",
     * and the share key for any other value.
     */
    override fun onRequestResult(action: Int, result: HttpResult<*>) {
        if (action == 9) {
            if (pendingSpKeys.poll() == "key_today_is_mark") {
                val formatTime = DateTimeUtils.format(DateTimeUtils.now(),
                    DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                PreferenceStore.putString("key_today_is_mark", formatTime)
                LogUtils.d("-- writeString $formatTime")
            } else {
                val formatTime = DateTimeUtils.format(DateTimeUtils.now(),
                    DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                PreferenceStore.putString("key_today_is_share", formatTime)
            }
        }
    }

    /**
     * A failed task request drops its key, so the preference is not stamped and the task is
     * requested again on the next check.
     */
    override fun onEmptyResult() {
        pendingSpKeys.poll()
    }
    /**
     * Builds a dialog from a custom layout with the share-tips style; it can be dismissed by
     * touching outside or by tapping the confirm text.
     */
    private fun showFilePathTips(){
        val builder = AlertDialog.Builder(this, R.style.SystemShareTipsDialog)
        val shareTipsView = View.inflate(AppContext.context, R.layout.dialog_completed_filepath_tips, null)
        builder.setView(shareTipsView)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        val tvTitle: TextView = shareTipsView.findViewById(com.quaronia.base.R.id.tv_title)
        val tvContent: TextView = shareTipsView.findViewById(com.quaronia.base.R.id.tv_content)
        val tvConfirm: TextView = shareTipsView.findViewById(R.id.tv_comfirm)
        // The title depends on creationType, while the content text is the same for both types.
        tvTitle.text = if (creationType == 1) getString(R.string.text_image_filepath_title) else getString(R.string.text_emoji_filepath_title)
        tvContent.text = getString(R.string.text_creation_filepath)
        tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
    }

}
