/*
 * Shows one image URL in a full-screen dialog with close, collect and save buttons, and uses each
 * button's label text as the state of its action. onCreate reads the starting state from
 * collectData and DataParseModel.isDownloaded, sets the labels, and then updateButtons restyles
 * both buttons from those labels. A collect click either adds the URL to the collection or, once
 * showDeleteState has set the "删除" label, removes it, notifies the listener and closes. Save works
 * only for VIP sessions: it marks the label first, then downloads on the IO dispatcher and reports
 * the result on Main.
 */
package com.quaronia.substitute.product.meili.tab2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.quaronia.substitute.R
import com.quaronia.substitute.databinding.MeiliDialog2EmojiBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DensityUtil
import unnamed.DownloadCallback
import unnamed.PlaceholderOptions
import unnamed.RoundedTransform
import unnamed.UserManager.UserSessionHelper

/**
 * collectData may be null, in which case the "already collected" check is skipped and the collect
 * button starts active.
 */
class EmojiDialog(context: Context, private val imgUrl: String, private val collectData : List<String>?) : Dialog(context, R.style.FullScreenDialog) {
    /**
     * Called only on the delete path of the collect button, just before the dialog closes.
     */
    private var updateListener: UpdateListViewListener? = null
    /**
     * Assigned in onCreate, so showDeleteState or any other access before the dialog is shown
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MeiliDialog2EmojiBinding

    interface UpdateListViewListener {
        fun onUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the navigation bar for the full-screen style; window is non-null once the Dialog
        // is being created.
        BarUtils.setNavBarVisibility(window!!, false)
        binding = MeiliDialog2EmojiBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // Rounds all four corners by 5 dp converted to pixels, with a transparent placeholder
        // while the image loads; StoreImgListAdapter uses the same setup for list items.
        val radius = DensityUtil.dp2px(5, context)
        var transformation = RoundedTransform(context, radius)
        transformation.setCorners(true, true, true, true);
        val options: PlaceholderOptions = PlaceholderOptions.placeholderOf(R.color.transparent).transform(transformation)


        // Membership is an exact string match on the URL, so the same image under a different URL
        // counts as not collected.
        collectData?.let {
            if (it.contains(imgUrl)) {
                binding.collectBtn.text = "已收藏"
                updateButtons(context)
            }
        }
        if (DataParseModel.isDownloaded(imgUrl)) {
            binding.saveBtn.text = "已下载"
            updateButtons(context)
        }
        // The loader is chosen by extension: "x.gif" is loaded as an animated GIF, but endsWith is
        // case-sensitive, so "x.GIF" takes the plain load path.
        if (imgUrl.endsWith(".gif")) {
            Glide.with(context).asGif().load(imgUrl).apply(options).into(binding.emojiImg)
        } else {
            Glide.with(context).load(imgUrl).apply(options).into(binding.emojiImg)
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.collectBtn.setOnClickListener {
            // The label decides the branch: "删除" deletes, any label other than "已收藏" collects, and
            // "已收藏" only repeats the toast.
            if (binding.collectBtn.text == "删除") {
                DataParseModel.deleteCollect(context, imgUrl)
                updateListener?.onUpdate()
                // Closing after a delete keeps the dialog from showing an image that is no longer
                // collected.
                dismiss()
            } else if (binding.collectBtn.text != "已收藏") {
                binding.collectBtn.text = "已收藏"
                DataParseModel.addCollect(context, imgUrl)
                updateButtons(context)
                Toast.makeText(context, "已收藏", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "已收藏", Toast.LENGTH_SHORT).show()
            }
        }
        binding.saveBtn.setOnClickListener {
            // A null session compares as not equal to true, so users without a session get the
            // unlock prompt.
            if (UserSessionHelper.session()?.isVip == true) {
                if (binding.saveBtn.text != "已下载") {
                    // The label is changed before the download starts, so updateButtons disables
                    // the button at once and repeated taps cannot start a second download.
                    val previousText = binding.saveBtn.text
                    binding.saveBtn.text = "已下载"
                    updateButtons(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        DataParseModel.downloadImage(context, imgUrl, object : DownloadCallback {
                            override fun downloadSuccess(isSuccess: Boolean) {
                                // The callback's thread is not fixed here, so the result toast is
                                // posted to the main dispatcher before it is shown.
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (isSuccess) {
                                        Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT)
                                            .show()
                                    } else {
                                        binding.saveBtn.text = previousText
                                        updateButtons(context)
                                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT)
                                            .show()
                                    }
                                }
                            }
                        })
                    }
                } else {
                    Toast.makeText(context, "已下载", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "请点击解锁更多", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Must be set before the user taps delete, because the listener is read at click time.
     */
    fun setUpdateListener(updateListViewListener: UpdateListViewListener) {
        updateListener = updateListViewListener
    }

    /**
     * Because "删除" is not "已收藏", updateButtons keeps the collect button clickable with the active
     * background. This needs binding, so call it only after onCreate has run.
     */
    fun showDeleteState() {
        binding.collectBtn.text = "删除"
        updateButtons(context)
    }

    // Buttons whose action is already done get the inactive background and stop taking clicks
    private fun updateButtons(context: Context) {
        // Both icons are reloaded on every call. setCompoundDrawables draws a drawable within its
        // bounds, so each bounds is set to the drawable's own minimum size first.
        val drawableTop: Drawable = context.resources.getDrawable(R.mipmap.meili_ic_store_btn_down)
        val drawableTop2: Drawable = context.resources.getDrawable(R.mipmap.meili_ic_store_btn_collect)

        drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
        drawableTop2.setBounds(0, 0, drawableTop2.minimumWidth, drawableTop2.minimumHeight)

        binding.saveBtn.setCompoundDrawables(drawableTop, null, null, null)
        binding.saveBtn.background = context.resources.getDrawable(
            if (binding.saveBtn.text == "已下载")  R.drawable.meili_store_dialog_btn_bg_u else R.drawable.meili_store_dialog_btn_bg
        )
        // This and the collectBtn line below keep clickability tied to the label; save stops
        // taking clicks only when its label reads "已下载".
        binding.saveBtn.isClickable = binding.saveBtn.text != "已下载"
        binding.collectBtn.setCompoundDrawables(drawableTop2, null, null, null)
        binding.collectBtn.background = context.resources.getDrawable(
            if (binding.collectBtn.text == "已收藏")  R.drawable.meili_store_dialog_btn_bg_u else R.drawable.meili_store_dialog_btn_bg
        )
        binding.collectBtn.isClickable = binding.collectBtn.text != "已收藏"
    }
}
