/*
 * Collects the app's shared literal values in one object: string keys, numeric codes, ratios, URL
 * and query prefixes, route paths and a few small int arrays. Callers read them by name as
 * AppConstants.x or through the nested objects. Nearly all members are const val, so the compiler
 * copies each value into every place that uses it. The few plain val members are read through
 * getters on the object. Nothing here changes at runtime or depends on call order, but every
 * string must match exactly, case and spacing included, wherever it is written and later looked
 * up.
 */
package unnamed

/**
 * A Kotlin object is one instance, created the first time a non-const member is read. Reading a
 * const member never touches that instance, because the value is already built into the caller.
 */
object AppConstants {
    /**
     * Keys are compared as exact strings, so "videoDetailModel" and "VideoDetailModel" would be
     * two different entries. Pass the constant itself rather than retyping its text, so writer and
     * reader always agree.
     */
    const val videoDetailModelKey = "videoDetailModel"
    const val mediaTypeKey = "mediaType"
    const val redPackageModeKey = "redPackageMode"
    const val ketIsShowPlayTipKey = "ket_is_show_play_tip"
    const val wxipayReqVipPayCancelKey = "WXIPAY_REQ_VIP_PAY_CANCEL"
    const val currentIntegralKey = "currentIntegral"
    /**
     * Many small integers in this object share a value under different names: stepTwo, modeTwo,
     * countTwo, sizeTwo and levelTwo are all 2. A comparison against one of them matches the
     * others too, so the name only records intent and cannot tell cases apart.
     */
    const val stepTwo = 2
    const val unitOne = 1
    const val keyHasShowedOppoNewUserGuideTipKey = "key_has_showed_oppo_new_user_guide_tip"
    const val canReplaceVideoKey = "canReplaceVideo"
    const val refreshDetailKey = "refreshDetail"
    const val videoDescKey = "videoDesc"
    const val keyIsShowCompleteGuideKey = "KEY_IS_SHOW_COMPLETE_GUIDE"
    const val createCacheKey = "create_cache"
    const val keyLastUploadKey = "key_last_upload"
    const val vipFromKey = "vipFrom"
    const val keyMakeCompletedWhenSetWallpaperKey = "key_make_completed_when_set_wallpaper"
    const val keyLatestTabListKey = "key_latest_tab_list"
    /**
     * 0.75 is the width-to-height of a 3:4 frame, since 3 / 4 = 0.75. It equals width720 /
     * height960 = 720 / 960 and the ratio of sizePairSmall (3, 4). ratioOne is the square case,
     * 1:1.
     */
    const val ratio075 = 0.75f
    const val ratioOne = 1f
    const val switchOn = 1
    const val isStoreCheckHideKey = "isStoreCheckHide"
    const val keyBindUserIdAliasKey = "KEY_BIND_USER_ID_ALIAS"
    const val keyUesOldClassifyKey = "key_ues_old_classify"
    const val oaidKey = "oaid"
    const val modeTwo = 2
    const val customJoinVipTextKey = "customJoinVipText"
    const val customFreeMakeTextKey = "customFreeMakeText"
    const val customAdTipsTextKey = "customAdTipsText"
    const val keyNewStickerKey = "KEY_NEW_STICKER"
    const val keyPushPassKey = "KEY_PUSH_PASS"
    const val keyPushResponseKey = "KEY_PUSH_RESPONSE"
    const val isFaceClassifyKey = "isFaceClassify"
    const val classifyParentIdKey = "classifyParentId"
    const val shareUploadKey = "SHARE_UPLOAD"
    const val clickPushSenceKey = "clickPushSence"
    const val pushMsgKey = "pushMsg"
    const val pushTitleKey = "pushTitle"
    const val pushTimeKey = "pushTime"
    const val lastOpenAppTimeKey = "lastOpenAppTime"
    const val aliyunDomainKey = "aliyunDomain"
    const val aliyunEndPointKey = "aliyunEndPoint"
    const val aliyunAccessKeyIdKey = "aliyunAccessKeyId"
    const val aliyunAccessKeySecretKey = "aliyunAccessKeySecret"
    const val aliyunBucketNameKey = "aliyunBucketName"
    const val aliyunPrefixKey = "aliyunPrefix"
    const val keyToMiniProgramKey = "KEY_TO_MINI_PROGRAM"
    const val fromNotificationKey = "fromNotification"
    const val sharePathUpperKey = "SHARE_PATH"
    /**
     * These two paths are plain val, not const, so they are read through getters at runtime and
     * cannot be used where Kotlin needs a compile-time constant, such as annotation arguments.
     * Unlike startActivityPath, they have no leading slash.
     */
    val detailSharePagePath = "pages/detail/share"
    val redpackPagePath = "pages/redpack/index"

    // Original id of the WeChat mini program
    val miniProgramId = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
    /**
     * This prefix ends in "?", so the first query parameter goes straight after it. For example,
     * shareParamsUrlPrefix + idPrefix + "42" ends in "?id=42".
     */
    const val shareParamsUrlPrefix = "finevideo://shareParams?"
    /**
     * Each parameter prefix already ends in "=", so only the value is appended: channelCodePrefix
     * + "abc" gives "channel_code=abc". How several parameters are joined together is left to the
     * caller.
     */
    const val channelCodePrefix = "channel_code="
    const val sharePhoneidPrefix = "sharePhoneid="
    const val templateNamePrefix = "templateName="
    const val idPrefix = "id="
    const val inviterChannelPrefix = "inviterChannel="
    const val inviteScenePrefix = "inviteScene="
    const val shareTemplateIdPrefix = "shareTemplateId="
    const val shareScenePrefix = "shareScene="
    const val commonPromotionUrlPrefix = "finevideo://CommonPromotion?"
    /**
     * Unlike the other URL prefixes, this one already contains its first parameter name,
     * "utm_source=". A caller appends only that parameter's value, not another "?" or name.
     */
    const val finevideoJmhdtUrlPrefix = "finevideo://jmhdt?utm_source="
    /**
     * 0.5625 is 9 / 16, the width-to-height of a portrait 9:16 frame. It matches aspectPair916 and
     * also 720 / maxHeight1280 = 0.5625.
     */
    const val aspectRatio916 = 0.5625f
    const val countThirteen = 13
    const val countEleven = 11
    const val countEight = 8
    const val countFive = 5
    const val countFour = 4
    const val countTwo = 2
    const val height544 = 544
    const val sizeThreeHundred = 300
    const val sevenLimit = 7
    const val modeOne = 1
    const val uploadAddressKey = "uploadAddress"
    const val uploadAuthKey = "uploadAuth"
    const val uploadStatusKey = "uploadStatus"
    const val sharePathKey = "sharePath"
    const val localFileKey = "localFile"
    /**
     * A request code comes back unchanged with its result and is matched by exact value, so two
     * launches from the same screen must not share one. All codes here are small positive Ints,
     * well inside the lower 16 bits that FragmentActivity allows for request codes.
     */
    const val requestCode1000 = 1000
    const val currentTemplateIdKey = "current_template_id"
    const val requestCode1001 = 1001
    const val requestCode1002 = 1002
    const val requestCode1003 = 1003
    const val stepOne = 1
    const val stepThree = 3
    const val stepFour = 4
    const val ketPlayAutoKey = "ket_play_auto"
    /**
     * pageCode1002 and requestCode1002 hold the same number, as do the 1000, 1001 and 1003 pairs.
     * The two groups cannot be told apart by value, only by where they are passed.
     */
    const val pageCode1002 = 1002
    const val isNatureUserKey = "isNatureUser"
    const val showMyWalletKey = "showMyWallet"
    const val hideMyWalletKey = "HIDE_MY_WALLET"
    const val firstOpenAppTimeKey = "firstOpenAppTime"
    /**
     * Route paths start with "/" and have two segments, the first grouping them ("com", "web").
     * Any lookup by path compares the whole text, so a different case or segment would not match.
     */
    const val startActivityPath = "/com/StartActivity"
    const val commWebActivityPath = "/com/CommWebActivity"
    const val webMainActivityPath = "/web/MainActivity"
    /**
     * mainSelectedTabKey, like currentUserIdKey below, is a plain val. It reads the same at
     * runtime but cannot be used as a compile-time constant.
     */
    val mainSelectedTabKey = "mainSelectedTab"
    const val pageCode1003 = 1003
    const val requestCode2000 = 2000
    const val requestCode2001 = 2001
    const val requestCode2002 = 2002
    const val requestCode2003 = 2003
    const val requestCode2004 = 2004
    const val requestCode2005 = 2005
    const val requestCode2006 = 2006
    const val requestCode2007 = 2007
    const val requestCode2008 = 2008
    const val keyClassifyTitleKey = "KEY_CLASSIFY_TITLE"
    val currentUserIdKey = "current_user_id"
    const val changeFaceNewShownKey = "changeFaceNewShown"
    const val keyHasSetUserExtraProfileKey = "key_has_set_user_extra_profile"
    const val requestCode1012 = 1012
    const val keyVideoUploadObjectKey = "key_video_upload_object"
    const val keyBindAndroidIdAliasKey = "KEY_BIND_ANDROID_ID_ALIAS"
    const val mainRedPackageDialogShownKey = "mainRedPackageDialogShown"
    const val videoDraftKey = "videoDraft"
    /**
     * These dotted strings are compared whole. The sending side and the receiving side must both
     * use these constants, or a single changed character breaks the match.
     */
    const val downloadMaterialPackage = "com.quaronia.finevideo.download_material"
    const val uploadVideoPackage = "com.quaronia.finevideo.upload_video"
    /**
     * A bare directory name with no separator. Whoever builds a full path from it must add the
     * separators and the parent directory.
     */
    const val documentPath = "Document"
    const val coverUrlKey = "coverUrl"
    const val coverUrlShortKey = "coverUrlShort"
    const val lastHomeAdShownTimeKey = "lastHomeAdShownTime"
    const val vipDetailResponseKey = "vipDetailResponse"
    const val lastEmojiAdShownTimeKey = "lastEmojiAdShownTime"
    const val showOneKeyLoginKey = "SHOW_ONE_KEY_LOGIN"
    const val lastBoxActivityEndTimeKey = "lastBoxActivityEndTime"
    const val showOneKeyLoginFlagKey = "showOneKeyLogin"
    const val bindPhoneActivityPath = "/com/BindPhoneActivity"
    const val isFirstLoginKey = "is_first_login"
    const val fromSelectMaterialKey = "fromSelectMaterial"
    const val videoDetailResponseKey = "videoDetailResponse"
    const val lastCheckInKey = "lastCheckIn"
    const val showRankSettingKey = "showRankSetting"
    const val creationSelectedTabKey = "creationSelectedTab"
    const val keyLastLonginTypeKey = "KEY_LAST_LONGIN_TYPE"
    const val settingNotifyRedDotKey = "settingNotifyRedDot"
    const val downloadNotifyTypeKey = "downloadNotifyType"
    const val emojiBgKey = "emojiBg"
    const val pageTitleKey = "pageTitle"
    const val simpleTitleKey = "simpleTitle"
    const val h5UrlKey = "h5Url"
    const val h5IsAdKey = "h5IsAd"
    const val h5IsAdDownloadKey = "h5IsAdDownload"
    const val canH5BackKey = "canH5Back"
    const val downloadUrlKey = "downloadUrl"
    const val keyAdInfoKey = "key_adInfo"
    const val adShowTimesKey = "adShowTimes"
    const val discoveryHoverShownTimesKey = "discoveryHoverShownTimes"
    const val lastDiscoveryAdShownTimeKey = "lastDiscoveryAdShownTime"
    const val lastDiscoveryHoverShownTimeKey = "lastDiscoveryHoverShownTime"
    const val adResponseKey = "adResponse"
    /**
     * A file name only, with no directory. uiJsonName and extraJsonName below have the same form,
     * so the folder they are read from is chosen by the caller.
     */
    const val configJsonName = "config.json"
    const val fontRequestDateKey = "fontRequestDate"
    const val needCheckVipAgreementKey = "needCheckVipAgreement"
    const val showAutoPlayTipsKey = "showAutoPlayTips"
    const val countThree = 3
    const val showBindAccountCancelKey = "showBindAccountCancel"
    const val needToCheckVersionInVipPageKey = "needToCheckVersionInVipPage"
    const val checkInSourceKey = "checkInSource"
    const val showBindAccountCancelConstKey = "SHOW_BIND_ACCOUNT_CANCEL"
    const val hideDetailUpgradeVipKey = "HIDE_DETAIL_UPGRADE_VIP"
    const val marketChannelLimitKey = "MARKET_CHANNEL_LIMIT"
    const val materialCarryShownKey = "materialCarryShown"
    const val buyIntegralSourceKey = "buyIntegralSource"
    const val buyVipSourceKey = "buyVipSource"
    const val keyIsWxOrBindWxLogingKey = "KEY_IS_WX_OR_BIND_WX_LOGING"
    /**
     * The stored text ends in a space after "h5NavigationStatus". Any code that writes or reads
     * this entry by literal text must include that trailing space, or it will address a different
     * key.
     */
    const val h5NavigationStatusKey = "h5NavigationStatus "
    const val commonH5NeedResultKey = "common_h5_need_result"
    const val canRequestAdInfoKey = "canRequestAdInfo"

    /**
     * These keys begin with "FIVEVIDEO_", while finevideoDetailUpgradeVipWechatKey below begins
     * with "FINEVIDEO_". Because the prefixes differ, each entry can only be found through its own
     * constant.
     */
    const val fivevideoVipWorkListKey = "FIVEVIDEO_VIP_WORK_LIST"

    const val fivevideoVipDetailKey = "FIVEVIDEO_VIP_DETAIL"

    const val fivevideoVipMineKey = "FIVEVIDEO_VIP_MINE"

    const val fivevideoVipKey = "FIVEVIDEO_VIP"

    const val fivevideoVipPromotionKey = "FIVEVIDEO_VIP_PROMOTION"

    const val fivevideoVipBuyIntegralKey = "FIVEVIDEO_VIP_BUY_INTEGRAL"

    const val fivevideoVipH5Key = "FIVEVIDEO_VIP_H5"

    const val fivevideoAlipayVipKey = "FIVEVIDEO_ALIPAY_VIP"

    const val fivevideoAlipayTemplateKey = "FIVEVIDEO_ALIPAY_TEMPLATE"

    const val finevideoDetailUpgradeVipWechatKey = "FINEVIDEO_DETAIL_UPGRADE_VIP_WECHAT"

    const val fivevideoDetailUpgradeVipAlipayKey = "FIVEVIDEO_DETAIL_UPGRADE_VIP_ALIPAY"

    const val fivevideoIntegralKey = "FIVEVIDEO_INTEGRAL"

    const val h5Title = "h5Title"
    const val showNavKey = "showNav"
    const val startAdInfoKey = "startAdInfo"
    const val androidIdKey = "androidId"
    const val fromTryOutKey = "fromTryOut"
    const val downloadProgressKey = "downloadProgress"
    /**
     * The name and the text differ here: the stored key is "dbId". Code that inspects stored data
     * by its text must look for "dbId", not "downloadId".
     */
    const val downloadIdKey = "dbId"
    const val downloadFilePathKey = "downloadFilePath"
    const val downloadFileMd5Key = "downloadFileMd5"
    const val videoCompletedFromKey = "videoCompletedFrom"
    const val firstWelcomeKey = "firstWelcome"
    const val vipLastLeftoverCountKey = "vipLastLeftoverCount"
    const val upgradeVipSuccessKey = "upgradeVipSuccess"

    const val hasPrejudgeActivityChannelKey = "hasPrejudgeActivityChannel"
    const val upgradeVipCloseTipsShownKey = "upgradeVipCloseTipsShown"
    const val keyEnableAdShowTipKey = "key_enable_ad_show_tip"

    /**
     * Two naming styles sit side by side here: lower snake text "sdk_license_createtime" and upper
     * snake ANDROID_SDK_LICENSE. Each is matched by its exact text, so neither may be rewritten in
     * the other style.
     */
    const val sdkLicenseCreateTimeKey = "sdk_license_createtime"
    const val ANDROID_SDK_LICENSE = "ANDROID_SDK_LICENSE"
    const val requestCode1004 = 1004
    const val pageCode1001 = 1001

    const val ANDROID_INTEGRAL_RULE = "ANDROID_INTEGRAL_RULE"
    const val countSixteen = 16
    const val countFifteen = 15
    const val mineIntegralTipShownKey = "mineIntegralTipShown"
    const val mineIntegralTipShownTimeKey = "mineIntegralTipShownTime"
    const val requestCode1005 = 1005
    /**
     * The stored text is "templateCount", not "unitNumber". Search for that text when tracing
     * where this value is written.
     */
    const val unitNumberKey = "templateCount"
    const val requestCode1006 = 1006
    const val keyPushUploadResponseKey = "KEY_PUSH_UPLOAD_RESPONSE"
    const val sortTypeKey = "sortType"
    const val isBindPhoneKey = "isBindPhone"
    const val keyVideoShowFirstLaunchAppKey = "key_video_show_first_launch_app"
    /**
     * A string literal split onto the next line is still one compile-time constant, because the
     * break falls outside the quotes.
     */
    const val keyLastUpdateVipFullPageOutOfTrialMarkKey =
        "key_last_update_vip_full_page_out_of_trial_mark"
    const val keyVipFullPageOutOfTrialMarkKey = "key_vip_full_page_out_of_trial_mark"
    const val keyCancelUpgradeVipTipKey = "key_cancel_upgrade_vip_tip"

    const val updateAppPackage = "com.quaronia.finevideo.update.app"
    const val requestCode1015 = 1015
    const val requestCode1007 = 1007
    const val keyFirstIntoKey = "KEY_FIRST_INTO"
    const val keyWallpaperPreviewBuyVipKey = "key_wallpaper_preview_buy_vip"
    const val isUpdateUserKey = "isUpdateUser"
    const val keyStickingPointFlashReuseKey = "KEY_STICKING_POINT_FLASH_REUSE"
    const val useBeautyKey = "useBeauty"
    const val useCountdownKey = "useCountdown"
    const val isMuteKey = "isMute"
    const val useFrontCameraKey = "useFrontCamera"
    const val textNumKey = "textNum"
    const val useDefaultBgKey = "useDefaultBg"
    const val photoNumKey = "photoNum"
    const val addSceneKey = "addScene"
    const val keyIsTryVipDialogKey = "key_is_try_vip_dialog"
    const val keyImageSelectMaxKey = "key_image_select_max"
    const val keyTrackSourceKey = "key_track_source"
    const val keyIsActivityShumeiKey = "key_is_activity_shumei"
    const val keyUploadSourceFromKey = "KEY_UPLOAD_SOURCE_FROM"
    const val keyFirstShowPushKey = "KEY_FIRST_SHOW_PUSH"
    const val showVideoDetailSlideGuideKey = "showVideoDetailSlideGuide"
    const val keyImageSelectKey = "key_image_select"
    const val keyHasClickRedBagKey = "KEY_HAS_CLICK_RED_BAG"
    const val requestCode1008 = 1008
    const val totalCountKey = "totalCount"

    const val keyAiTypeKey = "key_ai_type"

    const val canSelectVideoKey = "canSelectVideo"

    /**
     * Unlike requestCode1000 onward, requestCode5000 to requestCode5006 are plain val Ints read
     * through getters. They cannot be annotation arguments, but they still work in a when branch
     * because when accepts any expression.
     */
    val requestCode5000 = 5000
    val requestCode5001 = 5001
    val requestCode5002 = 5002
    val requestCode5003 = 5003

    /**
     * Nested objects give a second namespace. AppConstants.SelectionModes.modeOne and
     * AppConstants.modeOne are separate members that are both 1, and the two modeThree members are
     * both 3, so either spelling compares equal.
     */
    object SelectionModes {
        const val modeOne = 1
        const val modeThree = 3
    }
    const val keyAdSceneKey = "key_ad_scene"
    val requestCode5004 = 5004

    const val imageEditGuide1ShownKey = "imageEditGuide1Shown"
    const val imageEditGuide2ShownKey = "imageEditGuide2Shown"
    const val mainShootGuideShownKey = "mainShootGuideShown"

    const val KEY_ADD_TEMPLATE_FIRST_GUIDE = "KEY_ADD_TEMPLATE_FIRST_GUIDE"

    val requestCode5005 = 5005

    val requestCode5006 = 5006

    const val keyMagicEffectGuideKey = "KEY_MAGIC_EFFECT_GUIDE"
    const val keyMagicEffectListGuideKey = "KEY_MAGIC_EFFECT_LIST_GUIDE"
    /**
     * KEY_IS_FRIST_VIDEO_DEATIL and START_ACTIVITY_FROM_CAPTURE are plain val, and each name is
     * identical to its text. Renaming either one alone would leave entries already stored under
     * the old text unread.
     */
    val KEY_IS_FRIST_VIDEO_DEATIL = "KEY_IS_FRIST_VIDEO_DEATIL"

    val START_ACTIVITY_FROM_CAPTURE = "START_ACTIVITY_FROM_CAPTURE"

    const val KEY_ASSESSMENT = "KEY_ASSESSMENT"
    const val KEY_ASSESSMENT_TIME = "KEY_ASSESSMENT_TIME"

    const val newUserGuideShownKey = "newUserGuideShown"
    const val newUserGuideResultFilePathKey = "newUserGuideResultFilePath"

    const val keyQuestionNameKey = "key_question_name"

    const val keyRegisterTypeKey = "KEY_REGISTER_TYPE"

    /**
     * 微信id
     */
    const val wechatAppId = "YOUR_WECHAT_APP_ID"

    const val keyFlashMaterialPointMaterialIdKey = "KEY_FLASH_MATERIAL_POINT_MATERIAL_ID"
    const val requestCode1018 = 1018
    const val keyFlashMaterialPointSizeKey = "KEY_FLASH_MATERIAL_POINT_SIZE"
    const val requestCode1019 = 1019

    const val fullScreenEditInfoKey = "fullScreenEditInfo"
    const val fullScreenEditReturnInfoKey = "fullScreenEditReturnInfo"

    const val textFontListKey = "textFontList"
    const val KEY_FLASH_MATERIAL_PAGE_TYPE = "KEY_FLASH_MATERIAL_PAGE_TYPE"
    const val keyTodayIsShareKey = "key_today_is_share"
    const val keyTodayIsMarkKey = "key_today_is_mark"

    const val mineNewNotifyKey = "mineNewNotify"

    const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"

    const val newNotifyStateKey = "newNotifyState"
    const val freeVipDialogLastShownTimeKey = "freeVipDialogLastShownTime"

    const val uiJsonName = "ui.json"
    const val extraJsonName = "extra.json"
    const val uiFilePathKey = "uiFilePath"

    const val freeVipCountDownStartTimeKey = "freeVipCountDownStartTime"

    const val freeVipCountDownEndTimeKey = "freeVipCountDownEndTime"

    const val keyLoginPhoneKey = "KEY_LOGIN_PHONE"

    /**
     * The stored text is "KEY_CURRENT_REQUEST_USER", which does not follow the constant's name.
     * Only this constant reaches that entry.
     */
    const val currentRequestNumKeyKey = "KEY_CURRENT_REQUEST_USER"
    const val requestCode1021 = 1021

    const val keyFirstShowGuideKey = "KEY_FIRST_SHOW_GUIDE"
    const val replaceSecondsKey = "replaceSeconds"

    const val oldUserPurchaseMakeNumKey = "oldUserPurchaseMakeNum"
    const val oldUserPurchaseAbValueKey = "oldUserPurchaseAbValue"
    const val oldUserPurchaseCommodityIdKey = "oldUserPurchaseCommodityId"
    const val oldUserPurchaseUnitPriceKey = "oldUserPurchaseUnitPrice"

    const val automaticRenewalLimitKey = "AUTOMATIC_RENEWAL_LIMIT"
    const val modeThree = 3

    const val showProgressIndicatorKey = "showProgressIndicator"

    const val isVipKey = "isVip"
    const val coverGifUrlKey = "coverGifUrl"
    const val isUseFlashKey = "isUseFlash"

    const val lastWelfareTaskClickTimeKey = "lastWelfareTaskClickTime"
    const val fromFreeVipKey = "fromFreeVip"
    /**
     * Kept as a String. The 19-digit value is far beyond Int range, so a numeric form would need
     * toLong. pluginAppIdTwo differs from it only in the last digit, so the two are easy to swap
     * by mistake.
     */
    const val pluginAppIdOne = "1111200962158047235"

    const val KEY_VIDEO_EDIT_VIDEO_LEFT_VOLUME = "KEY_VIDEO_EDIT_VIDEO_LEFT_VOLUME"

    const val classifyIdKey = "classifyId"

    const val showDetailVipDialogKey = "showDetailVipDialog"

    const val sharePicUrlKey = "sharePicUrl"
    const val categoryNameKey = "categoryName"
    const val pluginAppIdTwo = "1111200962158047236"

    const val fromMyCreationKey = "fromMyCreation"

    const val keyVideoFromDraftKey = "key_video_from_draft"
    const val creationTypeKey = "creationType"

    /**
     * One key in its own namespace, read as AppConstants.SwapGenderKeys.swapGenderKey.
     */
    object SwapGenderKeys {
        const val swapGenderKey = "key_swap_gender"
    }

    /**
     * The lock modes are 0, 1, 2 and 4, and no constant is 3. A stored value of 3, or anything
     * above 4, matches none of them and falls to whatever default a caller's when uses.
     */
    object LockTypeKeys {
        const val lockTypeKey = "lockType"
        const val lockModeZero = 0

        const val lockModeOne = 1
        const val lockModeTwo = 2
        const val lockModeFour = 4
    }
    /**
     * Action codes run 1 through 13 without gaps, then jump to 101 through 104. Code that maps a
     * raw Int to an action must treat values outside both ranges, such as 14 or 100, as unmatched.
     */
    object ActionTypeKeys {
        const val actionTypeKey = "key_action_type"

        const val actionOne = 1

        const val actionTwo = 2

        const val actionThree = 3

        const val actionFour = 4

        const val actionFive = 5

        const val actionSix = 6

        const val actionSeven = 7

        const val actionEight = 8

        const val actionNine = 9

        const val actionTen = 10

        const val actionEleven = 11

        const val actionTwelve = 12

        const val actionThirteen = 13

        const val actionCode101 = 101

        const val actionCode102 = 102

        const val actionCode103 = 103

        const val actionCode104 = 104
    }

    /**
     * Every AI feature key carries the "key_" prefix and lower snake case, so all of them must be
     * written and read in exactly that form.
     */
    object AiFeatureKeys {
        const val convertPhotoKey = "key_convert_photo"
        const val jpCartoonKey = "key_jpcartoon"
        const val hairStyleKey = "key_hair_style"
        const val facePrettyKey = "key_face_pretty"
        const val imageAnimationKey = "key_image_animation"

        const val allAgeGenerationKey = "key_all_age_generation"
    }

    const val isBindForVipSuccessKey = "isBindForVipSuccess"
    const val isLoginCloseKey = "isLoginClose"
    const val keyCurrentUserKey = "KEY_CURRENT_USER"
    const val keyLoginCodeKey = "KEY_LOGIN_CODE"

    /**
     * The names are upper snake case, but the stored text is camelCase "bgWidth" and "bgHeight".
     * Match on the text, not on the name.
     */
    const val BG_WIDTH = "bgWidth"
    const val BG_HEIGHT = "bgHeight"

    /**
     * A val holding an IntArray fixes the reference, not the contents. Every reader gets the same
     * array instance, so a write to one element would be seen by all other readers; callers must
     * treat these arrays as read-only.
     */
    val defaultPairOnes = intArrayOf(1, 1)
    /**
     * (9, 16) gives 9 / 16 = 0.5625, the same as aspectRatio916. sizePairSmall (3, 4) gives 0.75,
     * the same as ratio075.
     */
    val aspectPair916 = intArrayOf(9, 16)
    val sizePairSmall = intArrayOf(3, 4)

    /**
     * The stored text is "selectedDuration". Code searching by the constant's name will not find
     * that text.
     */
    const val TEMPLATE_DURATON = "selectedDuration"

    /**
     * This is the only negative value in the object, while every other code is zero or greater. -1
     * therefore never collides with a real type, state, page or request code.
     */
    const val invalidCode = -1
    const val videoTypeKey1 = "videoType"
    const val sdkWheelTemplateId = "sdkWheelTemplateId"

    const val mineSettingRedDotKey = "mineSettingRedDot"

    /**
     * enabledFlag, flagOn, switchOn and defaultOne are all 1, and switchOff, defaultZero and
     * indexZero are all 0. Any of them compares equal to a stored 1 or 0.
     */
    const val enabledFlag = 1

    /**
     * The name is lower snake case, but the text is upper case, "KEY_FIRST_INTO_CAPTURE". Key
     * lookups are case-sensitive, so only the exact text finds the entry.
     */
    const val key_first_into_capture = "KEY_FIRST_INTO_CAPTURE"

    const val KEY_VIDEO_RECORD_INFO = "KEY_VIDEO_RECORD_INFO"
    const val KEY_VIDEO_CLIP_INFO = "KEY_VIDEO_CLIP_INFO"

    const val templateTypeKey = "templateType"
    const val KEY_VIDEO_EDIT_VIDEO_MATRAIL = "KEY_VIDEO_EDIT_VIDEO_MATRAIL"
    const val recordDurationKey = "recordDuration"

    const val categoryTypeKey = "categoryType"

    const val maxHeight1280 = 1280

    const val toH5Key = "toH5"
    /**
     * A plain val whose text starts with a capital letter, "UserToken". Case matters when the same
     * text is used elsewhere.
     */
    val userTokenKey = "UserToken"

    const val keyCurrentProductDetailKey = "KEY_CURRENT_PRODUCT_DETAIL"
    const val sdkSignInFromKey = "sdkSignInFrom"
    const val templateNameKey = "templateName"
    const val templateIdKey = "templateId"

    const val filePathKey = "filePath"
    const val messageIdKey = "messageId"
    const val startTimeKey = "startTime"
    const val uploadPurposeKey = "uploadPurpose"
    const val keyAiEffectTrackInfoKey = "key_ai_effect_track_info"
    const val videoMaterialKey = "videoMaterial"
    const val keySharePhoneIdKey = "key_share_phone_id"
    const val materialPathKey = "materialPath"
    const val keyOrderSourceKey = "key_order_source"
    const val keyAlbumMvThemeShowGuideKey = "KEY_ALBUM_MV_THEME_SHOW_GUIDE"
    const val musicPathKey = "musicPath"
    const val selectedClipTemplateKey = "selectedClipTemplate"
    const val cloudStorageConfigKey = "CLOUD_STORAGE_CONFIG_KEY"
    const val videoPathKey = "videoPath"
    const val selectedMusicMvTemplateKey = "selectedMusicMVTemplate"
    const val selectedStickingPointFlashTemplateKey = "selectedStickingingPointFlashTemplate"
    const val mineMoreRedDotKey = "mineMoreRedDot"
    const val keyFirstOpenCompleteTimeKey = "keyFirstOpenCompleteTime"
    const val KEY_VIDEO_EDIT_DIALOG_TYPE = "KEY_VIDEO_EDIT_DIALOG_TYPE"
    const val originalIdKey = "originalId"
    const val isVipTemplateDialogShownKey = "isVipTemplateDialogShown"
    const val keyAlbumMvClipShowGuideKey = "KEY_ALBUM_MV_CLIP_SHOW_GUIDE"
    const val templateIndexKey = "templateIndex"
    const val itemIndexKey = "itemIndex"
    const val hideMusicFilterTabKey = "hideMusicFilterTab"
    const val tabIndexKey = "tabIndex"
    const val keyIsFirstTrackAppStartKey = "key_is_first_track_app_start"
    const val completedDetailKey = "completedDetail"
    const val keyFragmentTabTypeKey = "KEY_FRAGMENT_TAB_TYPE"
    const val videoAudiosKey = "videoAudios"
    const val templateSourceKey = "templateSource"
    const val keyStickerTabBeansKey = "KEY_STICKER_TABBEANS"
    const val keyMagicEffectTabIndexKey = "KEY_MAGIC_EFFECT_TAB_INDEX"
    const val isFirstCheckInKey = "isFirstCheckIn"
    const val keyMagicEffectTabDatasKey = "KEY_MAGIC_EFFECT_TAB_DATAS"
    const val keyFilterTabBeansKey = "KEY_FILTER_TABBEANS"
    const val loginSceneKey = "loginScene"
    const val keyVideoEffectTrackInfoKey = "key_video_effect_track_info"
    const val imagePathKey = "imagePath"
    const val waterMarkPointKey = "waterMarkPoint"
    const val imageWidthKey = "imageWidth"
    const val imageHeightKey = "imageHeight"
    const val settingExport720PKey = "settingExport720P"
    const val captureYCoordinateKey = "captureYCoordinate"
    const val maskStartXKey = "maskStartX"
    const val videoIdKey = "videoId"
    const val maskStartYKey = "maskStartY"
    const val maskWidthKey = "maskWidth"
    const val maskHeightKey = "maskHeight"
    const val keyFirstInitSaUserProfileKey = "key_first_init_sa_user_profile"
    const val videoListKey = "videoList"
    const val keyGuestInfoKey = "KEY_GUEST_INFO"
    const val videoNameKey = "videoName"
    const val installPermissionShownKey = "install_permission_shown"
    const val originalChannelCodeKey = "originalChannelCode"
    const val alipayReqVipPayCancelKey = "ALIPAY_REQ_VIP_PAY_CANCEL"

    /**
     * 720 by 960 is a 3:4 frame, since 720 / 960 = 0.75 = ratio075. At a width of 720,
     * maxHeight1280 gives 9:16 instead.
     */
    const val width720 = 720
    const val height960 = 960
    const val defaultOne = 1
    const val countSeventeen = 17
    const val countSeven = 7
    const val countTen = 10
    const val countSix = 6
    const val countNine = 9
    const val countTwentyFive = 25
    const val flagOn = 1
    const val levelTwo = 2
    const val countTwelve = 12
    const val levelOne = 1
    const val levelFour = 4
    const val levelEleven = 11
    const val levelFive = 5
    const val switchOff = 0
    const val levelEight = 8
    const val levelTen = 10
    const val sizeFour = 4
    const val defaultZero = 0
    const val sizeTwo = 2
    const val indexZero = 0
    const val countFourteen = 14
    const val levelSix = 6
    const val countEighteen = 18
    const val indexOne = 1
    const val levelThree = 3
    const val sizeFive = 5
    const val indexTwo = 2
    const val sizeOne = 1
    const val levelNine = 9

    /**
     * Category codes start at 2, and this object defines no categoryCode1. A stored 1 matches none
     * of them.
     */
    const val categoryCode2 = 2
    const val categoryCode3 = 3
    const val categoryCode4 = 4
    const val categoryCode5 = 5

    /**
     * Type codes are not contiguous: 10, 17, 25 and 46 have no constant. Code that walks a numeric
     * range must not assume every number between 1 and 48 is a defined type.
     */
    const val typeCode1 = 1
    const val typeCode2 = 2
    const val typeCode3 = 3
    const val typeCode4 = 4
    const val typeCode5 = 5
    const val typeCode6 = 6
    const val typeCode7 = 7
    const val typeCode8 = 8
    const val typeCode9 = 9
    const val typeCode11 = 11
    const val typeCode12 = 12
    const val typeCode13 = 13
    const val typeCode14 = 14
    const val typeCode15 = 15
    const val typeCode16 = 16
    const val typeCode18 = 18
    const val typeCode19 = 19
    const val typeCode20 = 20
    const val typeCode21 = 21
    const val typeCode22 = 22
    const val typeCode23 = 23
    const val typeCode24 = 24
    const val typeCode26 = 26
    const val typeCode27 = 27
    const val typeCode28 = 28
    const val typeCode29 = 29
    const val typeCode30 = 30
    const val typeCode31 = 31
    const val typeCode32 = 32
    const val typeCode33 = 33
    const val typeCode34 = 34
    const val typeCode35 = 35
    const val typeCode36 = 36
    const val typeCode37 = 37
    const val typeCode38 = 38
    const val typeCode39 = 39
    const val typeCode40 = 40
    const val typeCode41 = 41
    const val typeCode42 = 42
    const val typeCode43 = 43
    const val typeCode44 = 44
    const val typeCode45 = 45
    const val typeCode47 = 47
    const val typeCode48 = 48

    /**
     * stateCode (1 to 6) and statusCode (1 to 7) are separate sets with overlapping values, so a 3
     * means nothing until it is known which set it came from.
     */
    const val stateCode1 = 1
    const val stateCode2 = 2
    const val stateCode3 = 3
    const val stateCode4 = 4
    const val stateCode5 = 5
    const val stateCode6 = 6

    const val statusCode1 = 1
    const val statusCode2 = 2
    const val statusCode3 = 3
    const val statusCode4 = 4
    const val statusCode5 = 5
    const val statusCode6 = 6
    const val statusCode7 = 7

    const val sourceCode1 = 1
    const val sourceCode2 = 2
    const val sourceCode3 = 3
    const val sourceCode4 = 4

    /**
     * Positions count from zero, so position3 is the fourth item. They hold the same values as
     * indexZero, indexOne and indexTwo.
     */
    const val position0 = 0
    const val position1 = 1
    const val position2 = 2
    const val position3 = 3

    const val resultZero = 0
    const val resultOne = 1

    const val pageType1 = 1
    const val pageType2 = 2
    const val pageType3 = 3

    const val kind1 = 1
    const val kind2 = 2

    /**
     * With these, every request code from 1000 through 1038 is taken in this object, so the next
     * unused number in that run is 1039.
     */
    const val requestCode1009 = 1009
    const val requestCode1010 = 1010
    const val requestCode1011 = 1011
    const val requestCode1013 = 1013
    const val requestCode1014 = 1014
    const val requestCode1016 = 1016
    const val requestCode1017 = 1017
    const val requestCode1020 = 1020
    const val requestCode1022 = 1022
    const val requestCode1023 = 1023
    const val requestCode1024 = 1024
    const val requestCode1025 = 1025
    const val requestCode1026 = 1026
    const val requestCode1027 = 1027
    const val requestCode1028 = 1028
    const val requestCode1029 = 1029
    const val requestCode1030 = 1030
    const val requestCode1031 = 1031
    const val requestCode1032 = 1032
    const val requestCode1033 = 1033
    const val requestCode1034 = 1034
    const val requestCode1035 = 1035
    const val requestCode1036 = 1036
    const val requestCode1037 = 1037
    const val requestCode1038 = 1038
    /**
     * 1024 is 2 to the power of 10. It is an ordinary Int here, not tied to any unit by this
     * object.
     */
    const val size1024 = 1024

    /**
     * Equal to requestCode1000, so the two can only be told apart by where they are passed.
     */
    const val pageCode1000 = 1000
}
