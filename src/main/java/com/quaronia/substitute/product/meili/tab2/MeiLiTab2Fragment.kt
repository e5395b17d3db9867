/*
 * Shows three image lists from DataParseModel: a three-column hot grid, a horizontal like row and
 * a second three-column grid. initData starts the load and observes the refresh flag; on true it
 * refills three list fields in place. initAdapters wraps those same list objects, so each adapter
 * displays whatever those lists hold. Tapping an item opens EmojiDialog with that URL and the
 * collect list as it stands at tap time.
 */
package com.quaronia.substitute.product.meili.tab2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaronia.substitute.R
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.quaronia.substitute.databinding.MeiliFragmentTab2Binding

class MeiLiTab2Fragment : BaseSubstituteFragment<MeiliFragmentTab2Binding>() {

    /**
     * Null until initAdapters builds them; the observer uses safe calls because of this.
     */
    private var hotAdapter: StoreImgListAdapter? = null
    private var likeAdapter: StoreImgListAdapter? = null
    private var knowledgeAdapter: StoreImgListAdapter? = null

    /**
     * These instances are shared with the adapters, so they must be cleared and refilled, never
     * reassigned.
     */
    private val hotList: MutableList<String> = mutableListOf()
    private val likeList: MutableList<String> = mutableListOf()
    private val staticEmojiList: MutableList<String> = mutableListOf()

    /**
     * The ViewModel is created on first access, which happens in initData.
     */
    private val viewModel: DataParseModel by lazy {
        createViewModel(DataParseModel::class.java)
    }

    override fun initData() {
        viewModel.loadData(requireContext())

        viewModel.refreshLiveData().observe(this) {
            // A false refresh leaves the current lists unchanged.
            if (!it) return@observe

            hotList.clear()
            hotList.addAll(viewModel.getListDate().hot)
            // Rebinding the whole list is needed because the contents were replaced in place.
            hotAdapter?.notifyDataSetChanged()

            likeList.clear()
            likeList.addAll(viewModel.getListDate().like)
            likeAdapter?.notifyDataSetChanged()

            staticEmojiList.clear()
            staticEmojiList.addAll(viewModel.getListDate().dynamicExpressionPack)
            knowledgeAdapter?.notifyDataSetChanged()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MeiliFragmentTab2Binding {
        return MeiliFragmentTab2Binding.inflate(inflater, container, false)
    }

    override fun initAdapters() {
        // Any exception while building the lists is printed and swallowed, so a failure partway
        // leaves the later lists without adapters.
        try {
            hotAdapter = StoreImgListAdapter(R.layout.meili_item2_list_info_view_v_layout, hotList)
            binding.hotImgList.layoutManager = GridLayoutManager(context, 3)
            binding.hotImgList.adapter = hotAdapter
            // position indexes the same backing list the adapter shows, so it matches the tapped
            // cell.
            hotAdapter?.setOnItemClickListener { adapter, view, position ->
                EmojiDialog(requireContext(), hotList[position], viewModel.getCollectList()).show()
            }

            likeAdapter = StoreImgListAdapter(R.layout.meili_item2_list_info_view_h_layout, likeList)
            // The like list scrolls as one horizontal row, not as a grid.
            binding.likeImgList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.likeImgList.adapter = likeAdapter
            likeAdapter?.setOnItemClickListener { adapter, view, position ->
                EmojiDialog(requireContext(), likeList[position], viewModel.getCollectList()).show()
            }

            knowledgeAdapter = StoreImgListAdapter(R.layout.meili_item2_list_info_view_v_layout, staticEmojiList)
            binding.staticEmojiList.layoutManager = GridLayoutManager(context, 3)
            binding.staticEmojiList.adapter = knowledgeAdapter
            knowledgeAdapter?.setOnItemClickListener { adapter, view, position ->
                EmojiDialog(requireContext(), staticEmojiList[position], viewModel.getCollectList()).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
