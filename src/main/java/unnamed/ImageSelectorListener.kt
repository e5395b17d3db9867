package unnamed

import android.view.View

/** What a template image slot (TemplateImageView) reports to its editor. */
interface ImageSelectorListener {
    /** The slot was tapped: open the picker for it, to replace its image when [delete] is set. */
    fun onSelectorClicked(view: View?, delete: Boolean)

    /** The slot of group [groupId] now holds a picture ([show] true) or a video (false). */
    fun onPlayIconChanged(groupId: Long, show: Boolean)

    fun onMaterialRemoved(groupId: Long)

    /** A guide over the slot was tapped through: the same as a tap on the slot. */
    fun dismiss(view: View, delete: Boolean) = onSelectorClicked(view, delete)
}
