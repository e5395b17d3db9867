/*
 * Shows the collected images as a three-column grid, reusing StoreImgListAdapter with its own item
 * layout. The list is filled from DataParseModel.getCollectList once the model reports a
 * successful load. Tapping a cell opens CollectPreviewDialog with that entry and the full
 * collected list. When the dialog reports a data change, the grid is refilled from getCollectList
 * again, so the model stays the only source of the entries shown.
 */
package com.quaronia.substitute.product.meili.tab3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.quaronia.substitute.R
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.quaronia.substitute.databinding.MeiliFragment3TabCollectBinding

import unnamed.CollectPreviewDialog

class Tab3CollectFragment : BaseSubstituteFragment<MeiliFragment3TabCollectBinding>() {

    private val viewModel: DataParseModel by lazy {
        createViewModel(DataParseModel::class.java) as DataParseModel
    }

    private var dataList = mutableListOf<String>();

    override fun initData() {
        viewModel.loadData(requireContext())
        viewModel.getLoadState().observe(this) { result ->
            if (!result) {
                return@observe
            }
            dataList.clear()
            dataList.addAll(viewModel.getCollectList())
            adapter?.notifyDataSetChanged()
        }
    }

    private var adapter: StoreImgListAdapter? = null;

    override fun initView() {
        try {
            adapter = StoreImgListAdapter(
                R.layout.meili_item3_collect_list_info_view_layout,
                dataList
            )
            requireBinding().collectList.layoutManager = GridLayoutManager(context, 3)
            requireBinding().collectList.adapter = adapter
            // A new dialog is built on every tap, and its change listener is attached after show.
            adapter?.setOnItemClickListener { _, _, position ->
                var vp2 = CollectPreviewDialog(requireContext(), dataList[position], viewModel.getCollectList());
                vp2.show();
                vp2.setOnDataChangedListener(object : CollectPreviewDialog.OnDataChangedListener {
                    override fun onDataChanged() {
                        // 弹窗中数据变化后刷新列表
                        dataList.clear()
                        dataList.addAll(viewModel.getCollectList())
                        adapter?.notifyDataSetChanged()
                    }
                });
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): MeiliFragment3TabCollectBinding {
        return MeiliFragment3TabCollectBinding.inflate(inflater, container, false)
    }
}
