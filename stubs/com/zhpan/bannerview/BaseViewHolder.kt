/*
 * Stand-in for BannerViewPager's page holder (com.github.zhpanvip:bannerviewpager, which no registry serves), with
 * the members the app calls under the names it calls them: fhY sets an image resource, YSN a click listener.
 */
package com.zhpan.bannerview

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fhY(viewId: Int, resId: Int) {
        itemView.findViewById<ImageView>(viewId).setImageResource(resId)
    }

    fun YSN(viewId: Int, listener: View.OnClickListener) {
        itemView.findViewById<View>(viewId).setOnClickListener(listener)
    }
}
