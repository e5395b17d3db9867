/*
 * A popup for one MaterialCarryDetail that loads its img with corner radius 9 and shows its title.
 * Each button passes the same detail to the listener, logs an event with the title as source, then
 * calls dismiss. onBeforeShow logs a show event each time it runs.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogMaterialCarryBinding
import com.quaronia.finevideo.module.main.main.bean.MaterialCarryDetail
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.ImageLoader

class MaterialCarryDialog(
    context: Context,
    private val data: MaterialCarryDetail,
    private val listener: MaterialCarryListener?,
) : BasePopupWindow(context) {
    private lateinit var binding: DialogMaterialCarryBinding

    interface MaterialCarryListener {
        fun onClose(detail: MaterialCarryDetail)
        fun onConfirm(detail: MaterialCarryDetail)
    }

    init {
        setContentView(createPopupById(R.layout.dialog_material_carry))
        setOverlayNavigationBar(true)
        // binding is already bound by onViewCreated at this point, which is why the views can be filled
        // inside init.
        ImageLoader.loadRoundCorner(context, data.img, binding.ivMaterialCarry, 9)
        binding.tvDialogTitle.text = data.title
        binding.ivDialogConfirm.setOnClickListener {
            // The listener runs before tracking and dismiss. A null listener skips only the callback.
            listener?.onConfirm(data)
            AnalyticsTracker.trackWithSource("素材指引弹窗", "立即制作", null, data.title)
            dismiss()
        }
        binding.ivDialogClose.setOnClickListener {
            listener?.onClose(data)
            AnalyticsTracker.trackWithSource("素材指引弹窗", "关闭", null, data.title)
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        // title may be null. The "unknown" fallback applies only to this show event; the click
        // events pass title as it is.
        AnalyticsTracker.trackShow("素材指引弹窗", data.title ?: "unknown", null)
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogMaterialCarryBinding.bind(contentView)
    }
}
