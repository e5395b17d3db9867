package unnamed

import android.view.View

/** Hears an image slot of the template (TemplateImageView): a tap on its picker, its play icon, its image removed. */
interface ImageSelectorListener {
    /** The slot's picker was tapped; delete tells whether the slot's image is to be removed rather than replaced. */
    fun onSelectorClicked(view: View?, delete: Boolean)

    fun onPlayIconChanged(groupId: Long, show: Boolean)

    fun onMaterialRemoved(groupId: Long)
}
