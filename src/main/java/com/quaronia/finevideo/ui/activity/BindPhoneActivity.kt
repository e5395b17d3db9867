/*
 * Runs a phone-number screen that either binds a phone to an account or logs in with a phone
 * number and SMS code, chosen by the isBindPhone intent extra. initData stores that mode and the
 * page labels on LoginVM, and initListener wires the inputs and observes the view model's
 * LiveData. onClick checks the input before calling sendCode, bindPhone or loginByPhone. A
 * 60-second countdown locks the get-code button while its text ends in "s", and the text watcher
 * reads that suffix so it does not unlock the button. A bind success or a login response ends the
 * screen with RESULT_OK.
 */
package com.quaronia.finevideo.ui.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBindPhoneBinding
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.vm.LoginVM
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.KeyboardHelper
import unnamed.NetworkUtils
import unnamed.StringUtils
import unnamed.ToastUtils2

/**
 * @Des 手机号登录界面
 */
class BindPhoneActivity : BaseVBActivity<ActivityBindPhoneBinding, LoginVM>(), View.OnClickListener {

    // 发送验证码计时器
    private val codeTimer = object : CountDownTimer(60000L, 1000L) {
        // Runs once per second for 60 seconds. The isFinishing check stops writes to the binding
        // while the activity is closing. The trailing "s" is what inputWatcher tests to know that
        // a countdown is running.
        override fun onTick(millisUntilFinished: Long) {
            try {
                if (isFinishing) return
                // 格式化时间并更新按钮文字
                val time = DateTimeUtils.millisToSeconds(millisUntilFinished) + "s"
                binding.tvLoginGetCode.text = time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Passing false turns the button back on and replaces the seconds with the retry label,
        // which has no "s" in it, so inputWatcher can control the button again.
        override fun onFinish() {
            setGetCodeEnabled(false)
        }
    }

    override fun initData() {
        // 获取是否是绑定手机号
        viewModel.isBindPhone = intent?.getBooleanExtra("isBindPhone", false) ?: false

        // The mode sets the visible title and button text, and also the page title and button
        // labels the view model keeps.
        if (viewModel.isBindPhone) {
            binding.tvTitle.text = "绑定手机号"
            binding.btnBind.text = "绑定手机号码"
            viewModel.pageTitle = "手机号登录绑定页面"
            viewModel.buttonText = "绑定手机号码"
        } else {
            binding.tvTitle.text = "使用手机号码登录"
            binding.btnBind.text = "注册并登录"
            viewModel.pageTitle = "手机号登录注册页面"
            viewModel.buttonText = "注册并登录"
        }

        // 埋点：手机号登录页面浏览
        AnalyticsTracker.trackPageView(viewModel.pageId())
    }

    override fun initListener() {
        // Both fields share one watcher, so an edit in either field rechecks both buttons.
        binding.etLoginPhone.addTextChangedListener(inputWatcher)
        binding.etLoginPhoneCode.addTextChangedListener(inputWatcher)
        binding.ivLoginClose.setOnClickListener(this)
        binding.tvLoginGetCode.setOnClickListener(this)
        binding.btnBind.setOnClickListener(this)

        // 手机号登录消息监听
        viewModel.phoneMessage.observe(this) { msg ->
            dismissLoading()
            KeyboardHelper.hideKeyboard(this, currentFocus)
            // Login messages arrive here. An empty message only clears the loading state and
            // keyboard, with no toast.
            if (StringUtils.isNotEmpty(msg)) {
                ToastUtils2.showToast(msg, this)
            }
        }

        // 验证码消息监听
        viewModel.codeMessage.observe(this) { msg ->
            dismissLoading()
            if (StringUtils.isNotEmpty(msg)) {
                ToastUtils2.showToast(msg, this)
            }
        }

        // 绑定手机号成功监听
        viewModel.bindSuccess.observe(this) { msg ->
            dismissLoading()
            KeyboardHelper.hideKeyboard(this, currentFocus)
            ToastUtils2.showToast(msg, this)
            // RESULT_OK tells the screen that opened this one that the phone was bound, before
            // this screen closes.
            setResult(RESULT_OK)
            finish()
        }

        // 手机号登录响应监听
        viewModel.loginResponse.observe(this) { response ->
            dismissLoading()
            KeyboardHelper.hideKeyboard(this, currentFocus)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 关闭按钮点击
            R.id.iv_login_close -> {
                // 埋点：点击返回
                AnalyticsTracker.trackEvent(viewModel.pageId(), "返回")
                finish()
            }
            // 获取验证码按钮点击
            R.id.tv_login_get_code -> {
                // 埋点：点击发验证码
                AnalyticsTracker.trackEvent(viewModel.pageId(), "点击发验证码")

                // The phone format is checked first, then connectivity. Either failure returns
                // before the button is locked or the timer is started.
                if (!RegexUtils.isMobileExact(binding.etLoginPhone.text)) {
                    ToastUtils2.showToast(R.string.toast_login_input_correct_phone, this)
                    return
                }
                if (!NetworkUtils.isNetworkAvailable(AppContext.getAppContext())) {
                    ToastUtils2.showToast(R.string.toast_network_error, this)
                    return
                }
                // The sent toast appears before sendCode is called, and the button stays locked
                // for the whole countdown whatever the request returns. Any later message from the
                // request shows through the codeMessage observer.
                ToastUtils2.showToast(R.string.text_login_message_sended, this)
                // 设置验证码按钮无效
                setGetCodeEnabled(true)
                // 开始倒计时
                codeTimer.start()
                viewModel.sendCode(binding.etLoginPhone.text.toString())
                ActivityTracker.trackClick("绑定手机号码", "获取验证码", "")
            }
            // 点击登录按钮
            R.id.btn_bind -> {
                // 埋点：登录按钮点击
                AnalyticsTracker.trackEvent(viewModel.pageId(), viewModel.pageName())
                // The button is only enabled at 11 phone characters and 6 code characters, but the
                // click still checks the exact mobile format and that the code is not empty,
                // because length alone does not prove a valid number.
                val etPhone = binding.etLoginPhone.text.toString()
                val etCode = binding.etLoginPhoneCode.text.toString()
                // 非法手机号
                if (!RegexUtils.isMobileExact(etPhone)) {
                    ToastUtils2.showToast(R.string.toast_login_input_correct_phone, this)
                    return
                }
                if (StringUtils.isEmpty(etCode)) {
                    ToastUtils2.showToast(R.string.toast_login_input_correct_code, this)
                    return
                }
                if (!NetworkUtils.isNetworkAvailable(AppContext.getAppContext())) {
                    ToastUtils2.showToast(R.string.toast_network_error, this)
                    return
                }
                // Loading stays visible until one of the observers set up in initListener
                // dismisses it.
                showLoading()
                if (viewModel.isBindPhone) {
                    // 绑定手机号
                    viewModel.bindPhone(etPhone, etCode)
                } else {
                    // 手机号登录
                    viewModel.loginByPhone(etPhone, etCode)
                }
                ActivityTracker.trackClick("绑定手机号码", "手机号登录", "")
            }
        }
    }

    // 输入监听器
    private val inputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For example, 11 phone characters and 6 code characters enable the bind button, while
            // 11 and 5 leave it disabled.
            val phone = binding.etLoginPhone.text.length
            val code = binding.etLoginPhoneCode.text.length
            // 当满足条件时启用登录按钮
            binding.btnBind.isEnabled = phone == 11 && code == 6
            // While the countdown text is showing, the get-code button is left as it is, so typing
            // cannot unlock it early.
            val sendOut = binding.tvLoginGetCode.text.contains("s")
            if (!sendOut) {
                binding.tvLoginGetCode.isEnabled = phone == 11
            }
        }
    }

    // 设置获取验证码按钮状态
    private fun setGetCodeEnabled(enabled: Boolean) {
        // The flag works the opposite way to the button: true disables it for the countdown, and
        // false enables it and sets the retry text.
        if (enabled) {
            binding.tvLoginGetCode.isEnabled = false
        } else {
            binding.tvLoginGetCode.isEnabled = true
            binding.tvLoginGetCode.text = "重新获取"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls after the activity is destroyed.
        codeTimer.cancel()
    }
}
