/*
 * Builds Sensors Analytics events and user properties from app actions. Each public track method
 * copies its arguments into a new JSONObject and passes it to the private trackRedPacketTab, which
 * adds the app name under SensorsKeys.TITLE when the event has no title, and calls
 * SensorsDataAPI.track. Null strings are usually turned into an empty string so their key is always
 * sent. Nullable numbers and booleans go straight to put, where a null removes the key, and negative
 * markers such as the default -1 drop their key in many methods. One-time setup is guarded by
 * PreferenceStore flags: registerSuperProperties2 sets the channel profile once and registers
 * properties attached to every later event, and registerActivityChannel can replace the activity channel afterwards. A
 * JSONException raised while building params is caught and printed inside each track method
 * instead of reaching the caller.
 */
package unnamed

import android.app.Application
import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.utils.NotificationUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONException
import org.json.JSONObject

object ActivityTracker {
    /**
     * The const strings in this object are fixed labels with no logic. Several share identical
     * text, for example confirmText, confirmLabel, confirmLabel2 and confirmLabel4, so differently
     * named constants can produce the same tracked value.
     */
    const val rightTopCreate: String = "右上角生成"

    const val confirmText: String = "确定"

    const val signInModuleClick: String = "点击签到模块"

    const val openVipButtonTitle: String = "开通VIP-（按钮标题）"

    const val worldwideHot: String = "全网最热"

    const val flip: String = "翻转"

    const val popupGenerate: String = "弹窗-生成"

    const val cancel: String = "取消"

    const val yes: String = "是的"

    const val bottomRightButton: String = "右下角按钮"

    const val mostShared: String = "分享最多"

    const val addVideo: String = "添加视频"

    const val upgradeVipPage: String = "升级VIP页"

    const val homePage: String = "首页"

    const val popupContinueEdit: String = "弹窗-继续编辑"

    const val takePhoto: String = "拍照"

    const val cannotAfford: String = "不了"

    const val clickClaim: String = "点击领取"

    const val fastestRisingList: String = "上升最快榜"

    const val copy: String = "复制"

    const val completePage: String = "制作完成页"

    const val cameraCropPage: String = "相机图片裁剪页"

    const val swapImage: String = "换图"

    const val chooseFromAlbum: String = "从相册中选择"

    const val upgradeVipLower: String = "升级vip"

    const val clickReplay: String = "点击重播"

    const val share: String = "分享"

    const val emojiMakePage: String = "表情制作页"

    const val delete: String = "删除"

    const val imageMakePage: String = "图片制作页"

    const val createHome: String = "创作首页"

    const val unlockDialogInsufficient: String = "解锁模板弹框-积分不足"

    const val zoomIn: String = "放大"

    const val batchImport: String = "批量导入"

    const val earnPoints: String = "去赚积分"

    const val continuePay: String = "继续支付"

    const val wechatFriend: String = "微信好友"

    const val switchScene: String = "转场"

    const val zoomOut: String = "缩小"

    const val clickPhoto: String = "点击照片"

    const val earnMorePoints: String = "赚更多积分"

    const val oneKeyLogin: String = "一键登录"

    const val moments: String = "朋友圈"

    const val cropTab: String = "剪辑tab"

    /**
     * Private tag for the Logger2 debug and error lines written here.
     * registerFirstAppStartListener passes the same text as a literal instead of this constant, so
     * renaming the tag means changing both places.
     */
    private const val logTag: String = "SAUtilLog"

    const val bindPhoneNumber: String = "绑定手机号码"

    const val quickLogin: String = "快速登录"

    const val confirmLabel: String = "确定"

    const val confirmLabel2: String = "确定"

    const val signInUnswiped: String = "签到-未上滑"

    const val topRightSignInReward: String = "右上角-签到有奖（非红包模式）"

    const val wechatFriendLabel: String = "微信好友"

    const val themeTab: String = "主题tab"

    const val exportWork: String = "导出作品"

    const val nextStep: String = "下一步"

    const val signInSwipeState: String = "签到-上滑状态"

    const val topRightCashRedPacket: String = "右上角-现金红包（红包模式）"

    const val momentsLabel: String = "朋友圈"

    const val confirmAdjust: String = "确认调整"

    const val wechatFriendShare: String = "微信好友"

    const val clickColorTab: String = "点击颜色tab"

    const val claimPointsUnswiped: String = "领积分-未上滑"

    const val exchangeNow: String = "立即兑换"

    const val qqLabel: String = "QQ"

    const val cancelLabel: String = "取消"

    const val momentsShare: String = "朋友圈"

    const val clickFormat: String = "点击格式"

    const val claimPointsSwiped: String = "领积分-已上滑"

    const val fullScreen: String = "全屏"

    const val douyin: String = "抖音"

    const val allWorksPage: String = "全部作品页"

    const val addMaterialPage: String = "添加素材页"

    const val netEnvTipPopup: String = "网络环境提示弹窗"

    const val edit: String = "编辑"

    const val clickColor: String = "点击颜色"

    const val cashRedPacketUnswiped: String = "现金红包-未上滑"

    const val closeAdFeed: String = "关闭广告-瀑布流"

    const val quickHand: String = "快手"

    const val newVideoCategoryPage: String = "新版视频分类页"

    const val single: String = "单张"

    const val emojiDiyPage: String = "表情DIY页"

    const val deepMakePage: String = "深度制作页"

    const val more: String = "更多"

    const val chooseFont: String = "选择字体"

    const val cashRedPacketSwiped: String = "现金红包-上滑状态"

    const val closeAdTopBar: String = "关闭广告-上方横条"

    const val weibo: String = "微博"

    const val messageCenter: String = "消息中心"

    const val clickLeftAlign: String = "点击左对齐"

    const val bottomRightFloat: String = "右下角小浮窗"

    const val closeAdPreview: String = "关闭广告-预览视频"

    const val copyLink: String = "复制链接"

    const val settings: String = "设置"

    const val clickCenter: String = "点击居中"

    const val lockedEntryClick: String = "『设为彩铃』入口点击"

    const val closeAdTopBar2: String = "关闭广告-上方横条"

    const val moreLabel: String = "更多"

    const val buyPoints: String = "购买积分"

    const val inkAdDetailPage: String = "墨菲广告详情页"

    const val invite: String = "邀请"

    const val clickRightAlign: String = "点击右对齐"

    const val bindPhone: String = "绑定手机号"

    const val jumpVipBuyPage: String = "跳转vip购买页"

    const val shareMoments: String = "分享朋友圈"

    const val albumMv: String = "相册mv"

    const val musicTemplatePage: String = "音乐模板页"

    const val emojiCompletePage: String = "表情完成页"

    const val removeInvite: String = "去邀请"

    const val finish: String = "完成"

    const val alipayPay: String = "支付宝支付"

    const val closePopup: String = "关闭弹窗"

    const val shareFriend: String = "分享微信好友"

    const val upgradedVip: String = "已升级VIP"

    const val nextStepMake: String = "下一步（制作页）"

    const val wechatPayPopup: String = "微信支付弹框"

    const val wechat: String = "微信"

    const val shareMomentsLabel: String = "分享朋友圈"

    const val voiceCommandPopup: String = "指尖口令弹窗"

    const val leaderboard: String = "榜单"

    const val videoDetailVipPopup: String = "视频详情新升级vip弹框"

    const val cropPage: String = "剪辑页"

    const val viewDetails: String = "了解详情"

    const val playMakePage: String = "播放（深度制作页）"

    const val paidTemplateVip: String = "付费模板（升级VIP）"

    const val weiboLabel: String = "微博"

    const val shareFriendLabel: String = "分享微信好友"

    const val imageCompletePage: String = "图片完成页"

    const val removeWatermarkPointsPopup: String = "去水印弹框-积分充足"

    const val permissionPopup: String = "权限弹窗"

    const val upgradeVipPageLabel: String = "升级vip页"

    const val emojiSwapFacePage: String = "表情换脸页"

    const val sixPoints: String = "6元积分"

    const val pauseMakePage: String = "暂停（深度制作页）"

    const val cameraEntry: String = "相机入口"

    const val qqLabel2: String = "QQ"

    const val shareEarnPoints: String = "分享赚积分"

    const val registerLogin: String = "注册/登录"

    const val exportPopup: String = "导出弹窗"

    const val videoDetailPointsPopup: String = "视频详情页积分不足弹窗"

    const val saveLabel: String = "保存"

    const val historyWorksPage: String = "历史作品页"

    const val twelvePoints: String = "12元积分"

    const val dragProgressBar: String = "拖动进度条"

    const val beauty: String = "美颜"

    const val qqZone: String = "QQ空间"

    const val tellThem: String = "告诉他们"

    const val buyVip: String = "购买VIP"

    const val chooseMusic: String = "选择音乐"

    const val countdown: String = "倒计时"

    const val specialBuy: String = "特惠购买"

    const val shareRedPacketVideo: String = "分享红包视频"

    const val pushGuidePage: String = "推送引导页"

    const val getPointsInsufficient: String = "获取积分(积分不足)"

    const val chooseFilter: String = "选择滤镜"

    const val flipLabel: String = "翻转"

    const val watchAgain: String = "再看一下"

    const val shareWithReward: String = "分享有奖"

    const val upgradeVipInsufficient: String = "升级VIP(积分不足)"

    const val makeDeepPage: String = "生成（深度制作页）"

    const val thinkAgain: String = "再想下"

    const val giveUp: String = "放弃"

    const val makeVideoRedPacket: String = "做视频，领红包！"

    const val cardPointsGadget: String = "卡点神器"

    const val myWorks: String = "我的作品"

    const val swapImageVideo: String = "换图/视频"

    const val doAgain: String = "再做一次"

    const val signInNow: String = "马上签到"

    const val watchOtherRedPacket: String = "看其他红包视频"

    const val mine: String = "我的"

    const val redPacketArena: String = "红包专场"

    const val redPacketTab: String = "短视频瀑布流"

    const val myWallet: String = "我的钱包"

    const val playPause: String = "播放/暂停"

    const val topRight: String = "右上角"

    const val themeApplyPage: String = "主题套用页"

    const val jumpPage: String = "跳转页面"

    const val makeThisVideo: String = "做这个视频！"

    const val templateApplyPage: String = "模板套用页"

    const val makePage: String = "制作页"

    const val shareFriendRecord: String = "分享微信好友"

    const val collectRedPacket: String = "收下红包（激励红包）"

    const val play: String = "播放"

    const val cameraEditPage: String = "相机编辑页"

    const val keep: String = "保留"

    const val grumble: String = "逛逛其他的"

    const val cashSignIn: String = "现金签到"

    const val redPacketDetail: String = "红包明细"

    const val phoneLogin: String = "手机号登录"

    const val shareMomentsRecord: String = "分享朋友圈"

    const val confirmPopup: String = "确认（弹窗）"

    const val pause: String = "暂停"

    const val discard: String = "丢弃"

    const val claim: String = "领取"

    const val videoDetailPage: String = "视频详情页"

    const val fullScreenEditPage: String = "全屏编辑页"

    const val chooseImagePage: String = "选择图片页"

    const val wechatLogin: String = "微信登录"

    const val deleteLabel: String = "删除"

    const val confirmUploadPopup: String = "确定（上传弹窗）"

    const val openView: String = "打开看看"

    const val previewButton: String = "预览按钮"

    const val close: String = "关闭"

    const val qqLogin: String = "QQ登录"

    const val removeMake: String = "去制作"

    const val useRedeemCode: String = "使用兑换码"

    const val flashLight: String = "闪光灯"

    const val selectedButton: String = "选中按钮"

    const val uploadWorkWechat: String = "上传作品-微信"

    const val bindWechat: String = "绑定微信"

    const val removeWatermark: String = "去水印"

    const val back: String = "返回"

    const val slowFast: String = "快慢速"

    const val magicEffect: String = "魔法效果"

    const val uploadWorkMoments: String = "上传作品-朋友圈"

    const val getVerifyCode: String = "获取验证码"

    const val versionUpdatePopup: String = "版本更新弹框"

    const val emojiChooseImagePage: String = "表情选图页"

    const val bindQq: String = "绑定QQ"

    const val cancelLabel2: String = "取消"

    const val disable: String = "去开启"

    const val upload: String = "上传"

    const val activityRules: String = "活动规则"

    const val uploadWorkCopyLink: String = "上传作品-复制链接"

    const val materialCollection: String = "素材征集"

    const val confirmLabel3: String = "确认"

    const val goNow: String = "立即前往"

    const val openVipMember: String = "开通vip会员"

    const val comeTomorrow: String = "明天再来"

    const val uploadWorkClose: String = "上传作品-关闭"

    const val editProfilePage: String = "编辑个人信息页"

    const val cameraVideoCropPage: String = "相机视频裁剪页"

    const val videoEditing: String = "视频剪辑"

    const val adVipTemplateMeetingPopup: String = "获得广告试用VIP模板机会弹框"

    const val signIn: String = "签到"

    const val shareEarnPoints2: String = "分享赚积分"

    const val historyWorks: String = "历史作品"

    const val welfareTask: String = "福利任务"

    const val goPlay: String = "马上去玩"

    const val uploadFailClose: String = "上传失败-关闭"

    const val cameraShootPage: String = "相机拍摄页"

    const val viewAllCategories: String = "查看全部分类"

    const val playWork: String = "播放作品"

    const val download: String = "下载"

    const val export540P: String = "导出540P"

    const val getVip: String = "去领VIP"

    const val uploadFailRetry: String = "上传失败-重新上传"

    const val slideToTop: String = "滑到顶部"

    const val exportWork2: String = "导出作品"

    const val noRemoveWatermark: String = "不去水印"

    const val export720P: String = "导出720P"

    const val enableSystemNotice: String = "开启系统通知"

    /**
     * Empty-string label, kept next to the text labels so callers can pass it where a label
     * argument is required but no label applies.
     */
    const val emptyString: String = ""

    const val adTrialButton: String = "广告试用按钮"

    const val shareMomentsLabel2: String = "分享朋友圈"

    const val removeWatermarkLabel: String = "去水印"

    const val video720p: String = "720p视频"

    const val newNotice: String = "上新通知"

    const val startMake: String = "开始制作"

    const val makeButton: String = "制作按钮"

    const val shareWechatFriendLabel: String = "分享微信好友"

    const val clickPin: String = "点击置顶"

    const val exportWorkUpgradeVip: String = "导出作品升级VIP"

    const val changeHairstyle: String = "换发型"

    const val downloadVideo: String = "下载视频"

    const val startMakeLabel: String = "开始制作"

    const val upgradeVipInsufficient2: String = "升级VIP(积分不足)"

    const val deleteLabel2: String = "删除"

    const val encourage: String = "鼓励"

    const val cancelShare: String = "取消分享"

    const val changeFace: String = "换脸"

    const val logout: String = "去登录"

    const val upgradeVipInsufficient3: String = "升级VIP(积分不足)"

    const val removeMakeLabel: String = "去制作"

    const val spit: String = "吐槽"

    const val firstTab: String = "首页tab"

    const val cartoonFace: String = "漫画脸"

    const val batchImportLabel: String = "批量导入"

    const val upgradeVipExclusive: String = "升级VIP(专属素材)"

    const val clickAvatar: String = "点击头像"

    const val closeLabel: String = "关闭"

    const val emojiTab: String = "表情tab"

    const val smartBeauty: String = "智能变美"

    const val voiceCommand: String = "指尖口令"

    const val discardExclusive: String = "放弃(专属素材)"

    const val nickname: String = "昵称"

    const val clickExpand: String = "点击展开"

    const val rankingTab: String = "榜单tab"

    const val ageChange: String = "年龄变换"

    const val goClaim: String = "去领取"

    const val vipIconLit: String = "VIPicon（点亮）"

    const val gender: String = "性别"

    const val draft: String = "草稿"

    const val myTab: String = "我的tab"

    const val oldPhotoRepair: String = "老照片修复"

    const val countdownLabel: String = "倒计时"

    const val vipIconGrey: String = "VIPicon（置灰）"

    const val location: String = "所在地"

    const val browseHistory: String = "浏览历史"

    const val vipEntryTopRight: String = "右上角VIP入口"

    const val livephoto: String = "活照片"

    /**
     * Digit strings held as text, for APIs that take String values rather than numbers.
     */
    const val zeroString: String = "0"

    const val insufficientPointsPopupNonVip: String = "积分不足弹窗（非VIP）"

    const val payWithVip: String = "去支付（升级VIP）"

    const val personalSignature: String = "个性签名"

    const val collect: String = "收藏"

    const val trial: String = "试用"

    const val genderChange: String = "性别变换"

    const val oneString: String = "1"

    const val vipPurchasePage: String = "购买VIP页面"

    const val buyVipUpgrade: String = "购买VIP（升级VIP）"

    const val saveLabel2: String = "保存"

    const val viewMore: String = "查看更多"

    const val discardLabel: String = "放弃"

    const val monthlyHot: String = "每月最热榜"

    const val cut: String = "剪辑"

    const val moreLinksPage: String = "更多页面"

    const val cancelLabel3: String = "取消"

    const val materialSelectPage: String = "素材选择页"

    const val buyOneGiveOne: String = "买一送一"

    const val contactService: String = "联系客服"

    const val pointsEarn: String = "领积分"

    const val privacyPolicy: String = "隐私政策"

    const val douyinChart: String = "抖音榜"

    const val size: String = "尺寸"

    const val buy: String = "去购买"

    const val makeTutorial: String = "制作教程"

    const val workNotFound: String = "找不到作品"

    const val serviceAgreement: String = "服务协议"

    const val historyMakeChart: String = "历史制作榜"

    const val sticker: String = "贴纸"

    const val share2: String = "分享"

    const val contactUs: String = "联系我们"

    const val clickSwapFace: String = "点击换脸"

    const val agree: String = "同意"

    const val risingChart: String = "上升最快榜"

    const val filter: String = "滤镜"

    const val signInPopup: String = "签到弹窗"

    const val confirmLabel4: String = "确定"

    const val discoverHome: String = "发现主页"

    const val wechatFriendLabel2: String = "微信好友"

    const val giveGoodReview: String = "给个好评"

    const val clickSelectPhoto: String = "点击选图"

    const val disagree: String = "不同意"

    const val hotTopics: String = "热门话题"

    const val music: String = "音乐"

    const val experienceNow: String = "立即体验"

    const val ratingGuidePopup: String = "评分引导弹窗"

    const val singleTemplatePaidPopup: String = "单模板付费弹框"

    const val insufficientPointsPopupVip: String = "积分不足弹窗（VIP）"

    const val moments2: String = "朋友圈"

    const val versionNumber: String = "版本号"

    const val clickComplete: String = "点击完成"

    const val alipayPay2: String = "支付宝支付"

    const val all: String = "全部"

    const val speed: String = "变速"

    const val removeWatermarkPopupInsufficient: String = "去水印弹框-积分不足"

    const val editImage: String = "编辑图片"

    const val logout2: String = "退出登录"

    const val upgradeVip2: String = "升级vip"

    const val wechatPay: String = "微信支付"

    const val viewMore2: String = "查看更多"

    const val rotate: String = "旋转"

    const val unlockTemplatePopupEnough: String = "解锁模板弹框-积分充足"

    const val editText: String = "编辑文字"

    const val signIn2: String = "签到"

    const val pointsBean: String = "积分豆腐块"

    const val buyButtonClick: String = "购买按钮点击"

    const val realtimePreview: String = "实时预览"

    const val reverse: String = "倒放"

    const val multiple: String = "多张"

    /**
     * Single exit point for every event in this object. Every public track method builds its
     * params and ends here, so an extra key added in this method reaches all events.
     */
    private fun trackRedPacketTab(eventName: String, params: JSONObject) {
        // A TITLE value the caller already placed in params is kept; otherwise the app name goes
        // there. Params is the caller's own object and is changed in place before it is tracked.
        if (!params.has(SensorsKeys.TITLE)) params.put(SensorsKeys.TITLE, AppUtils.getAppName())
        // Any JSONException from the put above propagates out of this method, and each public
        // caller wraps its call in its own try block.
        SensorsDataAPI.sharedInstance().track(eventName, params)
    }

    /**
     * Sends the channel and device fields to the user profile at most once while PreferenceStore
     * keeps the flag at false. The flag is read with a default of true, so on a fresh store the
     * profile is sent.
     */
    private fun setUserProfileOnce(channel: String, androidId: String) {
        val isFirst = PreferenceStore.getBoolean("key_first_init_sa_user_profile", true)
        // Once the flag has been written as false, later calls stop here without touching the SDK.
        if (!isFirst) return
        val props = JSONObject().apply {
            // The same literal is sent for b_channel and prd_id, and registerSuperProperties2
            // registers it under the same keys. Both places must change together or the profile
            // and the event properties will disagree.
            put("b_channel", "1410126")
            put("s_channel", channel)
            // Channel is written under two keys with the same value, matching the super properties
            // registered in registerSuperProperties2.
            put("s_channel_code", channel)
            put("phone_id", androidId)
            put("prd_id", "1410126")
        }
        // profileSetOnce only fills profile fields that have no value yet, so even a second run
        // would not replace existing values.
        SensorsDataAPI.sharedInstance().profileSetOnce(props)
        // The flag is cleared only after profileSetOnce returns. If the call or a put above
        // throws, the flag stays true and the next registerSuperProperties2 call tries again.
        PreferenceStore.putBoolean("key_first_init_sa_user_profile", false)
        Logger2.logDebug(logTag, "setUserProfileOnce")
    }

    // 追踪弹窗创建

    fun trackPopupCreated(
        popupName: String?,
        popupType: Int,
        popupModule: String?,
        popupExtra: String? = null,
        popupTitle: String? = null
    ) {
        // Records a popup being created. A null popupName is passed to put, which removes the key,
        // so such an event has no POPUP_NAME. A null popupModule becomes "" so the module key is
        // always present.
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.POPUP_NAME, popupName)
                put(SensorsKeys.POPUP_TYPE, popupType)
                put(SensorsKeys.POPUP_MODULE, popupModule ?: "")
                // TextUtils.isEmpty is true for both null and "", so an extra of "" is left out in
                // the same way as a missing one.
                if (!TextUtils.isEmpty(popupExtra)) {
                    put(SensorsKeys.POPUP_EXTRA, popupExtra)
                }
                // The popup title goes under SensorsKeys.NAME, not TITLE, because TITLE is
                // overwritten with the app name by trackRedPacketTab.
                if (!TextUtils.isEmpty(popupTitle)) {
                    put(SensorsKeys.NAME, popupTitle)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_POPUP_CREATE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a tab becoming visible. It sends the same three keys as trackTabClick and differs
     * only in the event name, so analysis can pair exposures with clicks by tab name, group and
     * index.
     */
    fun trackTabExposure(tabName: String, groupName: String, tabIndex: Int) {
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TAB_NAME, tabName)
                put(SensorsKeys.GROUP_NAME, groupName)
                put(SensorsKeys.TAB_INDEX, tabIndex)
            }
            trackRedPacketTab(SensorsEvents.EVENT_TAB_EXPOSURE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪视频详情页

    fun trackVideoDetail(
        videoId: Int,
        videoPosition: Int,
        isPlaying: Boolean,
        playCount: Int,
        videoName: String? = null,
        templateId: String? = null
    ) {
        // Null is folded into "" first, so the isEmpty check below treats null and "" alike.
        // Either one leaves out the NAME key instead of sending an empty name.
        val videoNameSafe = videoName ?: ""
        try {
            val params = JSONObject().apply {
                // The numeric id, position and play count are sent exactly as given, with no range
                // check. A negative position is tracked like any other value.
                put(SensorsKeys.VIDEO_ID, videoId)
                put(SensorsKeys.VIDEO_POSITION, videoPosition)
                put(SensorsKeys.IS_PLAYING, isPlaying)
                put(SensorsKeys.PLAY_COUNT, playCount)
                if (!TextUtils.isEmpty(videoNameSafe)) {
                    put(SensorsKeys.NAME, videoNameSafe)
                }
                // templateId is optional. For example, passing "" or null sends the event with
                // only the id, position, playing flag, count and the optional name.
                if (!TextUtils.isEmpty(templateId)) {
                    put(SensorsKeys.TEMPLATE_ID, templateId)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_VIDEO_DETAIL, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the state of an ad load using literal key names rather than SensorsKeys. The first
     * three keys match trackAdExposure, trackAdClick and trackSceneAd, so all four events can be
     * joined on ad type, scene id and ad id.
     */
    fun trackAdStatus(adType: Int, adPosition: String, adId: String, adStatus: Int, failType: Int) {
        try {
            val params = JSONObject().apply {
                put("app_ad_type", adType)
                put("app_sceneadd_id", adPosition)
                put("app_ad_id", adId)
                put("app_adstatus", adStatus)
                put("app_fail_type", failType)
            }
            trackRedPacketTab(SensorsEvents.EVENT_AD_STATUS, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪模板使用/套用行为

    fun trackTemplateUse(
        templateId: String?,
        templateType: Int,
        categoryName: String?,
        templateName: String?,
        templateIndex: Int?,
        templateLockType: Int?,
        templateSource: Int,
        pageTitle: String? = null,
        isTemplateSlide: Boolean = false
    ) {
        // Records a template being used. Null strings become "" through orEmpty. templateIndex and
        // templateLockType are nullable Ints passed to put, so a null removes that key instead of
        // sending 0.
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, templateId.orEmpty())
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.CATEGORY, categoryName.orEmpty())
                put(SensorsKeys.NAME, templateName.orEmpty())
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                // isTemplateSlide defaults to false and is always sent, so callers that omit it
                // report false rather than leaving the key out.
                put(SensorsKeys.IS_SLIDE, isTemplateSlide)
                // pageTitle is placed under TITLE, and trackRedPacketTab writes the app name over
                // that key before the event is sent.
                if (!TextUtils.isEmpty(pageTitle)) {
                    put(SensorsKeys.TITLE, pageTitle)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_TEMPLATE_USE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a push dialog. Title and label default to "", and pushState is worked out before the
     * params are built.
     */
    fun trackPushDialog(
        title: String?,
        label: String?,
        pushSource: Int?
    ) {
        val pushTitleSafe = title ?: ""
        val pushLabelSafe = label ?: ""
        // Reads the foreground state at the moment of the call: 1 when AppState reports the app in
        // the foreground, otherwise 2. A call made just after the app moves to the background
        // reports 2.
        val pushState = if (AppState.instance.isForeground) 1 else 2
        try {
            val params = JSONObject().apply {
                // Device id comes from AppContext, not from DeviceUtil as in
                // registerSuperProperties2, so the two sources may differ.
                put(SensorsKeys.DEVICE_ID, AppContext.instance.deviceId)
                put(SensorsKeys.PUSH_TITLE, pushTitleSafe)
                put(SensorsKeys.PUSH_LABEL, pushLabelSafe)
                // A null pushSource removes the key, so the event is sent without a source rather
                // than with 0.
                put(SensorsKeys.PUSH_SOURCE, pushSource)
                put(SensorsKeys.PUSH_STATE, pushState)
            }
            trackRedPacketTab(SensorsEvents.EVENT_PUSH_DIALOG, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 注册首次应用启动监听

    fun registerFirstAppStartListener() {
        // Runs only while the "key_is_first_track_app_start" flag is true; its default is true
        // when unset. This method reads the flag but never writes it, so each call made while it
        // stays true adds one more AppStartListener to the SDK.
        val isFirstTrackAppStart = PreferenceStore.getBoolean("key_is_first_track_app_start", true)
        if (!isFirstTrackAppStart) return

        val appStartListener = AppStartListener()
        // The listener is registered with the shared SDK instance, so it sees events tracked from
        // anywhere in the app, not only from this object.
        SensorsDataAPI.sharedInstance().addEventListener(appStartListener)
        Logger2.logDebug("SAUtilLog", "addEventListener of first \$AppStart")
    }

    /**
     * Sends gender and age to the user profile once per stored flag. The flag defaults to false,
     * so the first call goes ahead.
     */
    fun setUserExtraProfile(gender: String, age: Int) {
        if (PreferenceStore.getBoolean("key_has_set_user_extra_profile", false)) {
            return
        }
        // The flag is set before the SDK calls run. If profileSetOnce throws, the exception is
        // swallowed and the flag stays set, so this method never retries; setUserProfileOnce uses
        // the opposite order.
        PreferenceStore.putBoolean("key_has_set_user_extra_profile", true)
        try {
            // profileSetOnce keeps any value already stored for a key, so a later call with a
            // different age would not change the profile even without the flag.
            SensorsDataAPI.sharedInstance().profileSetOnce("nice_new_user_sex", gender)
            SensorsDataAPI.sharedInstance().profileSetOnce("nice_new_user_age", age)
        } catch (ignore: Exception) {
        }
    }

    // 追踪邀请

    fun trackInviteActivate(
        templateName: String?,
        groupName: String?,
        bannerId: String?,
        title: String?
    ) {
        // Records an invite activation. templateName, groupName and bannerId go to put as given,
        // so any of them that is null removes its key. Only title is given a "" fallback.
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.VIDEO_EDITING_TITLE, templateName)
                put(SensorsKeys.INVITE_GROUP_NAME, groupName)
                put(SensorsKeys.INVITE_BANNER_ID, bannerId)
                put(SensorsKeys.NAME, title ?: "")
            }
            // The event name is a literal here rather than a SensorsEvents constant, so a search
            // for event constants will not find this event.
            trackRedPacketTab("AppInviteActivate", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪制作结果

    fun trackMakeResult(
        templateId: String?,
        templateType: Int?,
        templateName: String?,
        picNums: Int?,
        textNums: Int?,
        videoNums: Int?,
        alignEditCount: Int?,
        colorEditCount: Int?,
        fontEditCount: Int?,
        templateLockType: Int?,
        categoryName: String?,
        templateIndex: Int?,
        templateSource: Int?,
        isTemplateMulti: Boolean = false,
        isUseMulti: Boolean = false,
        isUserPreview: Boolean = false,
        previewTime: Int = 0,
        changePagerTime: Int = 0
    ) {
        // Records the result of a make. The three nullable strings fall back to "", while the
        // nullable counts and ids below go to put directly, so a null count removes its key
        // instead of being sent as 0.
        val templateIdSafe = templateId ?: ""
        val templateNameSafe = templateName ?: ""
        val categoryNameSafe = categoryName ?: ""

        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, templateIdSafe)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, templateNameSafe)
                put(SensorsKeys.PIC_NUMS, picNums)
                put(SensorsKeys.TEXT_NUMS, textNums)
                put(SensorsKeys.VIDEO_NUMS, videoNums)
                put(SensorsKeys.ALIGN_EDIT_COUNT, alignEditCount)
                put(SensorsKeys.COLOR_EDIT_COUNT, colorEditCount)
                put(SensorsKeys.FONT_EDIT_COUNT, fontEditCount)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.CATEGORY, categoryNameSafe)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                // The multi, preview and timing fields have defaults, false and 0, and are always
                // sent, so a caller that omits them reports false or 0 rather than leaving them
                // out.
                put(SensorsKeys.IS_TEMPLATE_MULTI, isTemplateMulti)
                put(SensorsKeys.IS_USE_MULTI, isUseMulti)
                put(SensorsKeys.IS_USER_PREVIEW, isUserPreview)
                put(SensorsKeys.PREVIEW_TIME, previewTime)
                put(SensorsKeys.CHANGE_PAGER_TIME, changePagerTime)
            }
            trackRedPacketTab(SensorsEvents.EVENT_MAKE_RESULT, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪登录

    fun trackLogin(userId: String?, loginChannel: String? = null) {
        // Records a login. The body below can leave params empty, and the event is still tracked
        // with only the app-name title that trackRedPacketTab adds.
        try {
            val params = JSONObject().apply {
                if (!TextUtils.isEmpty(userId)) {
                    put(SensorsKeys.USER_ID, userId)
                }
                if (!TextUtils.isEmpty(loginChannel)) {
                    put(SensorsKeys.TITLE, loginChannel)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_LOGIN, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪模板查看

    fun trackTemplateView(
        templateId: String?,
        templateType: Int,
        templateName: String?,
        templateSource: Int?
    ) {
        // Records a template view. Id and name default to "". templateSource is nullable and is
        // removed by put when null, while templateType is always sent.
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, templateId ?: "")
                put(SensorsKeys.NAME, templateName ?: "")
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
            }
            trackRedPacketTab(SensorsEvents.EVENT_TEMPLATE_VIEW, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪模板数据录入

    fun trackTemplateRecord(
        templateId: String?,
        templateName: String?,
        templateLockType: Int?,
        categoryName: String?,
        templateIndex: Int?,
        templateSource: Int? = -1,
        isMute: Boolean
    ) {
        // Records template data entry. templateSource defaults to -1, and unlike trackExportPage
        // there is no check on its sign, so -1 is sent as a value. Only a null source removes the
        // key.
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, templateId ?: "")
                put(SensorsKeys.NAME, templateName ?: "")
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.CATEGORY, categoryName ?: "")
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                // The mute flag uses a literal key, not a SensorsKeys constant, and is always
                // sent.
                put("app_is_mute", isMute)
            }
            trackRedPacketTab(SensorsEvents.EVENT_TEMPLATE_RECORD, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪导出页面

    fun trackExportPage(
        contentId: String?,
        templateId: String?,
        templateType: Int,
        templateName: String?,
        templateLockType: Int,
        categoryName: String?,
        templateIndex: Int,
        templateSource: Int,
        isPreview: Boolean,
        tryType: Int = -1
    ) {
        // Records the export page. Null strings become "" and are always sent. templateSource and
        // tryType use a negative value to mean 'not given'.
        try {
            val content = contentId ?: ""
            val t = templateName ?: ""
            val n = templateId ?: ""
            val c = categoryName ?: ""

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, n)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, t)
                put(SensorsKeys.CONTENT_ID, content)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.CATEGORY, c)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                // A negative source leaves the key out entirely. For example, -1 sends no
                // TEMPLATE_SOURCE, while 0 sends 0.
                if (templateSource >= 0) {
                    put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                }
                put(SensorsKeys.IS_PREVIEW, isPreview)
                // tryType defaults to -1, so callers that do not pass it produce no TRY_TYPE key.
                // Any value of 0 or more is sent.
                if (tryType >= 0) {
                    put(SensorsKeys.TRY_TYPE, tryType)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_EXPORT_PAGE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪广告支付

    fun trackAdPayment(
        isVipTemplate: Boolean,
        templateId: String?,
        templateType: Int,
        templateName: String?,
        templateLockType: Int,
        categoryName: String?,
        templateIndex: Int,
        adLayer: Int = -1,
        adScene: Int = -1
    ) {
        // Records an ad-payment dialog for a template. Null strings become "". adLayer and adScene
        // default to -1 and are always sent, so -1 in the data means the caller did not pass them.
        try {
            val i = templateId ?: ""
            val t = templateName ?: ""
            val c = categoryName ?: ""

            val params = JSONObject().apply {
                put(SensorsKeys.IS_VIP_TEMPLATE, isVipTemplate)
                put(SensorsKeys.TEMPLATE_ID, i)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, t)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.CATEGORY, c)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.AD_LAYER, adLayer)
                put(SensorsKeys.AD_SCENE, adScene)
            }
            // This uses EVENT_AD_PAYMENT_DIALOG, while trackAdPaymentDialog reports
            // EVENT_AD_PAYMENT_DIALOG_ACTION. The two events are separate and share no keys beyond
            // the app-name title.
            trackRedPacketTab(SensorsEvents.EVENT_AD_PAYMENT_DIALOG, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a camera action with its type and duration, both sent as raw Ints with no range
     * check.
     */
    fun trackCameraAction(actionType: Int, actionDuration: Int) {
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.ACTION_TYPE, actionType)
                put(SensorsKeys.ACTION_DURATION, actionDuration)
            }
            trackRedPacketTab(SensorsEvents.EVENT_CAMERA_ACTION, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪更新弹窗

    fun trackUpdateDialog(
        popupName: String?,
        popupType: Int,
        popupExtra: String? = null,
        popupTitle: String? = null
    ) {
        // Works like trackPopupCreated but without a module key and under EVENT_UPDATE_DIALOG. A
        // null popupName removes POPUP_NAME, and extra and title are added only when non-empty.
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.POPUP_NAME, popupName)
                put(SensorsKeys.POPUP_TYPE, popupType)
                if (!TextUtils.isEmpty(popupExtra)) {
                    put(SensorsKeys.POPUP_EXTRA, popupExtra)
                }
                if (!TextUtils.isEmpty(popupTitle)) {
                    put(SensorsKeys.NAME, popupTitle)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_UPDATE_DIALOG, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records an ad exposure with the same three literal keys used by trackAdStatus, trackAdClick
     * and trackSceneAd. adPosition and adId are non-null parameters, so these keys are always
     * present.
     */
    fun trackAdExposure(
        adType: Int,
        adPosition: String,
        adId: String
    ) {
        try {
            val params = JSONObject().apply {
                put("app_ad_type", adType)
                put("app_sceneadd_id", adPosition)
                put("app_ad_id", adId)
            }
            trackRedPacketTab(SensorsEvents.EVENT_AD_EXPOSURE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪作品分享

    fun trackShare(
        pageTitle: String?,
        ck_module: String,
        contentId: String,
        templateId: String?,
        templateType: Int,
        title: String?,
        categoryName: String?,
        shareSource: Int,
        shareDuration: Int = -1,
        isShared: Boolean = false
    ) {
        // Records a share action. The three nullable strings default to "" so their keys are
        // always present. ck_module and contentId are non-null and are sent as given.
        val templateIdSafe = templateId ?: ""
        val titleSafe = title ?: ""
        val categoryNameSafe = categoryName ?: ""
        try {
            val params = JSONObject().apply {
                if (!TextUtils.isEmpty(pageTitle)) {
                    put(SensorsKeys.TITLE, pageTitle)
                }
                // The module name is stored under POPUP_MODULE, the same key that
                // trackPopupCreated and trackClick use for their module.
                put(SensorsKeys.POPUP_MODULE, ck_module)
                put(SensorsKeys.CONTENT_ID, contentId)
                put(SensorsKeys.TEMPLATE_ID, templateIdSafe)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, titleSafe)
                put(SensorsKeys.CATEGORY, categoryNameSafe)
                put(SensorsKeys.SHARE_SOURCE, shareSource)
                put(SensorsKeys.IS_SHARED, isShared)
                // Login state is worked out at call time from the stored auth token: any non-empty
                // token counts as logged in, and a null or "" token counts as logged out.
                put(SensorsKeys.IS_LOGGED_IN, !TextUtils.isEmpty(UserManager.getAuthToken()))
                // Only exactly -1 means 'no duration'. Other negative numbers such as -2 are still
                // sent, unlike methods that test for >= 0.
                if (shareDuration != -1) {
                    put(SensorsKeys.SHARE_DURATION, shareDuration)
                }
            }
            // Literal event name, not a SensorsEvents constant.
            trackRedPacketTab("AppShare", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /** The share buttons of the completed pages: the same event as trackShare. */
    fun trackShareClick(
        pageTitle: String?,
        ck_module: String,
        contentId: String,
        templateId: String?,
        templateType: Int,
        title: String?,
        categoryName: String?,
        shareSource: Int,
        shareDuration: Int = -1
    ) = trackShare(pageTitle, ck_module, contentId, templateId, templateType, title, categoryName, shareSource, shareDuration)

    // 追踪预览页面

    fun trackPreviewPage(
        templateId: String?,
        templateType: Int,
        templateName: String?,
        categoryName: String?,
        templateSource: Int? = -1,
        pageTitle: String,
        templateLockType: Int,
        tryType: Int = -1
    ) {
        // Records the preview page. Id, name and category default to "". templateSource defaults
        // to -1 and is sent as given, so -1 reaches the data, and only a null source removes the
        // key.
        val templateIdSafe = templateId ?: ""
        try {
            val t = templateName ?: ""
            val c = categoryName ?: ""

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, templateIdSafe)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, t)
                put(SensorsKeys.CATEGORY, c)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                // pageTitle is a non-null parameter, but trackRedPacketTab replaces the TITLE
                // value with the app name before tracking.
                put(SensorsKeys.TITLE, pageTitle)
                // tryType is added only for values of 0 or more, so the default -1 leaves no
                // TRY_TYPE key.
                if (tryType >= 0) {
                    put(SensorsKeys.TRY_TYPE, tryType)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_PREVIEW_PAGE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a click on a red point using literal keys. The category is left out only when it is
     * null, so an empty string is still sent as a name.
     */
    fun trackRedPointClick(pageType: Int, categoryId: String?) {
        try {
            val params = JSONObject().apply {
                put("app_redpoint_type", pageType)
                if (categoryId != null) {
                    put("app_redpoint_name", categoryId)
                }
            }
            trackRedPacketTab("AppRedpointClick", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends its fields under EVENT_FONT_CHOOSE. A null fontName is replaced by "" before the
     * params are built, and fontIndex is sent as given.
     */
    fun trackPermissionDialog(
        templateType: Int?,
        fontName: String?,
        fontIndex: Int,
        fontColor: String?,
        bgColor: String? = null
    ) {
        val t = fontName ?: ""
        try {
            val colorSafe = fontColor ?: ""
            val params = JSONObject().apply {
                put(SensorsKeys.NAME, templateType)
                put("app_font_name", t)
                put("app_font_index", fontIndex)
                put("app_font_color", colorSafe)
                if (!TextUtils.isEmpty(bgColor)) {
                    put("app_font_color", fontColor)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_FONT_CHOOSE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /** The font picked in the editor: the event that trackPermissionDialog sends. */
    fun trackFontChoose(templateType: Int?, fontName: String?, fontIndex: Int, fontColor: String?) =
        trackPermissionDialog(templateType, fontName, fontIndex, fontColor)

    // 追踪导出结果

    fun trackExportResult(
        title: String?,
        templateId: String?,
        templateType: Int,
        templateName: String?,
        isFirstExport: Boolean,
        isWaterMask: Boolean,
        templateLockType: Int?,
        exportQuality: Int = 0,
        tryType: Int = -1
    ) {
        // Records an export result. Title, id and name default to "". exportQuality defaults to 0
        // and is always sent.
        try {
            val p = title ?: ""
            val t = templateId ?: ""
            val c = templateName ?: ""

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, t)
                put(SensorsKeys.TITLE, p)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, c)
                put(SensorsKeys.IS_FIRST_EXPORT, isFirstExport)
                put(SensorsKeys.IS_WATER_MASK, isWaterMask)
                put(SensorsKeys.EXPORT_QUALITY, exportQuality)
                // The explicit null check leaves TEMPLATE_LOCK_TYPE out when no lock type is
                // known, which is the same result put would give for null.
                if (templateLockType != null) {
                    put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                }
                // tryType follows the same rule as the other export events: the default -1 and any
                // negative value leave TRY_TYPE out.
                if (tryType >= 0) {
                    put(SensorsKeys.TRY_TYPE, tryType)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_EXPORT_RESULT, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    // 注册超级属性2

    fun registerSuperProperties2(application: Application) {
        // Sets the one-time profile and then registers properties that the SDK adds to every later
        // event. The whole body sits in one try, so if reading the channel or device id, or
        // setUserProfileOnce, throws, the super properties are not registered for this call.
        try {
            val channel = ChannelUtil.getChannel(application)
            val androidId = DeviceUtil.getDeviceId()
            // The profile step runs first and has its own PreferenceStore guard, so calling this
            // method on every start sends the profile only once. The super properties below are
            // registered on every call.
            setUserProfileOnce(channel, androidId)

            // 注册公共属性
            val superProperties = JSONObject().apply {
                put("b_channel", "1410126")
                put("prd_id", "1410126")
                put("s_channel", channel)
                put("s_channel_code", channel)
                put("phone_id", androidId)
                // platformType is fixed and appears only in the super properties, not in the
                // one-time profile.
                put("platformType", "Android")
                // The activity channel captured here can later be replaced by
                // registerActivityChannel, because registering the same super-property key again
                // replaces its value.
                put("activity_channel", ChannelUtil.getActivityChannel())
            }

            // Super properties are merged into each later track call by the SDK, including every
            // event sent through trackRedPacketTab.
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties)
            Logger2.logDebug(logTag, "registerSuperProperties")

        } catch (e: Exception) {
            // Any Exception, not only JSONException, is caught and logged with the shared tag, so
            // a failure here never stops the caller's startup path.
            Logger2.logError(logTag, "registerSuperProperties error. error = $e")
        }
    }

    /**
     * Records a material choice in the picker. A null materialName becomes "" and is sent under
     * TITLE, which trackRedPacketTab then replaces with the app name. Most keys are literals
     * rather than SensorsKeys constants.
     */
    fun trackMaterialChoose(
        materialName: String?,
        materialType: Int,
        materialSource: Int,
        isSelected: Boolean,
        totalVideo: Int,
        totalImage: Int,
        materialCount: Int,
        pageSource: Int,
        pageType: String,
        remainingCount: Int,
        isVipCategory: Boolean,
        categorySource: Int
    ) {
        val materialNameSafe = materialName ?: ""

        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TITLE, materialNameSafe)
                put("app_material_time", materialType)
                put("app_material_type", materialSource)
                put("app_is_choose", isSelected)
                // Totals and counts are sent exactly as given, with no check that materialCount
                // equals totalVideo plus totalImage.
                put("app_material_amount", materialCount)
                put(SensorsKeys.VIDEO_NUMS, totalVideo)
                put(SensorsKeys.PIC_NUMS, totalImage)
                put("app_upload_path", pageSource)
                put("app_page_type", pageType)
                put(SensorsKeys.UPLOAD_COUNT, remainingCount)
                put("app_is_toast", isVipCategory)
                put("app_upload_style", categorySource)
            }
            trackRedPacketTab("AppMaterialChoose", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a template download and whether it succeeded. downloadTime is a Long and is sent
     * unchanged under a literal key, so callers choose the unit.
     */
    fun trackDownload(
        templateId: String?,
        templateType: Int,
        templateName: String?,
        templateLockType: Int,
        categoryName: String?,
        templateIndex: Int,
        templateSource: Int,
        isDownloadSuccess: Boolean,
        downloadTime: Long,
        pageTitle: String? = null
    ) {
        try {
            val id = templateId ?: ""
            val title = templateName ?: ""
            val category = categoryName ?: ""
            val downloadTimes = downloadTime


            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, id)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, title)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.CATEGORY, category)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put("app_is_download_success", isDownloadSuccess)
                put("app_download_time", downloadTimes)
                // A negative templateSource leaves the key out, so -1 and 0 differ: -1 sends
                // nothing, 0 sends 0.
                if (templateSource >= 0) {
                    put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                }
                if (!TextUtils.isEmpty(pageTitle)) {
                    put(SensorsKeys.TITLE, pageTitle)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_DOWNLOAD, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a visit to the user's works. A null userId removes USER_ID, and pageTitle is added
     * only when non-empty.
     */
    fun trackMyWorks(
        userId: String?,
        pageTitle: String? = null
    ) {
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.USER_ID, userId)
                if (!TextUtils.isEmpty(pageTitle)) {
                    put(SensorsKeys.TITLE, pageTitle)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_MY_WORKS, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a publish action. Null strings become "" and are always sent, while templateSource
     * is dropped when it is negative.
     */
    fun trackPublish(
        templateId: String?,
        templateName: String?,
        categoryName: String?,
        templateType: Int,
        templateIndex: Int,
        templateLockType: Int,
        templateSource: Int
    ) {
        try {
            val id = templateId ?: ""
            val title = templateName ?: ""
            val category = categoryName ?: ""


            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, id)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, title)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.CATEGORY, category)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                if (templateSource >= 0) {
                    put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_PUBLISH, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the insufficient-points dialog. categoryName falls back to "" and is sent under
     * NAME. The point counts are sent as given without any arithmetic between them.
     */
    fun trackInsufficientPointsDialog(
        templateType: Int,
        categoryName: String?,
        currentPoints: Int,
        requiredPoints: Int,
        pointsBalance: Int,
        shortfall: Int = -1
    ) {
        try {
            val title = categoryName ?: ""


            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, title)
                put(SensorsKeys.POINTS_COST, currentPoints)
                put(SensorsKeys.POINTS_REQUIRED, requiredPoints)
                put(SensorsKeys.POINTS_REMAIN, pointsBalance)
                // shortfall defaults to -1, so the key is left out unless a value of 0 or more is
                // passed.
                if (shortfall >= 0) {
                    put(SensorsKeys.POINTS_VIP, shortfall)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_INSUFFICIENT_POINTS, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a banner being shown. Null strings become "". secondTitle is added only when
     * non-empty, and multipleLinks defaults to false, with an explicit null removing the key.
     */
    fun trackBannerShow(
        pageTitle: String?,
        bannerName: String?,
        bannerType: Int,
        bannerIndex: Int,
        bannerAddress: String?,
        bannerSource: Int,
        bannerId: String?,
        secondTitle: String? = null,
        multipleLinks: Boolean? = false
    ) {
        val bannerTitleSafe = pageTitle ?: ""
        try {
            val b = bannerName ?: ""
            val i = bannerAddress ?: ""
            val i2 = bannerId ?: ""


            val params = JSONObject().apply {
                put(SensorsKeys.BANNER_NAME, b)
                put(SensorsKeys.BANNER_TYPE, bannerType)
                put(SensorsKeys.BANNER_INDEX, bannerIndex)
                put(SensorsKeys.BANNER_ADDRESS, i)
                put(SensorsKeys.BANNER_SOURCE, bannerSource)
                put(SensorsKeys.BANNER_ID, i2)
                if (!TextUtils.isEmpty(secondTitle)) {
                    put(SensorsKeys.SECOND_TITLE, secondTitle)
                }
                // pageTitle defaults to "" and goes under TITLE, which trackRedPacketTab then
                // overwrites with the app name.
                put(SensorsKeys.TITLE, bannerTitleSafe)
                put(SensorsKeys.MULTIPLE_LINKS, multipleLinks)
            }
            trackRedPacketTab(SensorsEvents.EVENT_BANNER_SHOW, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪广告点击

    fun trackAdClick(
        adType: Int,
        adPosition: String,
        adId: String
    ) {
        // Records an ad click with the same three literal keys as the exposure and status events,
        // so clicks can be matched to exposures on scene and ad id.
        try {
            val params = JSONObject().apply {
                put("app_ad_type", adType)
                put("app_sceneadd_id", adPosition)
                put("app_ad_id", adId)
            }
            trackRedPacketTab(SensorsEvents.EVENT_AD_CLICK, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪购买成功

    fun trackPurchaseSuccess(
        amount: Int,
        source: Int = 1,
        templateId: String? = null,
        templateName: String? = null,
        templateType: Int? = -1,
        payment: Int = -1,
        app_vip_activity: Int = 0,
        app_goods_name: String? = null,
        app_goods_id: String? = null
    ) {
        // Records a successful purchase. The amount and source are always sent, with source
        // defaulting to 1. The other fields are added only when they carry a usable value.
        val templateNameSafe = templateName ?: ""
        val templateIdSafe = templateId ?: ""

        try {
            val params = JSONObject().apply {
                put(SensorsKeys.AMOUNT, amount)
                put(SensorsKeys.SOURCE, source)
                if (!TextUtils.isEmpty(templateIdSafe)) {
                    put(SensorsKeys.TEMPLATE_ID, templateIdSafe)
                }
                if (!TextUtils.isEmpty(templateNameSafe)) {
                    put(SensorsKeys.NAME, templateNameSafe)
                }
                // A null or negative templateType leaves the key out, so the default -1 sends
                // nothing.
                if (templateType != null && templateType >= 0) {
                    put(SensorsKeys.TEMPLATE_TYPE, templateType)
                }
                // Only 0 and 1 are accepted for payment. For example, the default -1 or a value of
                // 2 leaves PAYMENT out of the event.
                if (payment == 0 || payment == 1) {
                    put(SensorsKeys.PAYMENT, payment)
                }
                put(SensorsKeys.VIP_ACTIVITY, app_vip_activity)
                // Goods name and id are tested only for null, so an empty string is still sent,
                // unlike the isEmpty checks used for the template fields above.
                if (app_goods_name != null) {
                    put(SensorsKeys.GOODS_NAME, app_goods_name)
                }
                if (app_goods_id != null) {
                    put(SensorsKeys.GOODS_ID, app_goods_id)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_PURCHASE_SUCCESS, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a red-packet event. Id and category default to "", and the category is sent under
     * NAME. autoRenewStatus is always sent as given.
     */
    fun trackRedPacket(
        templateId: String?,
        templateType: Int,
        categoryName: String?,
        autoRenewStatus: Int
    ) {
        try {
            val t = templateId ?: ""
            val c = categoryName ?: ""
            val a = autoRenewStatus

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, t)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, c)
                put(SensorsKeys.RED_PACKET_STATUS, a)
            }
            trackRedPacketTab(SensorsEvents.EVENT_RED_PACKET, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a tab click with the same keys as trackTabExposure, under the literal event name
     * "AppTabClick".
     */
    fun trackTabClick(tabName: String, groupName: String, tabIndex: Int) {
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TAB_NAME, tabName)
                put(SensorsKeys.GROUP_NAME, groupName)
                put(SensorsKeys.TAB_INDEX, tabIndex)
            }
            trackRedPacketTab("AppTabClick", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /** A click on a page's module: the same event as trackClick. */
    fun trackEvent(page: String, ck_module: String, contentId: String) = trackClick(page, ck_module, contentId)

    /**
     * Records a generic click. page is placed under TITLE, which trackRedPacketTab replaces with
     * the app name, so only the module and content id keep the caller's values.
     */
    fun trackClick(page: String, ck_module: String, contentId: String) {
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TITLE, page)
                put(SensorsKeys.POPUP_MODULE, ck_module)
                put(SensorsKeys.CONTENT_ID, contentId)
            }
            trackRedPacketTab("AppClick", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a material save. Id and name default to "". categoryName has no fallback, so a null
     * category removes the CATEGORY key.
     */
    fun trackMaterialSave(
        templateId: String?,
        templateName: String?,
        categoryName: String?,
        templateType: Int,
        templateIndex: Int,
        templateLockType: Int,
        templateSource: Int,
        title: String? = null
    ) {
        try {
            val id = templateId ?: ""
            val name = templateName ?: ""


            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, id)
                put(SensorsKeys.NAME, name)
                put(SensorsKeys.CATEGORY, categoryName)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                if (!TextUtils.isEmpty(title)) {
                    put(SensorsKeys.TITLE, title)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_MATERIAL_SAVE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same event as trackMaterialSave but carries a slide flag instead of a page title.
     * A null name becomes the fixed text "无" rather than "", so the two methods report a missing
     * name differently.
     */
    fun trackMaterialSaveFlag(
        templateId: String?,
        templateName: String?,
        categoryName: String?,
        templateType: Int,
        templateIndex: Int,
        templateLockType: Int,
        templateSource: Int,
        groupName: Boolean = false
    ) {
        try {
            val id = templateId ?: ""
            val name = templateName ?: "无"


            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, id)
                put(SensorsKeys.NAME, name)
                put(SensorsKeys.CATEGORY, categoryName)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                // The Boolean parameter, which defaults to false, is always sent under IS_SLIDE.
                put(SensorsKeys.IS_SLIDE, groupName)
            }
            trackRedPacketTab(SensorsEvents.EVENT_MATERIAL_SAVE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 追踪制作结果详情

    fun trackMakeResultDetail(
        makeResult: Boolean,
        makeTime: Long,
        templateId: String?,
        templateType: Int?,
        templateName: String?,
        picNums: Int?,
        textNums: Int?,
        videoNums: Int?,
        alignEditCount: Int?,
        colorEditCount: Int?,
        fontEditCount: Int?,
        templateLockType: Int?,
        categoryName: String?,
        templateIndex: Int?,
        templateSource: Int?,
        isUserPreview: Boolean = false,
        previewTime: Int = 0,
        changePagerTime: Int = 0
    ) {
        // Carries the same counts as trackMakeResult plus success and duration, under a separate
        // event. The multi flags are not sent here, and nullable counts are removed rather than
        // sent as 0.
        val templateIdSafe = templateId ?: ""
        val templateNameSafe = templateName ?: ""
        val categoryNameSafe = categoryName ?: ""

        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, templateIdSafe)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, templateNameSafe)
                put(SensorsKeys.PIC_NUMS, picNums)
                put(SensorsKeys.TEXT_NUMS, textNums)
                put(SensorsKeys.VIDEO_NUMS, videoNums)
                put(SensorsKeys.ALIGN_EDIT_COUNT, alignEditCount)
                put(SensorsKeys.COLOR_EDIT_COUNT, colorEditCount)
                put(SensorsKeys.FONT_EDIT_COUNT, fontEditCount)
                put(SensorsKeys.IS_MAKE_SUCCESS, makeResult)
                // makeTime is a Long and is sent unchanged, so callers choose its unit.
                put(SensorsKeys.MAKE_TIME, makeTime)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.CATEGORY, categoryNameSafe)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                put(SensorsKeys.IS_USER_PREVIEW, isUserPreview)
                put(SensorsKeys.PREVIEW_TIME, previewTime)
                put(SensorsKeys.CHANGE_PAGER_TIME, changePagerTime)
            }
            trackRedPacketTab(SensorsEvents.EVENT_MAKE_RESULT_DETAIL, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a material being used. The rules match trackMaterialSave, except that a null name
     * becomes "无", the same fallback as trackMaterialSaveFlag.
     */
    fun trackMaterialUse(
        templateId: String?,
        templateName: String?,
        categoryName: String?,
        templateType: Int,
        templateIndex: Int,
        templateLockType: Int,
        templateSource: Int,
        title: String? = null
    ) {
        try {
            val id = templateId ?: ""
            val name = templateName ?: "无"


            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, id)
                put(SensorsKeys.NAME, name)
                // A null categoryName removes CATEGORY, as in the save events.
                put(SensorsKeys.CATEGORY, categoryName)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                if (!TextUtils.isEmpty(title)) {
                    put(SensorsKeys.TITLE, title)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_MATERIAL_USE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same three literal ad keys as the other ad events, sent under EVENT_SCENE_AD.
     */
    fun trackSceneAd(adType: Int, adPosition: String, adId: String) {
        try {
            val params = JSONObject().apply {
                put("app_ad_type", adType)
                put("app_sceneadd_id", adPosition)
                put("app_ad_id", adId)
            }
            trackRedPacketTab(SensorsEvents.EVENT_SCENE_AD, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records banner detail. bannerIndex comes before bannerType in this signature, the reverse of
     * trackBannerShow, so positional calls must follow each method's own order. The link goes
     * under BANNER_URL rather than BANNER_ADDRESS.
     */
    fun trackBannerShowDetail(
        pageTitle: String?,
        bannerName: String?,
        bannerIndex: Int,
        bannerType: Int,
        bannerUrl: String?,
        bannerSource: Int,
        bannerId: String?,
        secondTitle: String? = null,
        multipleLinks: Boolean? = false
    ) = trackBannerDetail(
        SensorsEvents.EVENT_BANNER_SHOW_DETAIL, pageTitle, bannerName, bannerIndex, bannerType, bannerUrl,
        bannerSource, bannerId, secondTitle, multipleLinks
    )

    /** Records a click on a banner, with the same fields as trackBannerShowDetail. */
    fun trackBannerClickDetail(
        pageTitle: String?,
        bannerName: String?,
        bannerIndex: Int,
        bannerType: Int,
        bannerUrl: String?,
        bannerSource: Int,
        bannerId: String?
    ) = trackBannerDetail(
        SensorsEvents.EVENT_BANNER_CLICK_DETAIL, pageTitle, bannerName, bannerIndex, bannerType, bannerUrl,
        bannerSource, bannerId, null, false
    )

    private fun trackBannerDetail(
        eventName: String,
        pageTitle: String?,
        bannerName: String?,
        bannerIndex: Int,
        bannerType: Int,
        bannerUrl: String?,
        bannerSource: Int,
        bannerId: String?,
        secondTitle: String?,
        multipleLinks: Boolean?
    ) {
        // All four nullable strings are folded into "" before the try, so these keys are always
        // present in the event.
        val bannerTitleSafe = pageTitle ?: ""
        val bannerNameSafe = bannerName ?: ""
        val url = bannerUrl ?: ""
        val bannerIdSafe = bannerId ?: ""

        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TITLE, bannerTitleSafe)
                put(SensorsKeys.BANNER_NAME, bannerNameSafe)
                put(SensorsKeys.BANNER_INDEX, bannerIndex)
                put(SensorsKeys.BANNER_TYPE, bannerType)
                put(SensorsKeys.BANNER_URL, url)
                put(SensorsKeys.BANNER_SOURCE, bannerSource)
                if (!TextUtils.isEmpty(secondTitle)) {
                    put(SensorsKeys.SECOND_TITLE, secondTitle)
                }
                put(SensorsKeys.BANNER_ID, bannerIdSafe)
                put(SensorsKeys.MULTIPLE_LINKS, multipleLinks)
            }
            trackRedPacketTab(eventName, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a camera shot. A null source becomes "", and the count and type are sent as given.
     */
    fun trackCameraShoot(
        actionSource: String?,
        multiCount: Int,
        templateType: Int
    ) {
        try {
            val a = actionSource ?: ""
            val m = multiCount
            val t = templateType

            val params = JSONObject().apply {
                put(SensorsKeys.ACTION_SOURCE, a)
                put(SensorsKeys.MULTI_COUNT, m)
                put(SensorsKeys.TEMPLATE_TYPE, t)
            }
            trackRedPacketTab(SensorsEvents.EVENT_CAMERA_SHOOT, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Registers or replaces only the activity_channel super property. Events tracked after this
     * call carry the new value, while events already sent keep the old one.
     */
    fun registerActivityChannel(activityChannel: String) {
        try {
            val superProperty = JSONObject().apply {
                put("activity_channel", activityChannel)
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a red point being shown. The count is added only when it is greater than zero, so
     * the default 0 leaves it out.
     */
    fun trackRedPointShow(
        templateType: Int,
        categoryName: String?,
        autoRenewStatus: Int,
        redPointCount: Int = 0,
        redPointName: String? = null
    ) {
        try {
            val c = categoryName ?: ""
            val a = autoRenewStatus
            val r = redPointCount

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.CATEGORY, c)
                put(SensorsKeys.RED_POINT_SOURCE, a)
                if (r > 0) {
                    put(SensorsKeys.RED_POINT_COUNT, r)
                }
                // The name is tested only for null, so "" is still sent under TITLE.
                // trackRedPacketTab then overwrites TITLE with the app name.
                if (redPointName != null) {
                    put(SensorsKeys.TITLE, redPointName)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_RED_POINT_SHOW, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same fields as trackPushDialog, including the foreground state (1 or 2) and
     * device id, but reports EVENT_VIP_POINTS_DIALOG.
     */
    fun trackVipPointsDialog(
        title: String?,
        label: String?,
        pushSource: Int?
    ) {
        val pushTitleSafe = title ?: ""
        val pushLabelSafe = label ?: ""
        val pushState = if (AppState.instance.isForeground) 1 else 2
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.DEVICE_ID, AppContext.instance.deviceId)
                put(SensorsKeys.PUSH_TITLE, pushTitleSafe)
                put(SensorsKeys.PUSH_LABEL, pushLabelSafe)
                put(SensorsKeys.PUSH_SOURCE, pushSource)
                put(SensorsKeys.PUSH_STATE, pushState)
            }
            trackRedPacketTab(SensorsEvents.EVENT_VIP_POINTS_DIALOG, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the VIP purchase page. Null strings, including guideText, become "" and are always
     * sent. Four numeric fields use a negative value to mean 'not given'.
     */
    fun trackVipPurchasePage(
        templateId: String?,
        templateType: Int,
        templateName: String?,
        templateLockType: Int,
        categoryName: String?,
        templateIndex: Int,
        templateSource: Int,
        isPreview: Boolean,
        tryType: Int = -1,
        categoryIndex: Int = -1,
        guideText: String? = null,
        cardType: Int = -1
    ) {
        val templateIdSafe = templateId ?: ""
        val templateNameSafe = templateName ?: ""
        val categoryNameSafe = categoryName ?: ""
        val guideTextSafe = guideText ?: ""

        try {
            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, templateNameSafe)
                put(SensorsKeys.CONTENT_ID, templateIdSafe)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                put(SensorsKeys.CATEGORY, categoryNameSafe)
                put(SensorsKeys.TEMPLATE_INDEX, templateIndex)
                // With the defaults, a call that passes only the required arguments sends no
                // TRY_TYPE, CARD_TYPE or CATEGORY_INDEX. TEMPLATE_SOURCE is also left out when the
                // source is negative.
                if (templateSource >= 0) {
                    put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                }
                put(SensorsKeys.IS_PREVIEW, isPreview)
                put(SensorsKeys.GUIDE_TEXT, guideTextSafe)
                if (tryType >= 0) {
                    put(SensorsKeys.TRY_TYPE, tryType)
                }
                if (cardType >= 0) {
                    put(SensorsKeys.CARD_TYPE, cardType)
                }
                if (categoryIndex >= 0) {
                    put(SensorsKeys.CATEGORY_INDEX, categoryIndex)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_VIP_PURCHASE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one boolean under a literal key with EVENT_PUSH_NEW.
     */
    fun trackNewPush(hasNewVersion: Boolean) {
        try {
            val params = JSONObject().apply {
                put("app_is_new_push", hasNewVersion)
            }
            trackRedPacketTab(SensorsEvents.EVENT_PUSH_NEW, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a successful login. isFirstLogin is read from the "is_first_login" flag, defaulting
     * to true, and this method only reads it, so some other step must clear it before later logins
     * report false.
     */
    fun trackLoginSuccess(loginType: Int, loginSource: Int, wechatOpenId: String? = null) {
        val isFirstLogin: Boolean = PreferenceStore.getBoolean("is_first_login", true)
        try {
            val params = JSONObject().apply {
                put(SensorsKeys.LOGIN_TYPE, loginType)
                put(SensorsKeys.LOGIN_CHANNEL, loginSource)
                put(SensorsKeys.IS_FIRST_LOGIN, isFirstLogin)
                // The open id is attached only when loginSource equals 14 and the id is non-empty.
                // Any other source, or a null id, sends the event without OPEN_ID.
                if (loginSource == 14 && !TextUtils.isEmpty(wechatOpenId)) {
                    put(SensorsKeys.OPEN_ID, wechatOpenId)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_LOGIN_SUCCESS, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a paid-template event. Id and name default to "". templateSource and tryType are
     * left out when negative, so the default -1 for tryType sends no TRY_TYPE.
     */
    fun trackPayTemplate(
        templateId: String?,
        templateType: Int,
        templateName: String?,
        templateSource: Int,
        templateLockType: Int,
        tryType: Int = -1
    ) {
        try {
            val id = templateId ?: ""
            val title = templateName ?: ""

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, id)
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.NAME, title)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, templateLockType)
                if (templateSource >= 0) {
                    put(SensorsKeys.TEMPLATE_SOURCE, templateSource)
                }
                if (tryType >= 0) {
                    put(SensorsKeys.TRY_TYPE, tryType)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_PAY_TEMPLATE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the sign-in popup. A null category becomes "", and content is added under TITLE only
     * when it is non-null, after which trackRedPacketTab replaces TITLE with the app name.
     */
    fun trackSignInPopup(
        templateType: Int,
        categoryName: String?,
        redPointSource: Int,
        content: String? = null
    ) {
        try {
            val c = categoryName ?: ""
            val r = redPointSource

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_TYPE, templateType)
                put(SensorsKeys.CATEGORY, c)
                put(SensorsKeys.RED_POINT_SOURCE, r)
                if (content != null) {
                    put(SensorsKeys.TITLE, content)
                }
            }
            trackRedPacketTab(SensorsEvents.EVENT_SIGN_IN_POPUP, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends its three values under EVENT_AD_PAYMENT_DIALOG_ACTION. A null title becomes "" before
     * it is sent under EXTRA_INFO.
     */
    fun trackAdPaymentDialog(
        title: String?,
        useCount: Int,
        freePack: Int
    ) {
        try {
            val t = title ?: ""
            val u = useCount
            val f = freePack

            val params = JSONObject().apply {
                put(SensorsKeys.EXTRA_INFO, t)
                put(SensorsKeys.REWARD_COUNT, u)
                put(SensorsKeys.TEMPLATE_TYPE, f)
            }
            trackRedPacketTab(SensorsEvents.EVENT_AD_PAYMENT_DIALOG_ACTION, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a received red packet with literal keys. The amount is kept as a String, and a null
     * amount becomes the text "0", so the key is always present.
     */
    fun trackRedPacketReceived(
        receiveTime: Int,
        senderName: String?,
        redPacketAmount: String?
    ) {
        try {
            val nickname = senderName ?: ""
            val time = redPacketAmount ?: "0"

            val params = JSONObject().apply {
                put("app_redpack_source", receiveTime)
                put("app_friend_nickname", nickname)
                put("app_redpack_amount", time)
            }
            trackRedPacketTab(SensorsEvents.EVENT_RED_PACKET_DETAIL, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same keys and null rule as trackRedPointClick but under "AppRedpointExposure", so a click
     * can be paired with its exposure.
     */
    fun trackRedPointExposure(pageType: Int, categoryId: String?) {
        try {
            val params = JSONObject().apply {
                put("app_redpoint_type", pageType)
                if (categoryId != null) {
                    put("app_redpoint_name", categoryId)
                }
            }
            trackRedPacketTab("AppRedpointExposure", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads whether notifications are enabled at the moment of the call, so the event reflects the
     * current system setting rather than a cached value.
     */
    fun trackNotificationPermission() {
        try {
            val params = JSONObject().apply {
                put(
                    SensorsKeys.NOTIFICATION_ENABLED,
                    NotificationUtils.isNotificationEnabled(AppContext.instance)
                )
                // The channel name comes from AppSettings, a different source from the ChannelUtil
                // value registered as a super property.
                put(SensorsKeys.APP_CHANNEL, AppSettings.instance.getChannelName())
            }
            trackRedPacketTab(SensorsEvents.EVENT_PUSH_GUIDE, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends twelve values under EVENT_USER_ACTION. Every nullable String falls back to "" so its
     * key is always present, and the Int and Boolean values are sent as given.
     */
    fun trackUserAction(
        title: String?,
        actionType: Int,
        actionSource: String?,
        multiCount: Boolean,
        extraInfo: String?,
        rewardCount: Int,
        isCompleted: Boolean,
        pageSource: String?,
        categoryIndex: Int,
        cardType: Int,
        categoryName: String?,
        titleIndex: Int
    ) {
        try {
            val t = title ?: ""
            val a = actionType
            val s = actionSource ?: ""
            val m = multiCount
            val r = extraInfo ?: ""
            val c = rewardCount
            val i = isCompleted
            val p = pageSource ?: ""
            val cr = categoryIndex
            val co = cardType
            val cn = categoryName ?: ""
            val ti = titleIndex

            val params = JSONObject().apply {
                put(SensorsKeys.TEMPLATE_ID, t)
                put(SensorsKeys.TEMPLATE_TYPE, a)
                put(SensorsKeys.NAME, s)
                put(SensorsKeys.IS_VIP, m)
                put(SensorsKeys.ACTION_SOURCE, r)
                put(SensorsKeys.MULTI_COUNT, c)
                put(SensorsKeys.IS_COMPLETED, i)
                put(SensorsKeys.EXTRA_INFO, p)
                put(SensorsKeys.REWARD_COUNT, cr)
                put(SensorsKeys.TEMPLATE_LOCK_TYPE, co)
                put(SensorsKeys.CATEGORY, cn)
                put(SensorsKeys.TEMPLATE_INDEX, ti)
            }
            trackRedPacketTab(SensorsEvents.EVENT_USER_ACTION, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
