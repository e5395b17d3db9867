/*
 * Stand-in for BannerViewPager's page holder (com.github.zhpanvip:bannerviewpager, which no registry serves), with
 * the members the app calls: setImageResource sets an image resource, setOnClickListener a click listener.
 */
package com.zhpan.bannerview

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setImageResource(viewId: Int, resId: Int) {
        itemView.findViewById<ImageView>(viewId).setImageResource(resId)
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        itemView.findViewById<View>(viewId).setOnClickListener(listener)
    }
}
