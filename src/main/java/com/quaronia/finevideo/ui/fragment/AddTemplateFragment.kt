/*
 * The sheet is built through newInstance, then withLocalFiles and withCallback, before it is
 * shown. The arguments bundle holds the limits and the slot, while chosen and listener live only
 * in this instance. onInitView loads the gallery on the IO dispatcher into a four-column grid, and
 * each tap changes chosen and redraws every cell. Every way out with files goes through deliver,
 * which passes a copy of chosen to the listener and dismisses the sheet.
 */
package com.quaronia.finevideo.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseBottomSheetFragment
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.VideoMaterial
import com.quaronia.finevideo.ui.activity.VideoClipActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader

/**
 * The template editor's picker sheet: the gallery's photos (and videos, when the slot takes one),
 * newest first. With a limit of one, a tap hands the photo back at once; otherwise taps choose up to
 * the limit, numbered in order, and confirm hands them back once at least the minimum is chosen.
 * A video goes to the clip screen first (with the slot's VideoMaterial) and its clipped file comes back.
 */
class AddTemplateFragment : BaseBottomSheetFragment() {

    /** Receives the chosen files, in the order chosen. */
    interface OnFilesChosenListener {
        fun onFilesChosen(files: ArrayList<LocalFile>)
    }

    /**
     * Null until withCallback; while it is null, deliver still dismisses and the choice is lost.
     */
    private var listener: OnFilesChosenListener? = null
    /**
     * Matched by path throughout, not by object, because the caller's files and the gallery's are
     * separate objects.
     */
    private val chosen = ArrayList<LocalFile>()
    /**
     * Read from the arguments on each use; without arguments the sheet offers photos only and
     * takes exactly one.
     */
    private val videoEnabled get() = arguments?.getBoolean(ARG_VIDEO) ?: false
    private val minCount get() = arguments?.getInt(ARG_MIN, 1) ?: 1
    private val maxCount get() = arguments?.getInt(ARG_MAX, 1) ?: 1

    private val adapter = object : BaseQuickAdapter<LocalFile, BaseViewHolder>(R.layout.item_add_template, arrayListOf()) {
        override fun convert(helper: BaseViewHolder, item: LocalFile) {
            ImageLoader.load(helper.itemView.context, item.path, helper.getView<ImageView>(R.id.iv_local_file))
            val order = chosen.indexOfFirst { it.path == item.path }
            helper.setText(R.id.tv_choose_order, if (order >= 0) (order + 1).toString() else "")
            helper.setVisible(R.id.tv_choose_order, order >= 0)
        }
    }

    /** The files already chosen for the template; they count towards the limit. */
    fun withLocalFiles(files: List<LocalFile>?): AddTemplateFragment {
        chosen.clear()
        // Files without a path are dropped, since they could never match a gallery cell. The files
        // kept count towards maxCount: with a limit of 5 and 2 given, three more can be picked.
        files?.filter { it.path != null }?.let { chosen.addAll(it) }
        return this
    }

    fun setSelectedMaterials(files: List<LocalFile>?): AddTemplateFragment = withLocalFiles(files)

    fun withCallback(callback: OnFilesChosenListener): AddTemplateFragment {
        listener = callback
        return this
    }

    fun setOnImportListener(importListener: OnFilesChosenListener): AddTemplateFragment = withCallback(importListener)

    override fun getLayoutId(): Int = R.layout.fragment_add_template

    override fun onInitView() {
        // Without a root view nothing is wired, and the sheet stays empty.
        val root = getRootView() ?: return
        val list: RecyclerView = root.findViewById(R.id.rv_local_files)
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { onFileTapped(it) } }
        val cancel: TextView = root.findViewById(R.id.tv_cancel)
        cancel.setOnClickListener { dismiss() }
        val confirm: TextView = root.findViewById(R.id.tv_confirm)
        // The minimum is checked again here, as well as through isEnabled.
        confirm.setOnClickListener { if (chosen.size >= minCount) deliver() }
        updateConfirm()
        // Taken before launching, so the background query does not call requireContext, which
        // throws once the fragment is detached.
        val appContext = requireContext().applicationContext
        lifecycleScope.launch {
            adapter.setNewData(withContext(Dispatchers.IO) { galleryFiles(appContext, videoEnabled) })
        }
    }

    private fun onFileTapped(file: LocalFile) {
        // Type 1 marks a video; without a slot material, a video is chosen like a photo.
        val material = arguments?.getSerializable(ARG_MATERIAL) as VideoMaterial?
        if (file.type == 1 && material != null) {
            material.inputPath = file.path
            // The clipped file comes back in onActivityResult, not here.
            startActivityForResult(Intent(context, VideoClipActivity::class.java).putExtra("videoMaterial", material), REQUEST_CLIP)
            return
        }
        val index = chosen.indexOfFirst { it.path == file.path }
        when {
            // Single-pick mode replaces everything, files given earlier included, and hands back
            // at once.
            maxCount <= 1 -> {
                chosen.clear()
                chosen.add(file)
                deliver()
                return
            }
            // Removing a file renumbers the files after it, since their places in chosen move up.
            index >= 0 -> chosen.removeAt(index)
            // At the limit, a tap on a file not yet chosen is ignored.
            chosen.size < maxCount -> chosen.add(file)
        }
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    private fun updateConfirm() {
        val confirm = getRootView()?.findViewById<TextView>(R.id.tv_confirm) ?: return
        confirm.text = getString(R.string.h18_add_template_confirm, chosen.size, maxCount)
        // Enabled only from minCount on: with a minimum of 2 and one file chosen, confirm stays
        // off.
        confirm.isEnabled = chosen.size >= minCount
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("filePath")
        // Cancelling the clip screen, or getting no path, leaves chosen as it was.
        if (requestCode != REQUEST_CLIP || resultCode != Activity.RESULT_OK || path == null) return
        val clip = File(path)
        // The clipped file replaces every earlier choice. Its size and date are read from the
        // file, and a missing mediaType counts as a video.
        chosen.clear()
        chosen.add(LocalFile(path, clip.length(), clip.lastModified()).apply { type = data.getIntExtra("mediaType", 1) })
        deliver()
    }

    private fun deliver() {
        listener?.onFilesChosen(ArrayList(chosen))
        // Allows state loss because deliver can run from onActivityResult, where a plain dismiss
        // after the host saved its state would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_VIDEO = "videoEnabled"
        private const val ARG_MIN = "minCount"
        private const val ARG_MAX = "maxCount"
        private const val ARG_MATERIAL = "videoMaterial"
        private const val REQUEST_CLIP = 1021

        /**
         * videoEnabled: the gallery's videos are offered too (each is clipped to the slot first);
         * minCount..maxCount files are chosen; material is the slot the clip screen fits a video to (it
         * carries the slot's video length, replaceSeconds, too).
         */
        @JvmStatic
        fun newInstance(
            videoEnabled: Boolean, minCount: Int, maxCount: Int, replaceSeconds: Float?, material: VideoMaterial?,
        ): AddTemplateFragment = AddTemplateFragment().apply {
            // The getters above read these keys back; a null material is stored as null.
            arguments = Bundle().apply {
                putBoolean(ARG_VIDEO, videoEnabled)
                putInt(ARG_MIN, minCount)
                putInt(ARG_MAX, maxCount)
                putSerializable(ARG_MATERIAL, material)
            }
        }

        @JvmStatic
        fun newInstance(videoEnabled: Boolean, minCount: Int, maxCount: Int): AddTemplateFragment =
            newInstance(videoEnabled, minCount, maxCount, null, null)

        /** The gallery's photos, and its videos (type 1, length in seconds) when asked, newest first. */
        private fun galleryFiles(context: Context, withVideos: Boolean): List<LocalFile> {
            // Photos and videos come from two queries with no order, so the merged list is sorted
            // once at the end.
            val files = ArrayList<LocalFile>()
            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED),
                null, null, null)?.use {
                while (it.moveToNext()) files.add(LocalFile(it.getString(0), it.getLong(1), it.getLong(2)))
            }
            if (withVideos) context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.DURATION), null, null, null)?.use {
                while (it.moveToNext()) files.add(LocalFile(it.getString(0), it.getLong(1), it.getLong(2)).apply {
                    type = 1
                    // Milliseconds become whole seconds, rounded down: 2500 becomes 2.
                    duration = it.getLong(3) / 1000
                })
            }
            // Newest first across both kinds: a video modified at 300 comes before a photo
            // modified at 200.
            return files.sortedByDescending { it.lastModified }
        }
    }
}
