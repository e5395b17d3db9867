/*
 * Hosts the two-tab main page reached through the ARouter path, with one container for the tab
 * fragments and a center camera button. Clicks on either tab's label or icon go through onClick to
 * switchTab. switchTab replaces the container's fragment, records a change to the other tab on the
 * back stack and restyles the labels, while onClick sets the icons. When back pops a switch, a back
 * stack listener restyles the labels and icons for the tab shown again. currentFragment is the state
 * that switchTab reads and updates, and that listener sets to the shown fragment. The camera button
 * asks for camera, audio and storage permissions before the camera page opens.
 */
package com.obteza.camera.substitute.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.camera.ObteZaCameraActivity
import com.obteza.camera.substitute.databinding.ObtezaActivitySubstituteMainBinding
import com.obteza.camera.substitute.tab1.ObteZaTab1Fragment
import com.obteza.camera.substitute.tab2.ObteZaTab2Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PermissionRequester

@Route(path = "/substitute/SubstituteObteZaMainPage")
class ObteZaSubstituteMainActivity : BaseSubstituteActivity<ObtezaActivitySubstituteMainBinding>(), View.OnClickListener {

    /**
     * Lazy, so each tab fragment is built once on first use and the same instance is reused on
     * every switch.
     */
    private val tab1Fragment: ObteZaTab1Fragment by lazy {
        ObteZaTab1Fragment()
    }
    private val tab2Fragment: ObteZaTab2Fragment by lazy {
        ObteZaTab2Fragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTab1.setOnClickListener(this)
        binding.ivTab1.setOnClickListener(this)
        binding.tvTab2.setOnClickListener(this)
        binding.ivTab2.setOnClickListener(this)
        binding.ivTabCamera.setOnClickListener(this)
        // Back pops a switch and shows the earlier tab again, so currentFragment, labels and icons
        // follow the fragment now in the container, styled as switchTab and onClick style a tap.
        supportFragmentManager.addOnBackStackChangedListener {
            currentFragment = supportFragmentManager.findFragmentById(R.id.fl_main)
            val tab1 = currentFragment is ObteZaTab1Fragment
            val (selectedLabel, deselectedLabel) =
                if (tab1) binding.tvTab1 to binding.tvTab2 else binding.tvTab2 to binding.tvTab1
            selectedLabel.setTextColor(0xFF000000.toInt())
            selectedLabel.setTypeface(null, Typeface.BOLD)
            deselectedLabel.setTextColor(Color.parseColor("#999999"))
            deselectedLabel.setTypeface(null, Typeface.NORMAL)
            binding.ivTab1.setImageResource(if (tab1) R.mipmap.obteza_ic_tab1_sel else R.mipmap.obteza_ic_tab1_nor)
            binding.ivTab2.setImageResource(if (tab1) R.mipmap.obteza_ic_tab2_nor else R.mipmap.obteza_ic_tab2_sel)
        }
        showDefaultFragment()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is styled after super.onCreate, using a color from the base module's R
        // rather than this module's.
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(com.quaronia.substitute.R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    private var currentFragment: Fragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for request code 2020 simulates a tap on the first tab icon, so the first
        // tab and its icons and labels are restored through the usual onClick path.
        if(requestCode == 2020 && resultCode == Activity.RESULT_OK){
            binding.ivTab1.performClick()
        }
    }

    private fun showDefaultFragment() {
        // commitAllowingStateLoss avoids an exception if the activity state has already been
        // saved.
        // A re-created screen gets its tab back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.fl_main) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main, tab1Fragment)
                .commitAllowingStateLoss()
            currentFragment = tab1Fragment
        }
    }

    private fun switchTab(fragment: Fragment, selectedLabel: TextView, deselectedLabel: TextView) {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.remove(it) }
        transaction.replace(R.id.fl_main, fragment)
        // addToBackStack(null) records each switch to the other tab so that pressing back can reverse
        // tab changes; a tap on the tab already shown records none.
        if (fragment !== currentFragment) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()

        // 更新选中状态和字体样式
        selectedLabel.setTextColor(0xFF000000.toInt())
        selectedLabel.setTypeface(null, Typeface.BOLD)
        deselectedLabel.setTextColor(Color.parseColor("#999999"))
        deselectedLabel.setTypeface(null, Typeface.NORMAL)

        currentFragment = fragment
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // v may be null, and a null or unknown id matches no branch, so only the tracking call
        // runs.
        when (v?.id) {
            R.id.tv_tab1, R.id.iv_tab1 -> {
                switchTab(tab1Fragment, binding.tvTab1, binding.tvTab2)
                binding.ivTab1.setImageResource(R.mipmap.obteza_ic_tab1_sel)
                binding.ivTab2.setImageResource(R.mipmap.obteza_ic_tab2_nor)
            }
            R.id.tv_tab2, R.id.iv_tab2 -> {
                switchTab(tab2Fragment, binding.tvTab2, binding.tvTab1)
                binding.ivTab2.setImageResource(R.mipmap.obteza_ic_tab2_sel)
                binding.ivTab1.setImageResource(R.mipmap.obteza_ic_tab1_nor)
            }
            R.id.iv_tab_camera -> {
                // Camera, audio and storage permissions are requested together with the rationale
                // text, and the first lambda opens the camera page.
                PermissionRequester.request(
                    this,
                    arrayListOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    "国家规定该权限仅用于拍摄照片，不会保留您的人脸照片和数据信息，请知悉",
                    {
                        ObteZaCameraActivity.start(this@ObteZaSubstituteMainActivity)
                    },
                    {
                    },
                    true,
                    true
                )
            }
        }
        // Tracking runs after every click, including clicks on views whose id matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
