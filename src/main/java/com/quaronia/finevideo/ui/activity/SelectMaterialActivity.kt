package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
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
 * Picks one photo of the device's gallery (newest first) and returns it as extra "localFile". Opened to add a face
 * (saveAsFace), it first keeps the photo in the local-face store, where the face detail page's list finds it.
 */
class SelectMaterialActivity : BaseActivity() {
    private val adapter = object : BaseQuickAdapter<LocalFile, BaseViewHolder>(R.layout.item_select_material, arrayListOf()) {
        override fun convert(holder: BaseViewHolder, item: LocalFile) {
            ImageLoader.load(holder.itemView.context, item.path, holder.getView<ImageView>(R.id.iv_material))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_select_material

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_material)
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { pick(it) } }
        lifecycleScope.launch {
            adapter.setNewData(withContext(Dispatchers.IO) { galleryImages() })
        }
    }

    private fun galleryImages(): List<LocalFile> {
        val files = ArrayList<LocalFile>()
        contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED),
            null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")?.use {
            while (it.moveToNext()) files.add(LocalFile(it.getString(0), it.getLong(1), it.getLong(2)))
        }
        return files
    }

    private fun pick(file: LocalFile) {
        lifecycleScope.launch {
            if (intent.getBooleanExtra(EXTRA_SAVE_AS_FACE, false)) withContext(Dispatchers.IO) {
                LocalFaceDatabase.get(this@SelectMaterialActivity).localFaceDao()
                    .insert(LocalFace(0, file.path, System.currentTimeMillis()))
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("localFile", file))
            finish()
        }
    }

    companion object {
        private const val EXTRA_SAVE_AS_FACE = "saveAsFace"

        fun start(activity: Activity, max: Int = 10, requestCode: Int, saveAsFace: Boolean) {
            activity.startActivityForResult(Intent(activity, SelectMaterialActivity::class.java)
                .putExtra("max", max).putExtra(EXTRA_SAVE_AS_FACE, saveAsFace), requestCode)
        }
    }
}
