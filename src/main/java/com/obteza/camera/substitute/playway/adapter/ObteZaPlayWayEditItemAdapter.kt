/*
 * Binds a horizontal list of play-way item types into rows showing a name, a placeholder image and
 * a selected or unselected background. The row at layout position 0 is drawn differently: it shows
 * a title layout and a plain rounded background instead of a placeholder. Selection is one index
 * held here. setSelectedPosition moves it and refreshes only the old and new rows, and convert
 * reads it to pick each row's background.
 */
package com.obteza.camera.substitute.playway.adapter

import android.graphics.Color
import android.view.View
import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.databinding.ObtezaItemPlayWayEditBinding
import com.obteza.camera.substitute.playway.bean.ObteZaPlayWayItemType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import unnamed.DensityUtil
import unnamed.SelectableBackground

class ObteZaPlayWayEditItemAdapter :
    BaseQuickAdapter<ObteZaPlayWayItemType, BaseViewHolder>(R.layout.obteza_item_play_way_edit) {

    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is highlighted
     * before any selection is made.
     */
    private var selectedPosition = 0

    /**
     * Maps each type to its placeholder image. Any type not listed returns 0, which
     * setImageResource receives unchanged.
     */
    private fun getPlaceholder(type: ObteZaPlayWayItemType): Int {
        return when (type) {
            ObteZaPlayWayItemType.JPCARTOON_HEAD -> R.mipmap.obteza_img_play_way_edit_jpcartoon_head_placeholder
            ObteZaPlayWayItemType.JPCARTOON -> R.mipmap.obteza_img_play_way_edit_jpcartoon_placeholder
            ObteZaPlayWayItemType.HKCARTOON -> R.mipmap.obteza_img_play_way_edit_hkcartoon_placeholder
            ObteZaPlayWayItemType.CLASSIC_CARTOON -> R.mipmap.obteza_img_play_way_edit_classic_placeholder
            ObteZaPlayWayItemType.TCCARTOON -> R.mipmap.obteza_img_play_way_edit_tccartoon_placeholder
            ObteZaPlayWayItemType.CHILD -> R.mipmap.obteza_img_play_way_edit_child_placeholder
            ObteZaPlayWayItemType.YOUTH -> R.mipmap.obteza_img_play_way_edit_youth_placeholder
            ObteZaPlayWayItemType.MIDDLE_AGED -> R.mipmap.obteza_img_play_way_edit_middle_aged_placeholder
            ObteZaPlayWayItemType.MIDDLE_AGED_AND_ELDERLY -> R.mipmap.obteza_img_play_way_edit_middle_aged_and_elderly_placeholder
            ObteZaPlayWayItemType.ELDER -> R.mipmap.obteza_img_play_way_edit_elder_placeholder
            ObteZaPlayWayItemType.BANGS -> R.mipmap.obteza_img_play_way_edit_hair_style_bangs_placeholder
            ObteZaPlayWayItemType.LONG_HAIR -> R.mipmap.obteza_img_play_way_edit_hair_style_long_hair_placeholder
            ObteZaPlayWayItemType.LONG_HAIR_WITH_BANGS -> R.mipmap.obteza_img_play_way_edit_hair_style_long_hair_with_bangs_placeholder
            ObteZaPlayWayItemType.STRAIGHT_HAIR -> R.mipmap.obteza_img_play_way_edit_hair_style_straight_hair_placeholder
            ObteZaPlayWayItemType.INCREASE_HAIR -> R.mipmap.obteza_img_play_way_edit_hair_style_increase_hair_placeholder
            else -> 0
        }
    }

    /**
     * Runs for each row on bind and on every notifyItemChanged. Rows are recycled, so both
     * branches set the image and background, and no value from a previously bound row lingers.
     */
    override fun convert(holder: BaseViewHolder, item: ObteZaPlayWayItemType?) {
        val binding = ObtezaItemPlayWayEditBinding.bind(holder.itemView)
        if (selectedPosition == holder.layoutPosition) {
            binding.backgroundView.background = SelectableBackground(true)
        } else {
            binding.backgroundView.background = SelectableBackground(false)
        }
        binding.nameText.text = item?.itemName
        // Row 0 clears its image and gets a solid background rounded only at its bottom two
        // corners, each 4dp converted to pixels for the current screen.
        if (holder.layoutPosition == 0) {
            binding.titleLayout.visibility = View.VISIBLE
            binding.image.setImageDrawable(null)
            binding.image.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#282536"))
                .setCornersRadius(
                    0f,
                    0f,
                    DensityUtil.dp2pxFloat(4, holder.itemView.context),
                    DensityUtil.dp2pxFloat(4, holder.itemView.context)
                )
                .build()
        } else {
            binding.titleLayout.visibility = View.GONE
            // A null item falls back to the JPCARTOON placeholder.
            binding.image.setImageResource(getPlaceholder(item ?: ObteZaPlayWayItemType.JPCARTOON))
            binding.image.background = null
        }
    }

    /**
     * Example: with row 0 selected, calling this with 3 stores 3 and notifies rows 0 and 3, so
     * only those two rebind and swap backgrounds. Calling it again with 3 returns early and does
     * nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) {
            return
        }
        val oldPos = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPos)
        notifyItemChanged(selectedPosition)
    }
}
