/*
 * Shows the cover passed in at once, then fetches the category tabs; once they arrive, the tab
 * matching classifyId is selected and its templates are fetched, and the template whose id matches
 * ringAdId is selected and shown large. Tapping a tab fetches that category's templates with
 * nothing preselected, and tapping a template in the strip shows it large. Both adapters and the
 * preview view are shared between the two request callbacks. A failed request leaves the screen as
 * it is, since both error handlers are empty.
 */
package com.quaronia.finevideo.module.detail.image_matting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.detail.image_matting.adapter.ImageMattingDetailImageAdapter
import com.quaronia.finevideo.module.detail.image_matting.adapter.ImageMattingDetailTabAdapter
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ApiEndpoints
import unnamed.ImageLoader
import unnamed.NetCallback

/**
 * An image-matting template with its category's others: the categories (tabs) and the chosen category's templates
 * (a strip) come from the content server; the tapped template shows large. It opens on the category and template
 * the list was tapped on.
 */
class ImageMattingDetailActivity : AppCompatActivity() {
    private val tabAdapter = ImageMattingDetailTabAdapter()
    private val imageAdapter = ImageMattingDetailImageAdapter()
    /**
     * Set in onCreate before any request is sent, so the callbacks that call showImage always find
     * it assigned.
     */
    private lateinit var preview: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_matting_detail)
        preview = findViewById(R.id.iv_matting_preview)
        // Fills the large view straight away, so it is not empty while the two requests run.
        ImageLoader.load(this, intent.getStringExtra("coverUrl"), preview)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        bind(R.id.rv_matting_tabs, tabAdapter)
        bind(R.id.rv_matting_images, imageAdapter)
        // A tab tap passes a null item id, so indexOfFirst in loadImages finds nothing and the
        // category's first template is shown.
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelectedPosition(position)
            loadImages(tabAdapter.getItem(position)?.id, null)
        }
        imageAdapter.setOnItemClickListener { _, _, position -> showImage(position) }
        // The ringAdId extra serves as the template to preselect once the strip has loaded.
        loadTabs(intent.getStringExtra("classifyId"), intent.getStringExtra("ringAdId"))
    }

    /**
     * Both lists scroll sideways.
     */
    private fun bind(id: Int, adapter: RecyclerView.Adapter<*>) {
        val list = findViewById<RecyclerView>(id)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    private fun loadTabs(classifyId: String?, itemId: String?) {
        // The empty map is serialized by Gson as an empty JSON object.
        RetrofitHelper.request.post(ApiEndpoints.VideoSlidebar, emptyMap<String, Any>(),
            object : NetCallback<HttpResult<List<ImageMattingTabItem>>>() {
                override fun onSuccess(data: HttpResult<List<ImageMattingTabItem>>) {
                    val tabs = data.data
                    tabAdapter.setNewData(tabs)
                    // An unknown or null classifyId gives -1, which is raised to 0, so the first
                    // tab is selected; with no tabs, getOrNull returns null and no templates are
                    // requested.
                    val selected = tabs.indexOfFirst { it.id == classifyId }.coerceAtLeast(0)
                    tabAdapter.setSelectedPosition(selected)
                    tabs.getOrNull(selected)?.let { loadImages(it.id, itemId) }
                }
            }, { })
    }

    private fun loadImages(classifyId: String?, itemId: String?) {
        RetrofitHelper.request.post(ApiEndpoints.VideoList, mapOf("classifyId" to classifyId),
            object : NetCallback<HttpResult<List<VideoItem>>>() {
                override fun onSuccess(data: HttpResult<List<VideoItem>>) {
                    val items = data.data
                    // Same fallback as for the tabs: no matching id (or a null itemId) gives index
                    // 0.
                    val selected = items.indexOfFirst { it.id == itemId }.coerceAtLeast(0)
                    imageAdapter.setData(items, -1)
                    // Marks and shows the chosen template; on an empty list, showImage does
                    // nothing.
                    showImage(selected)
                }
            }, { })
    }

    private fun showImage(position: Int) {
        // An out-of-range position leaves both the strip and the large view unchanged.
        val item = imageAdapter.getItem(position) ?: return
        imageAdapter.setSelectedPosition(position)
        ImageLoader.load(this, item.coverUrl, preview)
    }

    companion object {
        /**
         * Each argument goes into an extra under its own name.
         */
        fun start(
            context: Activity,
            source: String,
            ringAdId: String?,
            classifyId: String,
            coverUrl: String?,
            videoUrl: String?,
            uiJsonUrl: String?,
            extraJsonUrl: String?,
        ) {
            context.startActivity(Intent(context, ImageMattingDetailActivity::class.java)
                .putExtra("source", source).putExtra("ringAdId", ringAdId).putExtra("classifyId", classifyId)
                .putExtra("coverUrl", coverUrl).putExtra("videoUrl", videoUrl).putExtra("uiJsonUrl", uiJsonUrl)
                .putExtra("extraJsonUrl", extraJsonUrl))
        }
    }
}
