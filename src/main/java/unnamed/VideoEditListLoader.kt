package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import java.util.WeakHashMap
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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

    /** Hears a list page loaded: the items the list holds and the page number. */
    interface LoadCallback {
        fun onLoaded(itemCount: Int, pageIndex: Int)
    }

    /** Page reached by each list; a first load starts again at 0, a load-more goes one further. */
    private val pages = WeakHashMap<RecyclerView, Int>()

    fun load(context: Context, list: RecyclerView, loadMore: Boolean, callback: LoadCallback) {
        val page = if (loadMore) (pages[list] ?: -1) + 1 else 0
        pages[list] = page
        callback.onLoaded(list.adapter?.itemCount ?: 0, page)
    }

    /** Forgets the pages reached, so every list loads from its first page again. */
    fun clearCache() = pages.clear()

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
