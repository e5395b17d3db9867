package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R

/**
 * The finished work's options list: edit again (when editable), delete, and help for a work that
 * can't be found. Each option hands the anchor view to its action; release closes the list.
 */
class VideoEditListLoader private constructor() {
    private var dialog: Dialog? = null

    fun showOptionsDialog(
        activity: Activity,
        anchor: View,
        editable: Boolean,
        onEdit: (View) -> Unit,
        onDelete: (View) -> Unit,
        onNotFound: (View) -> Unit
    ) {
        release()
        val names = listOfNotNull(
            if (editable) R.string.h15_option_edit else null, R.string.h15_option_delete, R.string.h15_option_not_found
        )
        val actions = listOfNotNull(if (editable) onEdit else null, onDelete, onNotFound)
        dialog = AlertDialog.Builder(activity)
            .setItems(names.map { activity.getString(it) }.toTypedArray()) { _, which -> actions[which](anchor) }
            .show()
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private val instance = VideoEditListLoader()

        @JvmStatic
        fun getInstance(): VideoEditListLoader = instance
    }
}
