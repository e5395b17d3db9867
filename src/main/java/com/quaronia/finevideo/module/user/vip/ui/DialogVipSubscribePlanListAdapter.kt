/*
 * Draws each plan's name and price; setSelectedIndex stores one position and rebinds all rows, and
 * each bind marks the row at that position.
 */
package com.quaronia.finevideo.module.user.vip.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem

/** The VIP sheet's row of plans: name and price of each, the selected one marked. */
class DialogVipSubscribePlanListAdapter :
    BaseQuickAdapter<VIPSubscribePlanItem, BaseViewHolder>(R.layout.item_dialog_vip_subscribe_plan) {

    /**
     * Starts at 0, the first plan; an index past the end of the list marks no row.
     */
    private var selectedIndex = 0

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: VIPSubscribePlanItem) {
        holder.setText(R.id.tv_plan_name, item.commodityName)
            .setText(R.id.tv_plan_price, "¥${item.unitPrice}")
        // Set on every bind, so a recycled row loses the mark it had at its old position.
        holder.itemView.isSelected = holder.layoutPosition == selectedIndex
    }
}
