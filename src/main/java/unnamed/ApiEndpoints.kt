/*
 * Gathers every server address the app calls. The host, storage, analytics and web-chat URLs are
 * picked between a test and a production value on each read by asking
 * ActivityNavigator.isTestMode(). Agreement page URLs are picked by channel flavor and carry the
 * caller's channel as a query parameter. The many path constants are relative routes, to be joined
 * with baseUrl by the networking code. Because the getters re-evaluate on every access, a change
 * of test mode takes effect on the next read, while a caller that stores a returned URL keeps the
 * environment that was active when it read it.
 */
package unnamed

/**
 * Holds no mutable state; all environment choice happens inside getters, so nothing needs
 * initialising before the first read.
 */
object ApiEndpoints {

    // ── Production / Test hosts ─────────────────────────────────────────
    private const val PROD_HOST  = "https://api.example"
    private const val TEST_HOST  = "https://staging.example"

    // ── OSS service URL (production / test) ──────────────────────────
    private const val OSS_URL_PROD = "https://api.example/nice-finevideo-service/oss/get"
    private const val OSS_URL_TEST = "https://staging.example/nice-finevideo-service/oss/get"

    // ── Sensors / Analytics (production / test) ──────────────────────
    private const val SENSORS_URL_PROD = "http://analytics.example/sa?project=tuanzi"
    private const val SENSORS_URL_TEST = "https://analytics.example/sa?project=test"

    // ── WebIM URL (production / test) ────────────────────────────────
    private const val WEBIM_URL_PROD = "https://api.example/webim/"
    private const val WEBIM_URL_TEST = "https://staging.example/webim/"

    // ── Agreement URLs ───────────────────────────────────────────────

    /** Agreement type 7 */
    fun getAgreement7Url(channel: String): String = when {
        // Flavors are checked in order, so if both partner and reseller reported true the partner
        // host would win. The channel is pasted into the query verbatim with no URL encoding, so
        // it must already be query-safe; for example, channel "abc" ends the URL with
        // "&channel=abc".
        ChannelFlavor.isPartnerFlavor()  -> "http://partner.example/scenead-frontend/agreement?type=7&prdId=1410126&channel=$channel"
        ChannelFlavor.isResellerFlavor() -> "http://reseller.example/scenead-frontend/agreement?type=7&prdId=1410126&channel=$channel"
        else                             -> "https://agreement.example/scenead-frontend/agreement?type=7&prdId=1410126&channel=$channel"
    }

    /** Agreement type 8 */
    fun getAgreement8Url(channel: String): String = when {
        // Type 8 has no reseller branch, so a reseller build falls through to the default
        // agreement host. Type 12 below ignores flavor altogether and always uses the partner
        // host.
        ChannelFlavor.isPartnerFlavor() -> "http://partner.example/scenead-frontend/agreement?type=8&prdId=1410126&channel=$channel"
        else                            -> "https://agreement.example/scenead-frontend/agreement?type=8&prdId=1410126&channel=$channel"
    }

    /** Agreement type 12 */
    fun getAgreement12Url(channel: String): String =
        "http://partner.example/scenead-frontend/agreement?type=12&prdId=1410126&channel=$channel"

    // ── Dynamic URL helpers ──────────────────────────────────────────

    /** OSS service base URL, switches between test and production */
    val ossUrl: String
        get() = if (ActivityNavigator.isTestMode()) OSS_URL_TEST else OSS_URL_PROD

    /** WebIM H5 page URL, switches between test and production */
    val webimUrl: String
        get() = if (ActivityNavigator.isTestMode()) WEBIM_URL_TEST else WEBIM_URL_PROD

    /**
     * API base URL, switches between test and production; the Java system property finevideo.server.url names
     * another (the content server stand-in on this machine, for tests and the start command).
     */
    val baseUrl: String
        get() = System.getProperty("finevideo.server.url")
            ?: if (ActivityNavigator.isTestMode()) TEST_HOST else PROD_HOST

    /** Sensors analytics URL, switches between test and production */
    val sensorsUrl: String
        get() = if (ActivityNavigator.isTestMode()) SENSORS_URL_TEST else SENSORS_URL_PROD

    // ── API endpoint paths ─────────────────────────────────────────────

    const val Login               = "nice-finevideo-service/api/login/"
    /**
     * Every route here is a literal sent to the server as written. Renaming a constant only
     * touches callers, but editing its string changes which endpoint is hit, including unusual
     * spellings and casing.
     */
    const val AuthCode            = "nice-finevideo-service/api/authcode"
    const val Logout              = "nice-finevideo-service/api/logout"

    /**
     * Routes under api/app/user carry an extra app segment, so they are separate endpoints from
     * the plain api/user ones above them.
     */
    const val UserDetail          = "nice-finevideo-service/api/user/detail"
    const val UserUpdateInfo      = "nice-finevideo-service/api/user/updateInfo"
    const val UserSignin          = "nice-finevideo-service/api/user/signin"
    const val UserFeedback        = "nice-finevideo-service/api/user/feedback"
    const val UserInvite          = "nice-finevideo-service/api/user/invite"
    const val UserSettingsUpdate  = "nice-finevideo-service/api/user/settings/update"
    const val UserSystemNotifyOpen = "nice-finevideo-service/api/user/system_notify/open"
    const val AppUserBindAccount  = "nice-finevideo-service/api/app/user/bind_account"
    const val AppUserStatus       = "nice-finevideo-service/api/app/user/getUserStatus"
    const val OldUserPurchase     = "nice-finevideo-service/api/app/user/oldUserPurchase"
    const val AppUserPointUpdate  = "nice-finevideo-service/api/app/user/point/update"

    const val HomeAllInOne        = "nice-finevideo-service/api/app/home/all_in_one"
    const val HomePlayIndexInfo   = "nice-finevideo-service/api/app/home/playIndexInfo"
    const val HomeEffectIndexInfo = "nice-finevideo-service/api/app/home/effectIndexInfo"
    const val UserIdea            = "nice-finevideo-service/api/app/home/getUserIdea"
    const val HomeMaterialCarryInfo = "nice-finevideo-service/api/app/home/getMaterialCarryInfo"
    const val HomeBannerConfig    = "nice-finevideo-service/api/app/home/getBannerConfig"
    const val AppTabList          = "nice-finevideo-service/api/app/tab/tablist"

    /**
     * VideoList and VideoV2List are distinct routes, so moving a caller from one to the other
     * changes the endpoint itself, not just a parameter.
     */
    const val VideoList           = "nice-finevideo-service/api/video/list"
    const val VideoV2List         = "nice-finevideo-service/api/video/v2/list"
    const val VideoAppDetail      = "nice-finevideo-service/api/video/app/detail"
    const val VideoAudios         = "nice-finevideo-service/api/video/app/vidoeaudios"
    const val VideoDownload       = "nice-finevideo-service/api/video/download"

    const val AppTemplateDetail   = "nice-finevideo-service/api/app/template/detail"

    const val FontInfoList        = "nice-finevideo-service/api/fontinfo/list"

    const val EmotionAllInOne     = "nice-finevideo-service/api/app/emotion/all_in_one"
    const val EmotionHome         = "nice-finevideo-service/api/app/emotion/home"
    const val EmotionSlidebar     = "nice-finevideo-service/api/app/emotion/slidebar"
    const val EmotionClassifyTemplate = "nice-finevideo-service/api/app/emotion/home/classify_template"

    const val AppCollectList          = "nice-finevideo-service/api/app/collect/list"
    const val AppCollectAddOrCancel   = "nice-finevideo-service/api/app/collect/add_or_cancel"

    const val AppAbValue          = "nice-finevideo-service/api/app/ab/getAbValue"
    const val AdChannelFilter     = "nice-finevideo-service/api/app/ad/channel_filter"
    const val AdRedPackRemain     = "nice-finevideo-service/api/app/ad/redpackremain"
    const val AdvertisingList     = "nice-finevideo-service/api/advertising/list"
    const val AdvertisingEmotionIconList = "nice-finevideo-service/api/advertising/emotioniconlist"

    const val VideoUserList       = "nice-finevideo-service/api/video/user/list"
    const val VideoUserDel        = "nice-finevideo-service/api/video/user/del"
    const val VideoUserLikeInfo   = "nice-finevideo-service/api/video/user/likeInfo"
    const val VideoRecommend      = "nice-finevideo-service/api/video/recommend"
    const val VideoRecommendV1    = "nice-finevideo-service/api/video/recommendV1"
    const val VideoSlidebar       = "nice-finevideo-service/api/video/slidebar"
    const val VideoDeblock        = "nice-finevideo-service/api/video/deblock"
    const val VideoFeedVideoList  = "nice-finevideo-service/api/videoFeed/videoList"
    const val VideoFeedChannelList = "nice-finevideo-service/api/videoFeed/channelList"

    const val VipPrice            = "nice-finevideo-service/api/vip/price"
    const val VipIncreaseTryTimes = "nice-finevideo-service/api/vip/increase_try_times"
    /**
     * Uses the apy segment shared by PurchaseEvaluate and RechargeHorseLamp, which is a different
     * route prefix from the pay segment used by PayBuyProduct.
     */
    const val QueryPayGearNew     = "/nice-finevideo-service/api/apy/queryPayGearNew"
    const val PurchaseEvaluate    = "nice-finevideo-service/api/apy/getPurchaseEvaluate"
    const val PayBuyProduct       = "nice-finevideo-service/api/pay/buyProduct"
    const val AlipayBuyProduct    = "nice-finevideo-service/api/alipay/buyProduct"
    const val ProductDetail       = "nice-finevideo-service/api/product/detail"

    const val FaceSubmitVideoJob  = "nice-finevideo-service/api/face/submitVideoJob"
    const val FaceQueryVideoJob   = "nice-finevideo-service/api/face/queryVideoJob"

    const val DrawIndex           = "nice-finevideo-service/api/draw/getDrawIndex"
    const val DrawUserLottery     = "nice-finevideo-service/api/draw/userLottery"
    const val DrawAwardDoubleLottery = "nice-finevideo-service/api/draw/awardDouleLottery"
    const val DrawClickAdAwardNum = "nice-finevideo-service/api/draw/clickAdAwardNum"
    const val DrawQueryLotteryConfig = "nice-finevideo-service/api/draw/queryLottryConfig"

    const val RedEnvelopeVideoFeedPoint = "nice-finevideo-service/api/act/redenvelopexchange/videoFeedPoint"
    const val TaskCenterFinishedTask    = "nice-finevideo-service/api/taskcenter/finishedtask"

    /**
     * Invite4VipCountdownMillis has no leading slash, while the two invitationEventRecord routes
     * after it do.
     */
    const val Invite4VipCountdownMillis = "nice-finevideo-service/api/act/invite4vip/v2/countdownMillis"
    const val InvitationIntetime  = "/nice-finevideo-service/api/act/invitationEventRecord/intetime"
    const val InvitationBinding   = "/nice-finevideo-service/api/act/invitationEventRecord/binDing"
    const val TreasureShareLucky  = "nice-finevideo-service/api/activity/treasure/share_lucky"
    const val QixiSaveGroup       = "nice-finevideo-service/api/qixi/savegroup"
    const val RechargeHorseLamp   = "nice-finevideo-service/api/apy/rechargeHorseLamp"

    /**
     * These fetch credentials or tokens for third-party services. Three start with a slash while
     * AliyunPlayAuthGet does not, so any joining code must cope with both forms.
     */
    const val TencentGetSts       = "/nice-finevideo-service/api/tencent/getTenceSts"
    const val VolcanoGetAth       = "/nice-finevideo-service/api/volcano/getAth"
    const val BaiduGetAccessToken = "/nice-finevideo-service/api/baidu/getAccessToken"
    const val AliyunPlayAuthGet   = "nice-finevideo-service/api/alivod/play_auth/get"

    const val UserWorkStartNotify     = "nice-finevideo-service/api/user_work/start_notify"
    const val UserWorkFinishNotify    = "nice-finevideo-service/api/user_work/finish_notify"
    const val UserWorkAddClickMakeNum = "nice-finevideo-service/api/user_work/addClickMakeNum"
    const val UserWorkAddPreviewNum   = "nice-finevideo-service/api/user_work/addPreviewNum"
    const val UserWorkAddExposureNum  = "nice-finevideo-service/api/user_work/addExposureNum"
    const val UserWorkAddMakeNumNew   = "nice-finevideo-service/api/user_work/addMakeNumNew"
    const val UserWorkCheckShowVip    = "nice-finevideo-service/api/user_work/checkShowVip"

    const val ClassifyInfo        = "nice-finevideo-service/api/classify/getClassifyInfo"

    /**
     * This is not under either service prefix, so it is not a route and joining it with baseUrl
     * would not address a service endpoint.
     */
    const val VideoDownResult     = "VIDEO_DOWN_RESULT"

    /**
     * This is the only path under nice-push-service rather than nice-finevideo-service, so it
     * reaches a different service on the same host.
     */
    const val PushUploadGt        = "nice-push-service/push/upload_gt"
    const val SysAppUpdate        = "nice-finevideo-service/api/sys/app/update"
    const val SysDict             = "nice-finevideo-service/api/sys/dict"
    const val SysConfig           = "nice-finevideo-service/api/sys/config"
    const val StatAdClick         = "nice-finevideo-service/api/statAdClick"

    /**
     * All discover routes begin with a slash, which sets them apart in form from most paths here
     * when they are concatenated with a base URL.
     */
    const val DiscoverHome            = "/nice-finevideo-service/api/discover/home"
    const val DiscoverHotRank        = "/nice-finevideo-service/api/discover/hot_rank"
    const val DiscoverFastRiseV2     = "/nice-finevideo-service/api/discover/fastRiseV2"
    const val DiscoverMostPopular    = "/nice-finevideo-service/api/discover/mostPopular"
    const val DiscoverShareMost      = "/nice-finevideo-service/api/discover/shareMost"
}
