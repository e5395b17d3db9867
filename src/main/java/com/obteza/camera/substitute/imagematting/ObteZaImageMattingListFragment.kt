/*
 * Shows one class of image-matting materials as a list of rounded covers and opens the detail
 * screen when one is tapped. newInstance stores the class id in the arguments. initData observes
 * the view model's materials LiveData and asks it to load that class, and each emission replaces
 * the adapter's data.
 */
package com.obteza.camera.substitute.imagematting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.obteza.camera.substitute.databinding.ObtezaFragmentImageMattingListBinding
import com.obteza.camera.substitute.imagematting.adapter.ObteZaImageMattingListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.substitute.R
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.quaronia.substitute.product.high.StaggeredItemDecoration
import unnamed.DensityUtil

class ObteZaImageMattingListFragment : BaseSubstituteFragment<ObtezaFragmentImageMattingListBinding>(), BaseQuickAdapter.OnItemClickListener {

    companion object {
        private const val ARG_CID = "cid"
        private const val ARG_NAME = "name"
        /**
         * Both values go into the arguments bundle so they survive fragment recreation; only the
         * cid key is read back in this class.
         */
        fun newInstance(id: String, name: String): ObteZaImageMattingListFragment {
            val bundle = Bundle()
            bundle.putString(ARG_CID, id)
            bundle.putString(ARG_NAME, name)
            ObteZaImageMattingListFragment().run {
                arguments = bundle
                return this
            }
        }


    }




    private val viewModel by lazy {
        getViewModel(ObteZaImageMattingListVM::class.java) as ObteZaImageMattingListVM
    }

    /**
     * Starts empty; every materials emission replaces its whole list through setNewData.
     */
    private var adapter = ObteZaImageMattingListAdapter(emptyList())

    override fun initView() {
        adapter.onItemClickListener = this
        val spaceDist16 = resources.getDimension(R.dimen.dist_16).toInt()
        val itemDecoration = StaggeredItemDecoration(spaceDist16, spaceDist16, spaceDist16)
        // The dist_16 dimension is used for all three constructor spacings, while the gap between
        // items is 4 dp converted to pixels for the current screen density.
        itemDecoration.setItemSpace(DensityUtil.dpToPx(4f, requireContext()))
        binding.list.addItemDecoration(itemDecoration)
        binding.list.adapter = adapter
    }

    override fun initData() {
        viewModel.materials.observe(this, Observer { adapter.setNewData(it) })
        // A missing cid argument becomes an empty string, which the view model then tries to match
        // against each class id.
        viewModel.loadClassMaterials(requireContext(),arguments?.getString(ARG_CID, "")?:"")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The detail screen receives the class id together with the tapped position in this list.
        ObteZaImageMattingDetailActivity.start(
            requireActivity(),
            arguments?.getString(ARG_CID, "")?:"", position
        )

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ObtezaFragmentImageMattingListBinding {
        return ObtezaFragmentImageMattingListBinding.inflate(inflater, container, false)
    }

}
