/*
 * Shows a bottom-sheet VIP plan picker where the user either buys a subscription plan or, when
 * lockType is 2, watches a rewarded ad as a free trial, and reports the outcome through a
 * ResultHolder handed to the dismiss callback. newInstance packs arguments into a Bundle that
 * onInitView reads back before it binds the view model and starts plan fetching. Plan-list and
 * pay-channel LiveData then drive selectPlan, the agreement text and the payment rows. On the ad
 * path, listener callbacks set by loadTryoutAd move adStateMachine through its states, and
 * onFreeMakeClick reads that state to choose between playing, reloading or granting the trial.
 */
package com.quaronia.finevideo.module.user.vip.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseBottomSheetFragment
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.DialogVipSubscribePlanBinding
import com.quaronia.finevideo.module.user.vip.vm.VipSubscribePlanViewModel
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.PayChannel
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import com.quaronia.finevideo.ui.activity.CommonH5Activity
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.widget.dialog.BuyVipCancelDialog
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityNavigator
import unnamed.AdListener
import unnamed.ApiEndpoints
import unnamed.AnalyticsTracker
import unnamed.AppSettings
import unnamed.ChannelUtil
import unnamed.ClickGuard
import unnamed.DensityUtil
import unnamed.DimensionConverter
import unnamed.Logger2
import unnamed.PreferenceStore
import unnamed.ResultHolder
import unnamed.AdStateMachine
import unnamed.StringUtils
import unnamed.TipManager
import unnamed.TipWindow
import unnamed.ToastUtils2

/**
 * layoutResId has a default, so the no-argument constructor used by newInstance works; getLayoutId
 * returns this value to the base sheet for inflation.
 */
class VipSubscribePlanDialog(
    private val layoutResId: Int = R.layout.dialog_vip_subscribe_plan
) :
    BaseBottomSheetFragment() {

    /**
     * Read from the arguments in onInitView; only the value 2 makes setupFreeMakeButton show the
     * free-trial button and start loading an ad.
     */
    private var lockType: Int = 0
    private var trackInfo: VideoEffectTrackInfo? = null
    private var adScene: String = ""
    private var trackSource: String = ""
    /**
     * adShareEnabled, adSaveEnabled and dismissCallback are set on the instance by newInstance
     * rather than stored in the Bundle. A fragment recreated by the system therefore comes back
     * with false flags and no callback.
     */
    private var adShareEnabled: Boolean = false
    private var adSaveEnabled: Boolean = false
    /**
     * Stays -1 unless passed in; updateButtonTexts only treats the value 7 specially.
     */
    private var actionType = -1
    /**
     * onInitView replaces a missing custom text with an empty string, so these are null only
     * before onInitView runs.
     */
    private var customJoinVipText:String? =null
    private var customFreeMakeText:String? =null
    private var customAdTipsText:String? =null
    private var dismissCallback: ((ResultHolder) -> Unit)? = null
    private lateinit var binding: DialogVipSubscribePlanBinding
    private lateinit var viewModel: VipSubscribePlanViewModel
    /**
     * Holds the rewarded-ad lifecycle. The AdListener in loadTryoutAd writes it, and
     * onFreeMakeClick and onAdFlowComplete read it to decide what a tap or an ad close does.
     */
    private val adStateMachine = AdStateMachine()
    /**
     * One shared result object. onBuyCancelObserved sets isCancelled and dismissAfterTrial sets
     * isTrialUsed, and the dismiss listener passes it unchanged to dismissCallback.
     */
    private val resultHolder = ResultHolder()

    /**
     * Replaced with a new worker on every loadTryoutAd call, and null until the first one.
     */
    private var adWorker: AdWorker? = null
    /**
     * True when the selected plan offers exactly one pay channel; the checkbox handlers use it to
     * decide whether a tap switches the pay method.
     */
    private var singlePayChannel = true
    /**
     * Never reassigned in this class, so every ad callback that checks it updates the tip views.
     */
    private var showAdTip = true


    /**
     * Built on the first false emission from the loading LiveData. It captures trackSource at that
     * moment, which is after onInitView has read it from the arguments.
     */
    private val mBuyVipCancelDialog by lazy {
        BuyVipCancelDialog(
            requireActivity(), BuyVipCancelCallback(),
            trackSource
        )
    }

    /**
     * Each span is created once and reused; every updateAgreementText call attaches it to a
     * freshly built SpannableStringBuilder.
     */
    private val paymentAgreementClickSpan by lazy {
        PaymentAgreementClickSpan()
    }
    private val autoRenewalAgreementClickSpan by lazy {
        AutoRenewalClickSpan()
    }
    private val planAdapter by lazy {
        DialogVipSubscribePlanListAdapter(
        )
    }
    companion object {
        /**
         * Used as the analytics page name, and restored as the view-model source when the user
         * declines the retention dialog.
         */
        private const val PAGE_NAME = "VIP订购弹窗-半屏"
        private const val TAG = "VipSubscribePlanViewModel"

        /**
         * The Bundle keys written here must match the keys read in onInitView. Track info goes in
         * through putSerializable and is cast back on read.
         */
        fun newInstance(
            lockType: Int,
            trackInfo: VideoEffectTrackInfo?,
            adScene: String = "",
            trackSource: String = "",
            dismissListener: ((ResultHolder) -> Unit)? = null,
            adShareEnabled: Boolean = false,
            adSaveEnabled: Boolean = false,
            actionType: Int = -1,
            customJoinVipText:String? = null,
            customFreeMakeText:String? =null,
            customAdTipsText:String? =null,
        ): VipSubscribePlanDialog {
            val dialog = VipSubscribePlanDialog()
            dialog.dismissCallback = dismissListener
            dialog.adShareEnabled = adShareEnabled
            dialog.adSaveEnabled = adSaveEnabled

            val bundle = Bundle().apply {
                putInt("lockType", lockType)
                putSerializable("key_video_effect_track_info", trackInfo)
                putString("key_ad_scene", adScene)
                putString("key_track_source", trackSource)
                putString("customJoinVipText",customJoinVipText)
                putString("customFreeMakeText",customFreeMakeText)
                putString("customAdTipsText",customAdTipsText)
                putInt("key_action_type", actionType)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun getTitleText(): String? {
        return null
    }

    override fun getSubtitleText(): String? {
        return null
    }

    override fun onInitView() {
        arguments?.let {
            lockType = it.getInt("lockType")
            @Suppress("DEPRECATION")
            trackInfo = it.getSerializable("key_video_effect_track_info") as VideoEffectTrackInfo?
            adScene = it.getString("key_ad_scene", "")
            trackSource = it.getString("key_track_source") ?: ""
            actionType = it.getInt("key_action_type", -1)
            customJoinVipText = it.getString("customJoinVipText") ?: ""
            customFreeMakeText = it.getString("customFreeMakeText") ?: ""
            customAdTipsText = it.getString("customAdTipsText") ?: ""
        }
        // getRootView() is force-unwrapped, so this throws if the base sheet has not inflated its
        // layout yet.
        binding = DialogVipSubscribePlanBinding.bind(getRootView()!!)
        viewModel = ViewModelProvider(this).get(VipSubscribePlanViewModel::class.java)
        // Flags and tracking info reach the view model before any plan fetch starts, so the fetch
        // and purchase logic can see them.
        viewModel.setFlowFlags(adShareEnabled, adSaveEnabled)
        viewModel.setTrackInfo(trackInfo, trackSource)
        // The listener passes the shared resultHolder, so the caller sees whatever flags were set
        // before the sheet closed; both flags stay false on a plain close.
        addDismissListener(object: BaseBottomSheetFragment.OnDismissListener() {
            override fun dismiss() {
                dismissCallback?.invoke(resultHolder)
            }
        })

        // With the new UI, the header swaps and the join button text is set per plan in selectPlan
        // instead of in updateButtonTexts.
        if (viewModel.isNewUiEnabled()) {
            binding.groupHeaderStyleOld.visibility = View.GONE
            binding.spaceHeaderStyleNew.visibility = View.VISIBLE
            binding.ivRightsAndInterests.visibility = View.VISIBLE
            binding.ivBtnClose.visibility = View.VISIBLE
        }

        setupFreeMakeButton()

        setupSubscribePlanListView()
        // Observers are registered before createFetchPlansScope starts fetching, so the first plan
        // response goes through updatePlanList.
        initListener()
        viewModel.createFetchPlansScope()

        trackInfo?.also { info ->
            AnalyticsTracker.trackPageView(PAGE_NAME, trackSource, info)
        }
        // Runs last, after the custom texts have been read from the arguments.
        updateButtonTexts()
    }

    private fun setupSubscribePlanListView() {
        binding.rvSubscribePlan.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The item at adapter position 0 gets a 16dp left inset, every other item
                    // 10dp, after DensityUtil converts dp to pixels.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DensityUtil.dp2px(16, context)
                    } else {
                        outRect.left = DensityUtil.dp2px(10, context)
                    }
                }
            })
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The clicked position is stored in the view model so that a later plan-list update
            // can select the same position again.
            planAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item: VIPSubscribePlanItem =
                    planAdapter.getItem(position) ?: return@OnItemClickListener
                viewModel.lastSelectedPosition = position
                selectPlan(position, item)

            }
            planAdapter.bindToRecyclerView(this)
            adapter = planAdapter
        }
    }

    /**
     * The adapter highlight, the view-model selection and the agreement text are updated together.
     * With the new UI, the price appears on the button only when the plan has compliance copy and
     * the Alipay package is installed; for example, unitPrice 9.9 gives "9.9元试用VIP解锁全部功能".
     */
    private fun selectPlan(position: Int, item: VIPSubscribePlanItem) {
        planAdapter.setSelectedIndex(position)
        viewModel.setSelectedPlan(item)
        updateAgreementText(item)
        if (viewModel.isNewUiEnabled()) {
            if (item.complianceCopywrite.isNullOrEmpty()) {
                binding.tvJoinVipImmediately.text = "VIP解锁全部功能"
            } else {
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    binding.tvJoinVipImmediately.text = "VIP解锁全部功能"
                } else {
                    binding.tvJoinVipImmediately.text = "${item.unitPrice}元试用VIP解锁全部功能"
                }
            }
        }
    }

    private fun initListener() {
        binding.tvVipCenterEntrance.setOnClickListener(::onVipCenterClick)
        binding.clBuyVip.setOnClickListener(::onBuyVipClick)
        binding.ivBtnClose.setOnClickListener(::onCloseClick)
        binding.ivAutoRenewalTips.setOnClickListener(::onAutoRenewalTipsClick)
        // All three observers are bound to this fragment's lifecycle.
        viewModel.getPlanListLiveData()
            .observe(this, ::onPlanResponseObserved)
        viewModel.getPayChannelsLiveData()
            .observe(this, ::onPayChannelsObserved)
        viewModel.getLoadingLiveData().observe(this, ::onBuyCancelObserved)
    }

    /**
     * The payment rows are rebuilt from the selected plan's own payChannel list. Nothing changes
     * while no plan is selected.
     */
    private fun onPayChannelsObserved(channels: ArrayList<PayChannel>) {
        viewModel.getSelectedPlan()?.let { updatePayChannels(it) }
    }

    private fun onPlanResponseObserved(response: VIPSubscribePlanResponse) {
        updatePlanList(response)
    }

    /**
     * A true emission marks the result cancelled and dismisses the sheet. A false one shows the
     * retention dialog with the selected plan's price, or 0.0 when no plan is selected.
     */
    private fun onBuyCancelObserved(loading: Boolean) {
        if (loading) {
            resultHolder.isCancelled = true
            dismissAllowingStateLoss()
        } else {
            mBuyVipCancelDialog.showWithPrice(viewModel.getSelectedPlan()?.unitPrice ?: 0.0)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onVipCenterClick(view: View) {
        val intent = Intent()
        getHostActivity()?.let {
            intent.setClass(it, VipActivity::class.java)
            it.startActivity(intent)
        }
        AnalyticsTracker.trackClick(PAGE_NAME, "会员中心", null, trackSource, trackInfo)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onBuyVipClick(view: View) {
        // A tap rejected as too fast is still reported to the click tracker before returning.
        if (ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        viewModel.trackPurchaseClick()
        // Nothing happens without a selected plan. An auto-renewal plan under compliance needs the
        // agreement box checked; otherwise a tips dialog opens, and its confirm action checks the
        // box and continues the purchase.
        viewModel.getSelectedPlan()?.let { plan ->
            if (plan.commodityProperty == "TYPE_AUTO_RENEWAL") {
                if (viewModel.isComplianceEnabled()) {
                    if (binding.cbPaymentAgreement.isChecked) {
                        startPurchase()
                    } else {
                        PaymentComplianceTipsDialog
                            .show(this) {
                                binding.cbPaymentAgreement.isChecked = true
                                startPurchase()
                            }
                    }
                } else {
                    startPurchase()
                }
            } else {
                startPurchase()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onAutoRenewalTipsClick(view: View) {
        AnalyticsTracker.trackEvent("订阅页订阅商品说明问号")
        viewModel.getSelectedPlan()?.let { plan ->
            SimpleSubscribeRuleDialog.show(this, plan.agreementDto)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Every attempt is reported first, labelled with the current button text, even when a later
     * check stops it. The agreement check comes before the login check, and viewModel.purchase is
     * reached only after both pass.
     */
    private fun startPurchase() {
        ActivityNavigator.reportEvent(10965, "1")
        AnalyticsTracker.trackClick(
            PAGE_NAME,
            binding.tvJoinVipImmediately.text.toString(),
            null,
            trackSource,
            trackInfo
        )
        // On the compliance-dialog path the box has just been checked, so this check passes there.
        if (viewModel.requiresAgreement() && !binding.cbPaymentAgreement.isChecked) {
            ToastUtils.showShort(getString(R.string.please_read_and_agree_payment_agreement))
            return
        }
        // A login is demanded only when the channel requires it; the user is sent to LoginActivity
        // and must tap buy again afterwards.
        if (ChannelUtil.requiresLogin() &&
            !AppSettings.isLoggedIn
        ) {
            ToastUtils2.show(R.string.please_login, requireContext())
            LoginActivity.launch(requireActivity())
            return
        }

        viewModel.purchase()
    }

    /**
     * When no agreement is required, the checkbox button is removed but the agreement text stays
     * visible.
     */
    private fun updateCheckboxDrawable() {
        if (viewModel.requiresAgreement()) {
            binding.cbPaymentAgreement.setButtonDrawable(
                R.drawable.selector_vip_subscribe_plan_checkbox_dialog)
        } else {
            binding.cbPaymentAgreement.buttonDrawable = null
        }
    }

    /**
     * Rebuilds the agreement line for the selected plan. An auto-renewal plan under compliance
     * gets a fixed sentence containing both agreement titles and shows the compliance tips row. A
     * non-renewal plan gets a sentence that ends with the payment agreement title.
     */
    private fun updateAgreementText(item: VIPSubscribePlanItem) {
        val autoRenewalProduct: Boolean = item.commodityProperty == "TYPE_AUTO_RENEWAL"
        val appName = "《${getString(R.string.app_name)}付费协议》"
        val spannable = SpannableStringBuilder()
        updateCheckboxDrawable()
        if (autoRenewalProduct && viewModel.isComplianceEnabled()) {
            binding.clAutoRenewalTips.visibility = View.VISIBLE
            binding.tvAutoRenewalTips.text = item.complianceCopywrite
        } else {
            binding.clAutoRenewalTips.visibility = View.GONE
        }
        if (autoRenewalProduct) {
            if (viewModel.isComplianceEnabled()) {
                spannable.append("开通前请阅读").append(appName).append("《自动续费服务协议》")
            } else {
                if (StringUtils.isNotEmpty(item.complianceCopywrite)) {
                    spannable.append(item.complianceCopywrite)
                } else {
                    item.deductionMoney?.replace("¥", "")
                }
            }
        } else {
            spannable.append("开通会员代表接受$appName")
        }
        // The payment agreement title becomes clickable and grey, and everything before it a
        // lighter grey. For "开通会员代表接受" followed by the title, the start index is 8, so indices 0
        // to 8 get the lighter colour.
        if (spannable.contains(appName)) {
            val start = spannable.indexOf(appName)
            spannable.setSpan(
                paymentAgreementClickSpan,
                start, start + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                start,
                start + appName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#c2c2c2")),
                0,
                start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The span end adds 10, which is the length of the title string held in autoRenewal.
        val autoRenewal = "《自动续费服务协议》"
        if (spannable.contains(autoRenewal)) {
            val start = spannable.indexOf(autoRenewal)
            spannable.setSpan(
                autoRenewalAgreementClickSpan,
                start, start + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A highlight colour of 0 hides the tap highlight, and LinkMovementMethod is what lets the
        // ClickableSpans receive taps.
        binding.cbPaymentAgreement.highlightColor = 0
        binding.cbPaymentAgreement.movementMethod =
            LinkMovementMethod.getInstance()
        binding.cbPaymentAgreement.text = spannable
    }

    /**
     * An empty list clears the adapter and leaves the selection as it was. A stored position
     * beyond the new list resets to 0; for example, position 3 with a two-item list selects item
     * 0.
     */
    private fun updatePlanList(list: VIPSubscribePlanResponse) {
        planAdapter.setNewData(list)
        if (list.isEmpty()) return
        if (viewModel.lastSelectedPosition > list.lastIndex) {
            viewModel.lastSelectedPosition = 0
        }
        val item = list[viewModel.lastSelectedPosition]
        selectPlan(viewModel.lastSelectedPosition, item)
    }

    // Channel code 1 is WeChat Pay, 2 is Alipay.
    private fun updatePayChannels(item: VIPSubscribePlanItem) {
        // Both rows are hidden and unchecked first, so nothing from a previously selected plan
        // survives. With no channels the method stops there, and neither the pay method nor the
        // listeners are touched.
        val channels = item.payChannel
        binding.clPaymentAlipay.visibility = View.GONE
        binding.clPaymentWechat.visibility = View.GONE
        binding.cbPaymentAlipay.isChecked = false
        binding.cbPaymentWechat.isChecked = false
        if (channels.isEmpty()) return
        // The first listed channel becomes the default pay method and decides which checkbox
        // starts checked.
        val defaultChannelCode = channels[0].channelCode
        viewModel.setPayMethod(defaultChannelCode)
        singlePayChannel = channels.size == 1
        if (singlePayChannel && channels[0].channelCode == 1) {
            binding.llPaymentContainer.visibility = View.GONE
            binding.clPaymentAlipay.visibility = View.VISIBLE
            binding.clPaymentWechat.visibility = View.VISIBLE
        } else {
            binding.llPaymentContainer.visibility = View.VISIBLE
            // The gap between rows is shown only when more than one channel is listed.
            binding.viewMultiPaymentGap.visibility =
                if (singlePayChannel) View.GONE else View.VISIBLE
            for (channel in channels) {
                val channelCode = channel.channelCode
                when (channelCode) {
                    1 -> {
                        binding.clPaymentWechat.visibility = View.VISIBLE
                        if (defaultChannelCode == 1) {
                            binding.cbPaymentWechat.isChecked = true
                        }
                    }
                    2 -> {
                        binding.clPaymentAlipay.visibility = View.VISIBLE
                        if (defaultChannelCode == 2) {
                            binding.cbPaymentAlipay.isChecked = true
                        }
                    }
                }
            }
        }
        // Listeners are set on every call, replacing the previous ones, so the handlers always
        // read the current singlePayChannel.
        binding.cbPaymentAlipay.setOnClickListener(::onAlipayCheckClick)
        binding.clPaymentAlipay.setOnClickListener(::onAlipayRowClick)
        binding.cbPaymentWechat.setOnClickListener(::onWechatCheckClick)
        binding.clPaymentWechat.setOnClickListener(::onWechatRowClick)

    }

    /**
     * Precedence is custom text, then share, then save, then the default string; for example,
     * adSaveEnabled with no custom text gives "观看广告并保存". The join button text follows the same
     * order but is set only with the old UI, and actionType 7 changes it only when the named
     * feature flag is on.
     */
    private fun updateButtonTexts() {
        binding.tvFreeMake.text = when {
            StringUtils.isNotEmpty(customFreeMakeText) -> customFreeMakeText
            adShareEnabled -> "观看广告并分享"
            adSaveEnabled -> "观看广告并保存"
            else -> getString(R.string.free_try)
        }
        if (!viewModel.isNewUiEnabled()) {
            binding.tvJoinVipImmediately.text = when {
                StringUtils.isNotEmpty(customJoinVipText) -> customJoinVipText
                adShareEnabled -> "立即开通会员并分享"
                adSaveEnabled -> "开通会员保存海量视频"
                actionType == 7 &&
                        PreferenceStore.isFeatureOn("ABTest-newHairStyleSubscribeTxt")
                -> "解锁换发型功能"
                else -> getString(R.string.join_vip_immediately)
            }
        }
    }

    /**
     * Loading starts as soon as the sheet opens, so the ad may be ready before the first tap.
     */
    private fun setupFreeMakeButton() {
        if (lockType != 2) return
        loadTryoutAd()
        binding.flFreeMake.visibility = View.VISIBLE
        binding.flFreeMake.setOnClickListener(::onFreeMakeClick)
    }

    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onFreeMakeClick(view: View) {
        if (getHostActivity() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        adWorker?.trackMGet()
        if (adStateMachine.state == AdState.LOADED) {
            adWorker?.e0(getHostActivity())
            Logger2.d(TAG, "点击免费制作播放广告, 广告加载完毕执行播放")
        } else if (adStateMachine.state == AdState.LOAD_FAILED ||
            adStateMachine.state == AdState.SHOW_FAILED
        ) {
            if (ChannelUtil.isNetworkAvailable()) {
                dismissAfterTrial()
            } else {
                ToastUtils.showShort(getString(R.string.ad_load_failed_reloading_plz_wait))
                Logger2.w(
                    TAG, "广告播放失败, adState = ${adStateMachine.state}, 重新加载广告"
                )
                reloadAd()
            }
        } else {
            if (adWorker?.l() == true) {
                ToastUtils.showShort(getString(R.string.loading_plz_wait))
                loadTryoutAd()
            } else {
                ToastUtils.showShort(getString(R.string.loading_plz_wait))
                Logger2.d(
                    TAG, "点击免费试用.广告尚未加载完成, 当前状态 adState = ${adStateMachine.state}"
                )
            }
        }
        AnalyticsTracker.trackClick(
            PAGE_NAME, binding.tvFreeMake.text.toString(), null, trackSource, trackInfo
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Calls Czw on the current worker, then creates a new one through loadTryoutAd only when
     * adWorker?.l() returns true.
     */
    private fun reloadAd() {
        Logger2.d(
            TAG, "reloadAd"
        )
        adWorker?.Czw()
        if (adWorker?.l() == true) {
            loadTryoutAd()
            Logger2.d(
                TAG, "reloadAd -> loadTryoutAd"
            )
        }
    }

    /**
     * Setting the flag before dismissing is what lets the dismiss listener report the trial to the
     * caller.
     */
    private fun dismissAfterTrial() {
        resultHolder.isTrialUsed = true
        dismissAllowingStateLoss()
    }

    /**
     * PREPARING, INITIALIZED and LOADING are set synchronously around building the worker and
     * calling G(). Listener callbacks then move the state on as the ad loads, shows and closes.
     */
    private fun loadTryoutAd() {
        trackAdEvent("广告发起请求")
        adStateMachine.state = AdState.PREPARING
        val adWorkerParams = AdWorkerParams().apply {
            setAdScene(adScene)
        }
        adWorker = AdWorker(
            context, SceneAdRequest("1"),
            adWorkerParams, object : AdListener {
                // Closing hides both tips, then onAdFlowComplete decides between granting the
                // trial and reloading.
                override fun onAdClosed() {
                    Logger2.d(TAG, "onAdClosed")
                    adStateMachine.state = AdState.CLOSED
                    if (showAdTip) {
                        setAdShowSideTipView(true)
                        setAdShowCenterTipView(true)
                    }
                    onAdFlowComplete()
                }

                // The failure toast appears only when the network is unavailable; the LOAD_FAILED
                // state lets the next tap grant the trial or reload.
                override fun onAdFailed(msg: String?) {
                    trackAdEvent("广告请求失败", msg)
                    Logger2.d(TAG, "onAdFailed, msg = $msg")
                    adStateMachine.state = AdState.LOAD_FAILED
                    if (!ChannelUtil.isNetworkAvailable()) {
                        ToastUtils.showShort("广告加载失败, 请稍后重试")
                    }
                }

                override fun onAdLoaded() {
                    Logger2.d(TAG, "onAdLoaded")
                    adStateMachine.state = AdState.LOADED
                }

                override fun onAdShowFailed() {
                    Logger2.d(TAG, "onAdShowFailed")
                    ToastUtils.showShort("广告展示失败, 请稍后重试")
                    adStateMachine.state = AdState.SHOW_FAILED
                    if (showAdTip) {
                        setAdShowSideTipView(true)
                        setAdShowCenterTipView(true)
                    }
                }

                // Showing the ad displays both tips; the other callbacks call the same methods
                // with true to hide them.
                override fun onAdShowed() {
                    Logger2.d(TAG, "onAdShowed")
                    adStateMachine.state = AdState.SHOWED
                    if (showAdTip) {
                        setAdShowSideTipView()
                        setAdShowCenterTipView()
                    }
                }

                override fun onRewardFinish() {
                    Logger2.d(TAG, "onRewardFinish")
                    adStateMachine.state = AdState.VIDEO_FINISHED
                    if (showAdTip) {
                        setAdShowSideTipView(true)
                        setAdShowCenterTipView(true)
                    }
                }

                // Only the skip flag is set here; the state itself is not changed.
                override fun onSkippedVideo() {
                    adStateMachine.isSkipped = true
                    Logger2.d(TAG, "onSkippedVideo")
                }

                override fun onVideoFinish() {
                    Logger2.d(TAG, "onVideoFinish")
                    adStateMachine.state = AdState.VIDEO_FINISHED
                    if (showAdTip) {
                        setAdShowSideTipView(true)
                        setAdShowCenterTipView(true)
                    }
                }

                // This overload only sends tracking data and leaves the state machine untouched.
                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    trackAdEvent(
                        "广告展示失败",
                        "code = ${errorInfo?.code}, msg = ${errorInfo?.message}"
                    )
                }
            })
        adStateMachine.state = AdState.INITIALIZED
        adWorker?.G()
        adStateMachine.state = AdState.LOADING
    }

    /**
     * Each tip is keyed by a tag, so a later call with true dismisses the window shown earlier.
     */
    private fun setAdShowSideTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val popupTag = VipSubscribePlanDialog.javaClass.simpleName + "-SideTip"
            if (isAdClosed) {
                TipManager.dismiss(popupTag)
                return@launch
            }
            // A non-empty customAdTipsText replaces the default side-tip wording.
            val tips =
                if (StringUtils.isNotEmpty(customAdTipsText))  customAdTipsText!!
                else
                    "努力制作视频中，请稍等"
            TipManager.showText(
               tips,
                popupTag
            )
        }
    }

    /**
     * The centre tip closes itself after 2500 ms. An earlier call with true can close it sooner,
     * and destroying the lifecycle cancels the coroutine before that delayed dismiss runs.
     */
    private fun setAdShowCenterTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val popupTag = VipSubscribePlanDialog.javaClass.simpleName + "-CenterTip"
            if (isAdClosed) {
                TipManager.dismiss(popupTag)
                return@launch
            }
            val params = TipWindow.createParams(requireContext())
            val customView = TipWindow.createView(
                LayoutInflater.from(ActivityUtils.getTopActivity()),
                "视频制作中\n请勿触碰屏幕"
            )
            TipManager.show(popupTag, customView, params)
            delay(2500)
            TipManager.dismiss(popupTag)
        }
    }

    /**
     * The trial is granted only when the state machine reports finished and not showing. Otherwise
     * a "not watched to the end" toast is posted to the root view's queue and a new ad is loaded.
     */
    private fun onAdFlowComplete() {
        if (adStateMachine.isFinished && !adStateMachine.isShowing) {
            dismissAfterTrial()
            return
        }
        binding.root.post { showAdNotFinishedToast() }
        reloadAd()
    }

    private fun showAdNotFinishedToast() {
        ToastUtils.showShort(getString(R.string.ad_has_not_watch_finished_cannot_use))
    }

    /**
     * Choosing to buy labels the source as the retention dialog and replays the buy button click,
     * so the full purchase flow runs again, including the fast-click guard. Declining restores
     * PAGE_NAME as the source.
     */
    private inner class BuyVipCancelCallback : BuyVipCancelDialog.CancelChoiceListener {
        override fun onResult(buy: Boolean) {
            if (buy) {
                viewModel.setSource("取消支付挽留弹窗")
                binding.clBuyVip.performClick()
            } else {
                viewModel.setSource(PAGE_NAME)
            }
        }
    }

    /**
     * Calls Czw on the worker and marks the ad state DESTROYED once the fragment leaves its
     * activity.
     */
    override fun onDetach() {
        super.onDetach()
        adWorker?.Czw()
        adStateMachine.state = AdState.DESTROYED
    }

    override fun getDialogStyle(): Int {
        return DimensionConverter.dialogStyle()
    }

    /**
     * With several channels and a pay method other than 2, this tap selects Alipay and unchecks
     * WeChat; the box keeps the checked state from its own toggle. In every other case the box is
     * forced back to checked, so a tap can never leave the selected channel unchecked.
     */
    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onAlipayCheckClick(view: View) {
        if (!singlePayChannel) {
            if (viewModel.getPayMethod() != 2) {
                binding.cbPaymentWechat.isChecked = false
                viewModel.setPayMethod(2)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }
        binding.cbPaymentAlipay.isChecked = true
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onAlipayRowClick(view: View?) {
        binding.cbPaymentAlipay.performClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Mirrors the Alipay handler with method 1.
     */
    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onWechatCheckClick(view: View) {
        if (!singlePayChannel) {
            if (viewModel.getPayMethod() != 1) {
                binding.cbPaymentAlipay.isChecked = false
                viewModel.setPayMethod(1)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }
        binding.cbPaymentWechat.isChecked = true
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @Suppress("UNUSED_PARAMETER")
    @SensorsDataInstrumented
    private fun onWechatRowClick(view: View?) {
        binding.cbPaymentWechat.performClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Opens the payment agreement page for the current channel in CommonH5Activity. context?.
     * makes the tap do nothing once the fragment is detached.
     */
    private inner class PaymentAgreementClickSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            val intent = Intent(context, CommonH5Activity::class.java)
            intent.putExtra(
                "h5Url", ApiEndpoints.getAgreement7Url(
                    ChannelUtil.currentChannel()
                )
            )
            context?.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * Replaces the default link look, with no underline and a grey colour, so the span matches
         * the ForegroundColorSpan used in updateAgreementText.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#999999")
        }
    }

    /**
     * Opens the auto-renewal agreement page for the current channel through the fragment's
     * startActivity.
     */
    private inner class AutoRenewalClickSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            val intent = Intent(context, CommonH5Activity::class.java)
            intent.putExtra(
                "h5Url", ApiEndpoints.getAgreement8Url(
                    ChannelUtil.currentChannel()
                )
            )
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#999999")
        }
    }

    /**
     * Template details come from AnalyticsTracker's current track info, not this dialog's
     * trackInfo, and a fixed "1" is passed with every ad event.
     */
    private fun trackAdEvent(event: String, extra: String? = null) {
        AnalyticsTracker.trackAdEvent(
            event, AnalyticsTracker.currentTrackInfo()?.templateType,
            AnalyticsTracker.currentTrackInfo()?.template, "1", extra
        )
    }

}
