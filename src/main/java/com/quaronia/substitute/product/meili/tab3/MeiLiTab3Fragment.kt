/*
 * Drives an image-and-text editor tab with a four-column grid of pictures, a preview image and a
 * text display fed by an input field. Once DataParseModel reports a successful load, its make list
 * refills dataList, the grid refreshes and the first entry appears in the preview. Tapping a cell
 * swaps the preview, and typing updates the text display. Saving captures emojiImageView as a
 * bitmap and works only for an unlocked session; the saving flag is set by a save and cleared by a
 * failed save, a new picture or a text edit.
 */
package com.quaronia.substitute.product.meili.tab3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.quaronia.substitute.R
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.quaronia.substitute.databinding.MeiliFragmentTab3Binding

import unnamed.DensityUtil
import unnamed.ImageRequestOptions
import unnamed.RoundCornerTransform
import unnamed.UserSessionHelper

class MeiLiTab3Fragment : BaseSubstituteFragment<MeiliFragmentTab3Binding>() {

    /**
     * Also backs the grid adapter, so it is only cleared and refilled, each time followed by
     * notifyDataSetChanged.
     */
    private val dataList = mutableListOf<String>()
    private lateinit var emojiImageView: ImageView;
    /**
     * True once a save has started and still true after a successful save, so saving the same
     * picture and text again only shows a toast until something changes.
     */
    private var saving = false;

    private val viewModel: DataParseModel by lazy {
        createViewModel(DataParseModel::class.java) as DataParseModel
    }

    private var adapter: StoreImgListAdapter? = null

    override fun initData() {
        viewModel.loadData(requireContext())
        // A false result leaves both the list and the preview untouched.
        viewModel.getLoadState().observe(this) { result ->
            if (!result) {
                return@observe
            }
            dataList.clear()
            dataList.addAll(viewModel.getListDate().make)
            adapter?.notifyDataSetChanged()

            // Rounds all four corners by 5 dp and uses a transparent placeholder while loading,
            // matching the settings used by the item click and by the adapter.
            val corners = RoundCornerTransform(requireContext(), DensityUtil.dp2px(5, requireContext()))
            corners.setCorners(true,true,true,true)
            val options: ImageRequestOptions = ImageRequestOptions.placeholderOf(R.color.transparent).transform(corners)

            // 默认显示第一张图片
            Glide.with(requireActivity())
                .load(dataList[0])
                .apply(options)
                .into(emojiImageView);
        }
    }

    override fun initView() {
        // Any exception during setup is printed, and the steps after the failing one are not
        // wired.
        try {
            emojiImageView = requireBinding().diyEmojiImg
            requireBinding().diyTextHint.setText(""); // 输入文字
            // Pans the window instead of resizing it when the keyboard opens for the text field.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            adapter = StoreImgListAdapter(
                R.layout.meili_item3_list_info_view_layout,
                dataList
            )
            requireBinding().diyEmojiList.layoutManager = GridLayoutManager(context, 4)
            requireBinding().diyEmojiList.adapter = adapter
            adapter?.setOnItemClickListener { _, _, position ->

                val corners = RoundCornerTransform(requireContext(), DensityUtil.dp2px(5, requireContext()))
                corners.setCorners(true,true,true,true)
                val options: ImageRequestOptions = ImageRequestOptions.placeholderOf(R.color.transparent).transform(corners)

                Glide.with(requireActivity())
                    .load(dataList[position])
                    .apply(options)
                    .into(emojiImageView);
                requireBinding().diyTextHint.setText("");

                saving = false;
            }
            requireBinding().diyImgBtn.setOnClickListener {
                requireBinding().diyImgBtn.isChecked = true;
                requireBinding().diyEmojiList.visibility = View.VISIBLE;
                requireBinding().diyTextBtn.setBackgroundResource(R.color.transparent)
            }
            // Mirrors the picture button: it hides the grid with INVISIBLE, which keeps its space
            // in the layout, and gives diyTextBtn its highlighted background.
            requireBinding().diyTextBtn.setOnClickListener {
                requireBinding().diyImgBtn.isChecked = false;
                requireBinding().diyEmojiList.visibility = View.INVISIBLE;
                requireBinding().diyTextBtn.background = resources.getDrawable(R.drawable.meili_store_diy_fragment_img_btn_bg)
            }
            requireBinding().saveBtn.setOnClickListener {
                // A null session instance counts as locked because of the == true comparison.
                if (UserSessionHelper.Companion.getInstance()?.isUnlocked() == true) {
                    // 用户已解锁后方可实现生成图片操作
                    if (saving) {
                        Toast.makeText(context, "请勿重复保存", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    saving = true;
                    // Captures the preview as currently shown. The current time in milliseconds is
                    // the file name, so saves in different milliseconds get different names.
                    val bitmap = DataParseModel.viewToBitmap(requireActivity(), emojiImageView)
                    DataParseModel.saveBitmap(
                        requireContext(),
                        bitmap,
                        System.currentTimeMillis().toString(),
                        onSaveSuccess = {
                            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
                        },
                        onSaveFailure = {
                            Toast.makeText(
                                context,
                                "请授予存储权限以保存表情包",
                                Toast.LENGTH_SHORT
                            ).show()
                            saving = false;
                        }
                    )
                } else {
                    Toast.makeText(context, "请点击解锁更多", Toast.LENGTH_SHORT).show()
                }
            }
            requireBinding().diyTextHint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    val s = editable.toString()
                    var sss = s;
                    // An empty input shows the prompt text instead, so the display view is never
                    // blank.
                    if (TextUtils.isEmpty(s)) {
                        sss = "请输入文字,十字以内"
                    }
                    // 新文字与当前显示的文字都不超过十个字时才更新
                    if (sss.length < 11 && requireBinding().diyText.text.length < 11) {
                        // Runs only if both sides are under 11 characters. With 10 shown, typing an
                        // 11th character is ignored, and the display never holds more than ten.
                        requireBinding().diyText.setText(sss);
                    }
                    // Any text change makes the current picture savable again.
                    saving = false;
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MeiliFragmentTab3Binding {
        return MeiliFragmentTab3Binding.inflate(inflater, container, false)
    }
}
