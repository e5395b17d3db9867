/*
 * Runs a VIP subscription sheet. It fetches the plan list from the server and exposes the chosen
 * plan's payment channels. It places a one-unit in-app order through WeChat (payMethod 1) or
 * Alipay (payMethod 2) and reports click, order-creation and order-result analytics. The screen
 * should set payMethod, the selected plan, track info, flow flags and source before calling
 * purchase, since purchase and the tracking methods read these fields. saveLastOrderInfo keeps a
 * snapshot that reportOrderTrack reads later, so each order saves it before its result is
 * reported.
 */
package com.quaronia.finevideo.module.user.vip.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.PayListRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.module.user.vip.bean.VipLastOrderInfo
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.PayChannel
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import com.telmeno.core.base.services.function.FunctionInnerBuy
import unnamed.AnalyticsTracker
import unnamed.InnerBuyProvider
import unnamed.AppSettings
import unnamed.DelayUtils
import unnamed.MessageBus
import unnamed.EventMessage
import unnamed.Logger2
import unnamed.NetCallback
import unnamed.PreferenceStore
import unnamed.ToastUtils2

/**
 * 订阅方案列表, 支付方式列表, 支付
 */
class VipSubscribePlanViewModel : ViewModel() {
    /**
     * dialogTitle is the default value of source, pageName labels purchase-click events, and
     * LOG_TAG tags every Logger2 call here.
     */
    companion object {
        private const val dialogTitle = "VIP订购弹窗-半屏"
        const val pageName = "VIP订购弹窗-半屏"
        const val LOG_TAG = "VipSubscribePlanViewModel"
    }

    /**
     * 调用来源
     */
    private var sourceType: Int = 0

    /**
     * 选择的订阅方案
     */
    private var selectedPlan: VIPSubscribePlanItem? = null

    /**
     * 来自分享
     */
    private var isShareFlow: Boolean = false

    /**
     * 来自下载保存
     */
    private var isDownloadFlow: Boolean = false

    /**
     * 上次售卖信息
     */
    private var lastOrderInfo: VipLastOrderInfo? = null

    //订阅方案列表
    private var planListLiveData = UnPeekLiveData<VIPSubscribePlanResponse>()

    /**
     * 支付方式列表
     */
    private val payChannelsLiveData = UnPeekLiveData<ArrayList<PayChannel>>(ArrayList())

    /**
     * 是否需要勾选协议
     */
    private val needCheckAgreement: Boolean =
        PreferenceStore.getBoolean("needCheckVipAgreement")

    /**
     * 付费合规流程
     */
    private val paymentComplianceEnabled: Boolean =
        PreferenceStore.getBoolean("ABTest-paymentComplianceProcess", false)

    /**
     * 是否启用新样式
     */
    private val newUiEnabled: Boolean =
        PreferenceStore.getBoolean("ABTest- vipSubscribeDialogNewUI")

    /**
     * 点击埋点来源
     */
    private var trackSource = ""

    /**
     * 来源
     */
    private var source = dialogTitle

    /**
     * 是否显示loading
     */
    private var loadingLiveData = UnPeekLiveData(false)

    /**
     * 微信 或 支付宝
     */
    private var payMethod: Int = -1

    /** The plan the user picked last on the sheet, selected again when the list comes back. */
    var lastSelectedPosition: Int = 0

    /**
     * 获取订阅方案列表
     */
    private fun queryPayPlans(){
        // The first PayListRequest field is 1 when the Alipay package is installed and 0
        // otherwise. The failure lambda only prints the stack trace and leaves planListLiveData
        // unchanged.
        RetrofitHelper.request.post("/nice-finevideo-service/api/apy/queryPayGearNew", PayListRequest(if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) 1 else 0, 0), object :
            NetCallback<HttpResult<VIPSubscribePlanResponse>>() {
            override fun onSuccess(data: HttpResult<VIPSubscribePlanResponse>) {
                val planList = data.data
                // An empty plan list is logged as an error and not posted, so observers keep
                // whatever value they last had.
                if (planList.isEmpty()) {
                    // 接口数据异常
                    Logger2.error(LOG_TAG, "下发VIP订阅方案列表为空", null)
                    return
                }
                planListLiveData.postValue(planList)
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 启动协程查询订阅方案列表
     */
    fun createFetchPlansScope(): AndroidScope {
        // The scope comes from scopeLife on this ViewModel. queryPayPlans is callback-based, so
        // plans arrive through the NetCallback, not as a result of the scope.
        return scopeLife {
            queryPayPlans()
        }
    }

    /**
     * 设置选中的订阅方案
     */
    fun setSelectedPlan(plan: VIPSubscribePlanItem?) {
        // The plan is stored even when null, which clears the selection so that purchase and
        // trackPurchaseClick return early. The channel list is posted only for a non-null plan; a
        // null plan leaves the last list in place.
        selectedPlan = plan
        plan?.let {
            payChannelsLiveData.postValue(it.payChannel as ArrayList<PayChannel>)
        }
    }

    /**
     * 设置来源信息
     */
    fun setTrackInfo(trackInfo: VideoEffectTrackInfo?, source: String) {
        // A null trackInfo keeps whatever AnalyticsTracker already holds. source becomes
        // trackSource, which is passed only to purchase-click events.
        trackInfo?.let {
            AnalyticsTracker.instance.setTrackInfo(it)
        }
        this.trackSource = source
    }

    /**
     * 设置流程标记
     */
    fun setFlowFlags(isDownloadFlow: Boolean, isShareFlow: Boolean) {
        // These flags only feed getStartAction, which labels order-creation and order-result
        // events.
        this.isDownloadFlow = isDownloadFlow
        this.isShareFlow = isShareFlow
    }

    /**
     * 触发支付
     */
    fun purchase() {
        // Without a selected plan nothing happens. Any payMethod other than 1 or 2, including the
        // initial -1, also does nothing.
        val plan = selectedPlan ?: return
        when (payMethod) {
            1 -> {
                // 微信支付
                saveLastOrderInfo(plan.unitPrice, "微信", plan.commodityName, plan.commodityId)
                val orderData = FunctionInnerBuy.OrderConfig().apply {
                    commodityID = selectedPlan?.commodityId
                    commodityNum = 1
                }
                Logger2.info(LOG_TAG, "发起下单, 方式 = 微信, 商品id = ${orderData.commodityID}")
                // The order runs on the current top activity. Success starts refreshAfterPurchase.
                // Failure hides loading and reports a failed order with the error message.
                InnerBuyProvider.get().orderWithCommodity(
                    ActivityUtils.getTopActivity(),
                    1,
                    orderData,
                    {
                        refreshAfterPurchase()
                        Logger2.info(LOG_TAG, "下单成功, 方式 = 微信, 商品id = ${orderData.commodityID}")
                    },
                    {
                        loadingLiveData.postValue(false)
                        reportOrderTrack(false, it.message)
                        Logger2.error(LOG_TAG, "下单失败, 方式 = 微信, 商品id = ${orderData.commodityID}, 错误信息: ${it.message}")
                    })
            }

            // Here saveLastOrderInfo runs before the install check. If Alipay is missing, a toast
            // is shown and a failed order is reported, and the buy provider is never called.
            2 -> {
                // 支付宝支付
                saveLastOrderInfo(plan.unitPrice, "支付宝", plan.commodityName, plan.commodityId)
                // 检测用户手机是否安装该应用
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    val topActivity = ActivityUtils.getTopActivity()
                    ToastUtils2.showToast("请先去应用商店安装支付宝哦～", topActivity)
                    reportOrderTrack(false, "用户未安装支付宝")
                    // Returning here leaves the loading state as it was.
                    return
                }
                val orderData = FunctionInnerBuy.OrderConfig().apply {
                    commodityID = selectedPlan?.commodityId
                    commodityNum = 1
                }
                Logger2.info(LOG_TAG, "发起下单, 方式 = 支付宝, 商品id = ${orderData.commodityID}")
                // This follows the WeChat flow but passes 2 as the second argument.
                InnerBuyProvider.get().orderWithCommodity(
                    ActivityUtils.getTopActivity(),
                    2,
                    orderData,
                    {
                        refreshAfterPurchase()
                        Logger2.info(LOG_TAG, "下单成功, 方式 = 支付宝, 商品id = ${orderData.commodityID}")
                    },
                    { // 拉起支付失败
                        loadingLiveData.postValue(false)
                        reportOrderTrack(false, it.message)
                        Logger2.error(LOG_TAG, "下单失败, 方式 = 支付宝, 商品id = ${orderData.commodityID}, 错误信息: ${it.message}")
                    }
                )
            }
        }
    }

    /**
     * 触发购买点击埋点
     */
    fun trackPurchaseClick() {
        // With no plan, no event is sent. The element label is "name-id" followed by 开通.
        val plan = selectedPlan ?: return
        // Only payMethod 2 is labelled Alipay. Every other value, including -1, is labelled
        // WeChat.
        val channel = if (payMethod == 2) "支付宝" else "微信"
        AnalyticsTracker.instance.trackPurchaseClick(
            pageName,
            "${plan.commodityName}-${plan.commodityId}开通",
            false,
            channel,
            trackSource,
            AnalyticsTracker.instance.getTrackInfo()
        )
    }

    /**
     * 购买完成后的刷新
     */
    private fun refreshAfterPurchase() {
        // Success is reported first. Then loading is shown, and the user detail is re-fetched
        // after a 1000 ms delay.
        reportOrderTrack(true)
        loadingLiveData.postValue(true)
        DelayUtils.postDelayed({
            refreshUserInfo()
        }, 1_000)
    }

    /**
     * 保存上次售卖related信息
     */
    private fun saveLastOrderInfo(price: Double, orderType: String, type: String, id: String) {
        // Example: commodityName "Year" and commodityId "42" give "Year-42". This string goes both
        // into the create-order event and into lastOrderInfo.
        val template = "$type-$id"
        AnalyticsTracker.instance.trackCreateOrder(
            price,
            orderType,
            source,
            getStartAction(),
            AnalyticsTracker.instance.getTrackInfo(),
            template
        )
        // Template fields are copied from AnalyticsTracker's current info. If that info is null,
        // they stay null, and reportOrderTrack later turns them into 0 or "".
        lastOrderInfo = VipLastOrderInfo(
            price,
            orderType,
            AnalyticsTracker.instance.getTrackInfo()?.templateType,
            AnalyticsTracker.instance.getTrackInfo()?.templateCategory,
            AnalyticsTracker.instance.getTrackInfo()?.templateName,
            AnalyticsTracker.instance.getTrackInfo()?.template,
            AnalyticsTracker.instance.getTrackInfo()?.templateId,
            AnalyticsTracker.instance.getTrackInfo()?.lockType,
            template
        )
    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // With a null or empty token the refresh is skipped, so the login data and the bus event
        // are not updated.
        val token = AppSettings.getToken()
        if (!token.isNullOrEmpty()) {
            fetchUserDetail(token)
        }
    }

    /**
     * 获取用户信息
     */
    private fun fetchUserDetail(token: String) {
        // A failed request is only logged.
        RetrofitHelper.request.post(
            "nice-finevideo-service/api/user/detail",
            UserDeRequest(token),
            UserDetailCallback()
        ) { error ->
            Logger2.error(LOG_TAG, "getUserDetail error", error)
        }
    }

    /**
     * 上报订单结果
     */
    private fun reportOrderTrack(isSuccess: Boolean, message: String? = null) {
        // Track info is rebuilt from the saved snapshot, not from AnalyticsTracker's current info,
        // so the result matches the order that was created. Missing fields become 0 or "".
        val trackInfo = VideoEffectTrackInfo(
            lastOrderInfo?.lockType ?: 0,
            lastOrderInfo?.templateType ?: "",
            lastOrderInfo?.templateCategory ?: "",
            lastOrderInfo?.templateName ?: "",
            lastOrderInfo?.template ?: "",
            lastOrderInfo?.templateId ?: ""
        )
        val result = if (isSuccess) "订单购买成功" else "订单购买失败"
        AnalyticsTracker.instance.trackOrderResult(
            result,
            lastOrderInfo?.price,
            lastOrderInfo?.orderType,
            source,
            getStartAction(),
            lastOrderInfo?.paidType,
            trackInfo,
            message
        )
    }

    /**
     * 获取触发动作
     */
    private fun getStartAction(): String? {
        // The download flag takes precedence. If both flags are true, the result is "发起下载视频". If
        // neither is set, the result is null.
        return when {
            isDownloadFlow -> "发起下载视频"
            isShareFlow -> "发起分享"
            else -> null
        }
    }

    /**
     * On success the returned login data is saved through AppSettings, and an EventMessage
     * carrying 10002 is posted on the default MessageBus.
     */
    private class UserDetailCallback : NetCallback<HttpResult<LoginResponse>>() {
        override fun onSuccess(data: HttpResult<LoginResponse>) {
            AppSettings.saveLogin(data.data)
            MessageBus.getDefault().post(EventMessage(10002))
        }
    }

    fun getPayMethod(): Int {
        return payMethod
    }

    fun getLoadingLiveData(): UnPeekLiveData<Boolean> {
        return loadingLiveData
    }

    fun getPlanListLiveData(): ProtectedUnPeekLiveData<VIPSubscribePlanResponse> {
        return planListLiveData
    }

    /**
     * Purchase callbacks post to whichever instance is current. Anyone still observing an earlier
     * instance from getLoadingLiveData stops receiving loading updates.
     */
    fun setLoadingLiveData(loadingLiveData: UnPeekLiveData<Boolean>) {
        this.loadingLiveData = loadingLiveData
    }

    /**
     * needCheckAgreement forces true. If it is off and the compliance flag is also off, the result
     * is false. Otherwise it is true only when the selected plan's commodityProperty is
     * "TYPE_AUTO_RENEWAL". Example: flag false, compliance true and an auto-renewal plan give
     * true; with no plan selected the result is false.
     */
    fun requiresAgreement(): Boolean {
        if (needCheckAgreement) {
            return true
        }
        if (!paymentComplianceEnabled) {
            return false
        }
        // && 当前展示自动续费方案
        if (selectedPlan?.commodityProperty == "TYPE_AUTO_RENEWAL") {
            return true
        }
        return false
    }

    fun isNewUiEnabled(): Boolean {
        return newUiEnabled
    }

    fun getSelectedPlan(): VIPSubscribePlanItem? {
        return selectedPlan
    }

    fun getPayChannelsLiveData(): ProtectedUnPeekLiveData<ArrayList<PayChannel>> {
        return payChannelsLiveData
    }

    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    fun getSourceType(): Int {
        return sourceType
    }

    fun isPaymentComplianceEnabled(): Boolean {
        return paymentComplianceEnabled
    }

    fun isComplianceEnabled(): Boolean = isPaymentComplianceEnabled()

    fun isNeedCheckAgreement(): Boolean{
        return needCheckAgreement
    }

    // 存储支付方式状态
    fun setPayMethod(payMethod: Int) {
        // 1 selects the WeChat branch and 2 selects the Alipay branch in purchase. Other values
        // make purchase do nothing.
        this.payMethod = payMethod
    }

    fun setSource(source: String) {
        // This replaces the default dialogTitle as the source passed to order-creation and
        // order-result events.
        this.source = source
    }
}
