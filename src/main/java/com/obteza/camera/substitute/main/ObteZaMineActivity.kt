/*
 * Shows the personal screen. It first styles the status bar, then wires the three menu rows, the
 * logout button and the back button to handlers. The menu rows and logout are forwarded to
 * whatever callback UserSessionHelper.MineCallback currently holds, so the screen owns no menu
 * logic itself. Back closes the activity through ActivityNavigator. Every handler ends by
 * reporting the click to Sensors Data.
 */
package com.obteza.camera.substitute.main

import android.os.Bundle
import android.view.View
import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.databinding.ObtezaActivityMineBinding
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityNavigator
import unnamed.UserSessionHelper

class ObteZaMineActivity : BaseSubstituteActivity<ObtezaActivityMineBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
        // A method reference must match View.OnClickListener's single View parameter, which is why
        // each handler takes a View.
        binding.firstMenu.setOnClickListener(::onFirstMenuClick)
        binding.secondMenu.setOnClickListener(::onSecondMenuClick)
        binding.thirdMenu.setOnClickListener(::onThirdMenuClick)
        binding.logoutButton.setOnClickListener(::onLogoutClick)
        binding.backButton.setOnClickListener(::onBackClick)
    }

    @SensorsDataInstrumented
    private fun onFirstMenuClick(view: View){
        // Because of the safe call, a click with no registered callback does nothing but the
        // tracking call.
        UserSessionHelper.MineCallback.get()?.onFirstItemClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSecondMenuClick(view: View){
        UserSessionHelper.MineCallback.get()?.onSecondItemClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onThirdMenuClick(view: View){
        UserSessionHelper.MineCallback.get()?.onThirdItemClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onLogoutClick(view: View){
        UserSessionHelper.MineCallback.get()?.logout()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View){
        ActivityNavigator.finish(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
