/*
 * Shows a chosen image, lets the user pick a play-way type from a horizontal list, shows the
 * converted result and saves it. The activity reads a LocalFile from its intent, Base64-encodes
 * the file and hands it, with the intent, to ObteZaPlayWayEditVM. Everything afterwards comes back
 * through the view model's LiveData: loading state drives an overlay with a timed progress bar,
 * and results are decoded into the preview. The type list builds the adapter, while save states
 * and positions become toasts and list selection. List clicks and the save button call back into
 * the view model.
 */
package com.obteza.camera.substitute.playway.page

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.databinding.ObtezaActivityPlayWayEditBinding
import com.obteza.camera.substitute.playway.adapter.ObteZaPlayWayEditItemAdapter
import com.obteza.camera.substitute.playway.bean.ObteZaPlayWayItemSaveState
import com.obteza.camera.substitute.playway.bean.ObteZaPlayWayItemType
import com.obteza.camera.substitute.playway.vm.ObteZaPlayWayEditVM
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.substitute.common.LocalFile
import unnamed.DensityUtil
import unnamed.ToastUtil

class ObteZaPlayWayEditActivity :
    BaseSubstituteActivity<ObtezaActivityPlayWayEditBinding>() {

    companion object {
        const val localFileKey = "key_local_file"

        /**
         * The LocalFile goes under localFileKey and the action type under a literal key, and the
         * whole intent later reaches filterTypesByIntent.
         */
        fun start(context: Context, localFile: LocalFile, actionType: Int) {
            val intent = Intent(context, ObteZaPlayWayEditActivity::class.java)
            intent.putExtra(localFileKey, localFile)
            intent.putExtra("key_action_type", actionType)
            context.startActivity(intent)
        }
    }

    private val viewModel: ObteZaPlayWayEditVM by lazy {
        getViewModel(ObteZaPlayWayEditVM::class.java)
    }

    /**
     * Null until the view model posts a type list; until then the position observer skips its
     * updates.
     */
    private var adapter: ObteZaPlayWayEditItemAdapter? = null

    private var progressAnimator: ObjectAnimator? = null

    /**
     * Builds the animator but does not start it; setLoading starts and cancels it. The bar runs
     * from 0 to 9900 over 5 seconds, and the label shows progress / 100, so it reads 0% to 99%;
     * for example, 4950 shows 49%.
     */
    private fun startProgressAnimation() {
        progressAnimator = ObjectAnimator.ofInt(
            getBinding().loadingBar,
            "progress",
            0,
            9900
        ).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                getBinding().loadingProgress.text = "${progress / 100}%"
            }
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    override fun initViews(bundle: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        // Runs before the loading observer is attached, because setLoading acts only on an
        // animator that already exists.
        startProgressAnimation()

        viewModel.loadingLiveData.observe(this) {
            setLoading(it)
        }
        viewModel.errorLiveData.observe(this) {
            ToastUtil.show(it, this)
        }
        // The result arrives as a Base64 string without line breaks and is decoded to bytes before
        // it is loaded into the preview.
        viewModel.resultLiveData.observe(this) {
            Glide
                .with(this)
                .asBitmap()
                .load(Base64.decode(it, Base64.NO_WRAP))
                .into(getBinding().exhibitImage)
        }
        viewModel.typeListLiveData.observe(this) {
            setupTypeList(it)
        }
        viewModel.saveStateLiveData.observe(this) {
            when (it) {
                ObteZaPlayWayItemSaveState.SUCCESS -> {
                    ToastUtil.show("\u4fdd\u5b58\u5b8c\u6210! \u8bf7\u524d\u5f80\u76f8\u518c\u67e5\u770b", this)
                }
                ObteZaPlayWayItemSaveState.FAILED -> {
                    ToastUtil.show("\u4fdd\u5b58\u5931\u8d25", this)
                }
                ObteZaPlayWayItemSaveState.SAVED -> {
                    ToastUtil.show("\u5df2\u4fdd\u5b58\u8fc7, \u4e0d\u9700\u8981\u91cd\u590d\u4fdd\u5b58~", this)
                }
                else -> {}
            }
        }
        // Negative positions are ignored, which leaves the current highlight unchanged.
        viewModel.positionLiveData.observe(this) {
            if (it >= 0 && adapter != null) {
                adapter!!.setSelectedPosition(it)
            }
        }

        // Saving is refused while a conversion is loading. Otherwise needsSave decides between
        // starting a save and showing the same message as the SAVED state.
        getBinding().saveButton.setOnClickListener {
            if (viewModel.isLoading()) {
                ToastUtil.show("\u6b63\u5728\u8f6c\u6362\u4e2d", this)
            } else {
                if (viewModel.needsSave()) {
                    ToastUtil.show("\u6b63\u5728\u4fdd\u5b58\u4e2d", this)
                    viewModel.saveCurrentImage()
                } else {
                    ToastUtil.show("\u5df2\u4fdd\u5b58\u8fc7, \u4e0d\u9700\u8981\u91cd\u590d\u4fdd\u5b58~", this)
                }
            }
        }

        // The intent must carry a LocalFile under localFileKey, because the cast to a non-null
        // type throws if the extra is missing.
        val localFile = intent.getSerializableExtra(localFileKey) as LocalFile
        val file = FileUtils.getFileByPath(localFile.path)

        // Reads the whole file into memory and encodes it with NO_WRAP, the same flag used to
        // decode results.
        val originImgBase64 = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        viewModel.saveOriginImage(originImgBase64)
        viewModel.filterTypesByIntent(intent)
    }

    /**
     * True shows the overlay and starts the progress again from 0; false cancels the animation and
     * hides the overlay.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            getBinding().loadingLayout.visibility = View.VISIBLE
            progressAnimator?.start()
        } else if (!isLoading) {
            progressAnimator?.cancel()
            getBinding().loadingLayout.visibility = View.GONE
        }
    }

    private fun setupTypeList(data: List<ObteZaPlayWayItemType>) {
        getBinding().typeList.let { 
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            // Adds 4dp of space to the right of every item, including the last.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = DensityUtil.dp2px(4, it.context)
                }
            })
            adapter = ObteZaPlayWayEditItemAdapter().apply {
                bindToRecyclerView(getBinding().typeList)
                // Clicking the type the view model already marks as selected does nothing.
                // Otherwise the view model loads that type's result, and the highlight moves at
                // once, before the result arrives. A null item skips loading but still moves the
                // highlight.
                setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    val item = getItem(position)
                    if (item != null) {
                        if (viewModel.isSelected(item)) {
                            return@setOnItemClickListener
                        }
                        viewModel.loadResult(item)
                    }
                    setSelectedPosition(position)
                }
                // Hands the adapter a mutable copy of the posted list.
                setNewData(data.toMutableList())
            }
        }
    }

}
