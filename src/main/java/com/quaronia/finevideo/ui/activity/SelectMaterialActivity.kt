/*
 * Loads the gallery images on the IO dispatcher into a three-column grid and keeps the picked
 * LocalFile objects in chosen. Every cell is redrawn after each change, so each shows its place in
 * that list. handBack is the only path that sets a result: it optionally writes the picks to
 * LocalFaceDatabase off the main thread, then sets RESULT_OK and finishes.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader
import unnamed.LocalFace
import unnamed.LocalFaceDatabase

/**
 * Picks photos of the device's gallery (newest first), up to the extra "max". With a max of one a tap returns the
 * photo at once; otherwise taps choose photos, numbered in order, and confirm returns them. The result holds the
 * first under extra "localFile" and all, in order, under "localFiles". Opened to add a face (saveAsFace), it first
 * keeps the photos in the local-face store, where the face detail page's list finds them.
 */
class SelectMaterialActivity : BaseActivity() {
    /**
     * Read from the intent on each use; when the extra is absent it is 1, the single-pick mode.
     */
    private val max get() = intent.getIntExtra("max", 1)
    private val chosen = ArrayList<LocalFile>()

    private val adapter = object : BaseQuickAdapter<LocalFile, BaseViewHolder>(R.layout.item_add_template, arrayListOf()) {
        override fun convert(holder: BaseViewHolder, item: LocalFile) {
            ImageLoader.load(holder.itemView.context, item.path, holder.getView<ImageView>(R.id.iv_local_file))
            // Chosen files are found by LocalFile equality. A file that is not chosen gives -1, so
            // the text becomes 0 but the next line hides it.
            val order = chosen.indexOf(item)
            holder.setText(R.id.tv_choose_order, (order + 1).toString())
            holder.setVisible(R.id.tv_choose_order, order >= 0)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_select_material

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_material)
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { onPhotoTapped(it) } }
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        // With a max of one, a tap returns at once, so there is nothing to confirm.
        confirm.visibility = if (max > 1) View.VISIBLE else View.GONE
        confirm.setOnClickListener { if (chosen.isNotEmpty()) handBack() }
        updateConfirm()
        lifecycleScope.launch {
            adapter.setNewData(withContext(Dispatchers.IO) { galleryImages() })
        }
    }

    private fun galleryImages(): List<LocalFile> {
        val files = ArrayList<LocalFile>()
        contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED),
            null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")?.use {
            // Column indices 0, 1 and 2 follow the projection order: path, size, modified date.
            while (it.moveToNext()) files.add(LocalFile(it.getString(0), it.getLong(1), it.getLong(2)))
        }
        return files
    }

    private fun onPhotoTapped(file: LocalFile) {
        if (max <= 1) {
            chosen.add(file)
            return handBack()
        }
        // Tapping a chosen photo removes it, and tapping another adds it only while there is room.
        // With a max of 3, tapping A, B and C numbers them 1, 2, 3; tapping B again makes C 2;
        // tapping D makes it 3; tapping E then does nothing.
        if (!chosen.remove(file) && chosen.size < max) chosen.add(file)
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    private fun updateConfirm() {
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        confirm.text = getString(R.string.h18_add_template_confirm, chosen.size, max)
        confirm.isEnabled = chosen.isNotEmpty()
    }

    private fun handBack() {
        // A copy, so the result holds the picks as they are at this call.
        val files = ArrayList(chosen)
        lifecycleScope.launch {
            if (intent.getBooleanExtra(EXTRA_SAVE_AS_FACE, false)) withContext(Dispatchers.IO) {
                val faces = LocalFaceDatabase.get(this@SelectMaterialActivity).localFaceDao()
                // Each path is stored with id 0 and the current time; the result is set only after
                // all inserts return.
                files.forEach { faces.insert(LocalFace(0, it.path, System.currentTimeMillis())) }
            }
            // files[0] needs a non-empty list: the single-tap path adds before calling, and
            // confirm calls only when something is chosen.
            setResult(Activity.RESULT_OK, Intent().putExtra("localFile", files[0]).putExtra("localFiles", files))
            finish()
        }
    }

    companion object {
        private const val EXTRA_SAVE_AS_FACE = "saveAsFace"

        /**
         * max has a default but comes before requestCode, so a caller must pass requestCode by
         * name to use that default.
         */
        fun start(activity: Activity, max: Int = 10, requestCode: Int, saveAsFace: Boolean) {
            activity.startActivityForResult(Intent(activity, SelectMaterialActivity::class.java)
                .putExtra("max", max).putExtra(EXTRA_SAVE_AS_FACE, saveAsFace), requestCode)
        }
    }
}
