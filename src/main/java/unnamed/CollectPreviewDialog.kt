package unnamed

import android.content.Context
import com.quaronia.substitute.product.meili.tab2.EmojiDialog

/**
 * Shows one collected emoji in the emoji dialog in its delete state: a delete removes it from the collection,
 * closes the dialog and tells the listener that the collection changed.
 */
class CollectPreviewDialog(context: Context, url: String, collectList: List<String>) {
    private val dialog = EmojiDialog(context, url, collectList)
    private var listener: OnDataChangedListener? = null

    interface OnDataChangedListener {
        fun onDataChanged()
    }

    init {
        dialog.setUpdateListener(object : EmojiDialog.UpdateListViewListener {
            override fun onUpdate() {
                listener?.onDataChanged()
            }
        })
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
        dialog.showDeleteState()
    }
}
