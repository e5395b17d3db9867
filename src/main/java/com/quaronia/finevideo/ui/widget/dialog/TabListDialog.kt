package com.quaronia.finevideo.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import unnamed.DensityUtil

/**
 * The "all tabs" panel of the special-effects tabs: shown under an anchor view, it lists every tab name (the
 * selected one in bold) and hands the picked position to the listener, then closes.
 */
class TabListDialog private constructor(context: Context, private val pick: (Int) -> Unit) :
    Dialog(context) {

    interface OnTabSelectListener {
        fun onTabSelect(position: Int)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }

    constructor(context: Context, listener: OnTabSelectListener) : this(context, listener::onTabSelect)

    constructor(context: Context, listener: OnTabSelectedListener) : this(context, listener::onTabSelected)

    fun show(anchor: View, tabs: List<*>, selectedPosition: Int) {
        setContentView(R.layout.dialog_tab_list)
        val list = findViewById<LinearLayout>(R.id.ll_tab_list)
        tabs.forEachIndexed { position, tab ->
            val name = when (tab) {
                is PhotoStudioTabItem -> tab.name
                is FaceIcon -> tab.name
                else -> tab.toString()
            }
            val item = TextView(context)
            item.text = name
            item.setTextColor(Color.BLACK)
            item.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
            val padding = DensityUtil.dp2px(12, context)
            item.setPadding(padding, padding, padding, padding)
            item.setOnClickListener {
                dismiss()
                pick(position)
            }
            list.addView(item)
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        window?.let {
            it.setGravity(Gravity.TOP)
            it.attributes = it.attributes.apply {
                y = location[1] + anchor.height
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        show()
    }
}
