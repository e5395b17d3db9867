package com.quaronia.finevideo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A ViewPager adapter over the fragments added to it, each with its page title (the tab text of
 * setupWithViewPager). Only the current page is resumed, so a page's resume hooks run when it is shown.
 */
class FragmentPagerAdapter(fm: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private val ids = ArrayList<Long>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
        ids.add(nextId++)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /** Every added page has its own id, so an adapter rebuilt on the same pager shows its own fragments. */
    override fun getItemId(position: Int): Long = ids[position]

    private companion object {
        var nextId = 0L
    }
}
