package com.quaronia.substitute.product.high

/** The ObteZa pages' name of the pager adapter over added fragments and their titles. */
typealias FragmentPagerAdapter = com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
