package com.quaronia.finevideo.module.detail.face.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import unnamed.ImageLoader
import unnamed.LocalFace

/**
 * The face photos of a face-swap detail page: position 0 is the add-a-photo item, the others are the kept faces, one
 * of them selected. In edit mode each face shows its remove button (child view iv_remove).
 */
class SelectedLocalFaceAdapter(data: ArrayList<LocalFace>) :
    BaseQuickAdapter<LocalFace, BaseViewHolder>(R.layout.item_selected_local_face, data) {
    private var editMode = false
    private var selectedPosition = 1

    override fun convert(holder: BaseViewHolder, item: LocalFace) {
        val isAddItem = holder.layoutPosition == 0
        val face = holder.getView<ImageView>(R.id.iv_face)
        if (isAddItem) face.setImageResource(R.drawable.ic_face_add)
        else ImageLoader.load(holder.itemView.context, item.filePath, face)
        holder.setVisible(R.id.iv_face_selected, !isAddItem && holder.layoutPosition == selectedPosition)
        holder.setGone(R.id.iv_remove, isAddItem || !editMode)
        holder.addOnClickListener(R.id.iv_remove)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun toggleEditMode() = setEditMode(!editMode)

    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedItem(): LocalFace? = if (selectedPosition in 1 until itemCount) getItem(selectedPosition) else null
}
