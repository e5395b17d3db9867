package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter

/**
 * The face-swap template pages of a list: one FaceDetailFragment per template id, starting at the tapped one. The
 * loading view shows until the shown page's detail is ready.
 */
class FaceDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_detail)
        val category = intent.getStringExtra("categoryName")
        val ids = intent.getStringArrayListExtra("templateIds") ?: arrayListOf()
        val pager = findViewById<ViewPager>(R.id.vp_face_detail)
        pager.adapter = FragmentPagerAdapter(supportFragmentManager).apply {
            ids.forEach { addFragment(FaceDetailFragment.newInstance(category, it), it) }
        }
        pager.currentItem = intent.getIntExtra("index", 0).coerceIn(0, (ids.size - 1).coerceAtLeast(0))
    }

    /** The pages pick photos through this activity: the shown page gets the picked one. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val pager = findViewById<ViewPager>(R.id.vp_face_detail)
        (pager.adapter as? FragmentPagerAdapter)?.getItem(pager.currentItem)?.onActivityResult(requestCode, resultCode, data)
    }

    /** The shown page has its detail. */
    fun onDetailReady() {
        findViewById<View>(R.id.pb_face_detail).visibility = View.GONE
    }

    companion object {
        fun start(context: Context, index: Int, categoryName: String, templateIds: ArrayList<String>) {
            context.startActivity(Intent(context, FaceDetailActivity::class.java)
                .putExtra("index", index).putExtra("categoryName", categoryName)
                .putStringArrayListExtra("templateIds", templateIds))
        }
    }
}
