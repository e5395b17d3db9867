/*
 * Lists stored DraftTemplate rows as plain text rows in a RecyclerView and reopens a tapped one in
 * VideoEditActivityNew. The list is reloaded from LitePal on every resume, and the adapter reads
 * the drafts field directly, so a draft saved or changed in the editor shows up, reordered, on
 * return.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import org.litepal.LitePal

/**
 * The drafts the template editor stored, newest first; a tap opens the editor again on the draft (extras
 * videoDetailModel, key_video_from_draft, videoDraft).
 */
class MyDraftActivity : BaseActivity() {
    /**
     * Replaced as a whole in onResume, with the newest update first.
     */
    private var drafts: List<DraftTemplate> = emptyList()

    override fun getPageTitle(): String = getString(R.string.h17_my_draft)

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(RecyclerView(this).apply {
            id = R.id.rv_draft
            layoutManager = LinearLayoutManager(this@MyDraftActivity)
            adapter = DraftAdapter()
        })
    }

    override fun onResume() {
        super.onResume()
        drafts = LitePal.where().order("updateTime desc").find(DraftTemplate::class.java)
        findViewById<RecyclerView>(R.id.rv_draft).adapter?.notifyDataSetChanged()
    }

    private fun open(draft: DraftTemplate) {
        // If Gson gives no model for the stored JSON, the tap does nothing.
        val model = Gson().fromJson(draft.videoDetail, VideoDetailModel::class.java) ?: return
        startActivity(Intent(this, VideoEditActivityNew::class.java)
            .putExtra("videoDetailModel", model)
            .putExtra("key_video_from_draft", true)
            .putExtra("videoDraft", draft))
    }

    private inner class DraftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * There is always at least one row: with no drafts, a single row shows the no-draft text.
         */
        override fun getItemCount(): Int = maxOf(drafts.size, 1)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // Padding is in pixels, not dp.
                setPadding(48, 36, 48, 36)
                textSize = 16f
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            // Null only for the placeholder row, whose click then does nothing.
            val draft = drafts.getOrNull(position)
            text.text = if (draft == null) getString(R.string.h17_no_draft)
            else draft.templateName + "  " + DateFormat.format("yyyy-MM-dd HH:mm", draft.updateTime)
            text.setOnClickListener { draft?.let { open(it) } }
        }
    }
}
