/*
 * Fragment for composing an emoticon from a preset image and a short caption, then saving a
 * snapshot of the preview to storage. initData asks DataParseModel to load image paths and fills
 * the four-column grid, showing the first image by default. Tapping a grid item swaps the preview
 * image. Typing in diyTextHint mirrors the text into diyText. The saving flag, shared by the item,
 * text and save handlers, blocks repeat saves until the content changes or a save fails.
 */
package com.quaronia.substitute.product.show.page

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.quaronia.substitute.R
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.quaronia.substitute.databinding.ShowFragmentEmoticonsBinding
import com.quaronia.substitute.product.meili.tab3.DataParseModel
import com.quaronia.substitute.product.meili.tab3.StoreImgListAdapter

import unnamed.DensityUtil
import unnamed.RoundedCornersTransform
import unnamed.RoundedRequestOptions
import unnamed.UserSessionHelper

class ShowEmoticonsFragment : BaseSubstituteFragment<ShowFragmentEmoticonsBinding>() {

    private lateinit var diyEmojiImg: ImageView
    private var adapter: StoreImgListAdapter? = null
    /**
     * The adapter is given this same list instance, so clearing and refilling it and then calling
     * notifyDataSetChanged is what updates the grid.
     */
    private val imagePaths: MutableList<String> = mutableListOf()
    /**
     * Set when a save starts and cleared by picking an image, editing the text or a failed save.
     * It stays set after a successful save, so identical content can't be saved twice.
     */
    private var saving = false

    // 使用懒加载初始化ViewModel
    private val viewModel: DataParseModel by lazy {
        getViewModel(DataParseModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ShowFragmentEmoticonsBinding {
        return ShowFragmentEmoticonsBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        try {
            diyEmojiImg = binding.diyEmojiImg
            binding.diyTextHint.setText("")

            // 设置窗口输入模式为自适应平移
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // 初始化适配器
            adapter = StoreImgListAdapter(R.layout.meili_item3_list_info_view_layout, imagePaths)

            // 设置RecyclerView
            binding.diyEmojiList.layoutManager = GridLayoutManager(context, 4)
            binding.diyEmojiList.adapter = adapter

            // 设置监听器
            adapter?.setOnItemClickListener { _, _, i ->
                updateEmojiImage(i)
                binding.diyTextHint.setText("")
                saving = false
            }

            binding.diyImgBtn.setOnClickListener {
                binding.diyImgBtn.isChecked = true
                binding.diyEmojiList.visibility = View.VISIBLE
                binding.diyTextBtn.setBackgroundResource(R.color.transparent)
            }

            binding.diyTextBtn.setOnClickListener {
                binding.diyImgBtn.isChecked = false
                // INVISIBLE rather than GONE keeps the grid's space in the layout while the text
                // input is active.
                binding.diyEmojiList.visibility = View.INVISIBLE
                binding.diyTextBtn.background = resources.getDrawable(R.drawable.meili_store_diy_fragment_img_btn_bg)
            }

            binding.saveBtn.setOnClickListener {
                saveEmoji()
            }

            // 设置文本变化监听器
            binding.diyTextHint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    var hint = s.toString()
                    if (TextUtils.isEmpty(hint)) {
                        hint = "请输入文字,十字以内"
                    }
                    // The text is copied only when both the new text and the text now shown are
                    // under 11 characters, so the display never holds more than ten. Empty input
                    // is first replaced by the fixed prompt string.
                    if (hint.length < 11 && binding.diyText.text.length < 11) {
                        binding.diyText.text = hint
                    }
                    saving = false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads imagePaths[position] into the preview with 5 dp rounded corners on all four sides and
     * a transparent placeholder. position must be a valid index into imagePaths.
     */
    private fun updateEmojiImage(position: Int) {
        val shape = RoundedCornersTransform(requireContext(), DensityUtil.dpToPx(5, requireContext()))
        shape.setCorners(true, true, true, true)
        val options = RoundedRequestOptions
            .placeholderOf(R.color.transparent)
            .transform(shape)

        Glide.with(requireActivity())
            .load(imagePaths[position])
            .apply(options)
            .into(diyEmojiImg)
    }

    private fun saveEmoji() {
        val user = UserSessionHelper.User.getInstance()
        // Login is checked before the duplicate guard, so a tap while logged out never sets
        // saving.
        if (user == null || !user.isLogin) {
            Toast.makeText(context, "请点击解锁更多", Toast.LENGTH_SHORT).show()
            return
        }

        if (saving) {
            Toast.makeText(context, "请勿重复保存", Toast.LENGTH_SHORT).show()
            return
        }

        saving = true
        // The saved image is a capture of the preview view, and the file name is the current time
        // in milliseconds.
        val bitmap = DataParseModel.captureBitmap(requireActivity(), diyEmojiImg)
        val filename = "${System.currentTimeMillis()}"
        DataParseModel.saveBitmap(
            requireContext(), bitmap, filename,
            {
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
            },
            {
                Toast.makeText(context, "请授予存储权限以保存表情包", Toast.LENGTH_SHORT).show()
                // Only the failure callback clears the flag, letting the user retry after granting
                // storage permission.
                saving = false
            }
        )
    }

    override fun initData() {
        viewModel.loadData(requireContext())
        // The observer follows the fragment's lifecycle. Only a true value refills the list and
        // makes the first image the default preview.
        viewModel.loadedLiveData().observe(this, Observer { isLoaded ->
            if (isLoaded) {
                imagePaths.clear()
                imagePaths.addAll(viewModel.listDate.make)
                adapter?.notifyDataSetChanged()

                // Set default emoji image
                updateEmojiImage(0)
            }
        })
    }
}
