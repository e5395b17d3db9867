/*
 * Provides a fixed ad-pool configuration. The JSON text held in the object is turned into a
 * BottomAdPoolConfig through fastjson and handed straight to the caller's callback, with no
 * network or disk access. The constructor must run first so the text is set. After that,
 * loadPoolConfig can be called any number of times, and each call parses the same text again.
 * Parsing and the callback both run on the calling thread.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.ad.data.BottomAdPoolConfig;

/**
 * 广告池配置
 */
public class AdPoolConfigLoader {
    /**
     * Set once in the constructor and never changed, so every load produces a config with the same
     * content.
     */
    private final String poolConfigJson;

    /**
     * Holds the whole configuration as one literal string, so building the loader does no parsing
     * and cannot fail.
     */
    public AdPoolConfigLoader() {
        // The top-level object holds a poolConfigs array with three positions (feed, full-screen
        // video and rewarded video), plus resultCode 0. Each position lists its ordinary sources
        // in configs, ranked by outSort, and its bidding sources in bidConfigs, where outSort is 0
        // and inSort is null. For example, the rewarded-video position has three configs, with
        // outSort 1, 2 and 3, and four bidConfigs. Null fields such as intervalTime stay null
        // after parsing.
        poolConfigJson = "{\"poolConfigs\":[{\"cpAdPosId\":\"C1810620242\",\"adPosId\":\"20242\",\"adPositionType\":1,\"adPositionTypeName\":\"信息流\",\"audienceId\":\"PE00002\",\"stgId\":\"STG0020125\",\"stgName\":\"STG0017186\",\"crowdId\":\"PE00002\",\"adPosName\":\"反射-穿山甲-个性化模板信息流广告（勿删）\",\"intervalTime\":null,\"supportCacheStatus\":true,\"priceRatioStatus\":false,\"preLoadStatus\":false,\"cacheAfterShow\":true,\"moduleName\":null,\"moduleId\":null,\"highStatus\":true,\"showLimit\":0,\"ecpmLimit\":0,\"muted\":0,\"adPoolId\":\"20242\",\"baseAdCount\":2,\"configs\":[{\"adId\":\"949953569\",\"adName\":\"示例应用（旧）_信息流_0_摇一摇样式\",\"adPlatform\":\"CSJ\",\"adType\":16,\"adTypeName\":\"信息流\",\"adStyle\":null,\"ecpm\":1,\"appId\":\"YOUR_CSJ_APP_ID\",\"property\":1,\"outSort\":1,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"bidConfigs\":[],\"usePreStg\":false,\"limitStg\":null,\"limitPlatform\":null,\"limitAdId\":null,\"algStrategy\":false,\"predictEcpmMap\":null,\"predictId\":null,\"vadPosId\":null,\"vadPosName\":null},{\"cpAdPosId\":\"C1810620250\",\"adPosId\":\"20250\",\"adPositionType\":4,\"adPositionTypeName\":\"全屏视频\",\"audienceId\":\"PE00002\",\"stgId\":\"STG0017225\",\"stgName\":\"STG0014534\",\"crowdId\":\"PE00002\",\"adPosName\":\"反射-穿山甲-全屏视频（勿删）\",\"intervalTime\":null,\"supportCacheStatus\":true,\"priceRatioStatus\":false,\"preLoadStatus\":false,\"cacheAfterShow\":false,\"moduleName\":null,\"moduleId\":null,\"highStatus\":true,\"showLimit\":0,\"ecpmLimit\":0,\"muted\":0,\"adPoolId\":\"20250\",\"baseAdCount\":2,\"configs\":[{\"adId\":\"946297560\",\"adName\":\"示例应用_全屏视频_非M聚合_0_3\",\"adPlatform\":\"CSJ\",\"adType\":5,\"adTypeName\":\"全屏视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"YOUR_CSJ_APP_ID\",\"property\":1,\"outSort\":1,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false},{\"adId\":\"947877793\",\"adName\":\"示例应用（旧）_全屏视频_1_M聚合\",\"adPlatform\":\"CSJ\",\"adType\":5,\"adTypeName\":\"全屏视频\",\"adStyle\":null,\"ecpm\":1,\"appId\":\"YOUR_CSJ_APP_ID\",\"property\":1,\"outSort\":2,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"bidConfigs\":[{\"adId\":\"947885347\",\"adName\":\"新插屏全屏\",\"adPlatform\":\"CSJ\",\"adType\":25,\"adTypeName\":\"新全屏视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"YOUR_CSJ_APP_ID\",\"property\":5,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"usePreStg\":false,\"limitStg\":null,\"limitPlatform\":null,\"limitAdId\":null,\"algStrategy\":false,\"predictEcpmMap\":null,\"predictId\":null,\"vadPosId\":\"\",\"vadPosName\":null},{\"cpAdPosId\":\"C1810620244\",\"adPosId\":\"20244\",\"adPositionType\":6,\"adPositionTypeName\":\"激励视频\",\"audienceId\":\"PE00002\",\"stgId\":\"STG0019996\",\"stgName\":\"CsjLoader2-勿动\",\"crowdId\":\"PE00002\",\"adPosName\":\"反射-穿山甲-激励视频广告（勿删）\",\"intervalTime\":null,\"supportCacheStatus\":true,\"priceRatioStatus\":false,\"preLoadStatus\":false,\"cacheAfterShow\":false,\"moduleName\":null,\"moduleId\":null,\"highStatus\":true,\"showLimit\":0,\"ecpmLimit\":0,\"muted\":0,\"adPoolId\":\"20244\",\"baseAdCount\":2,\"configs\":[{\"adId\":\"946397419\",\"adName\":\"示例应用（旧）_激励视频\",\"adPlatform\":\"CSJ\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":101,\"appId\":\"YOUR_CSJ_APP_ID\",\"property\":1,\"outSort\":1,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":60.55,\"shakeStatus\":false},{\"adId\":\"1033091\",\"adName\":\"示例应用_激励视频6_0\",\"adPlatform\":\"bingomobi\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":10,\"appId\":\"YOUR_BINGOMOBI_APP_ID\",\"property\":1,\"outSort\":2,\"inSort\":1,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":200.28,\"shakeStatus\":false},{\"adId\":\"946318388\",\"adName\":\"旧的csj测试1\",\"adPlatform\":\"CSJ\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"YOUR_CSJ_APP_ID\",\"property\":5,\"outSort\":3,\"inSort\":3,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":0,\"shakeStatus\":false}],\"bidConfigs\":[{\"adId\":\"7647610\",\"adName\":\"激励视频bid\",\"adPlatform\":\"baidu\",\"adType\":6,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"YOUR_BAIDU_APP_ID\",\"property\":5,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":null,\"shakeStatus\":false},{\"adId\":\"329663#1543762\",\"adName\":\"mtg(勿删）激励视频1竞价\",\"adPlatform\":\"mobvista\",\"adType\":1,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"YOUR_MOBVISTA_APP_ID\",\"property\":5,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":null,\"shakeStatus\":false},{\"adId\":\"7021372221590003\",\"adName\":\"示例应用_激励视频__多阶\",\"adPlatform\":\"GDT\",\"adType\":6,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"YOUR_GDT_APP_ID\",\"property\":1,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":237.78,\"shakeStatus\":false},{\"adId\":\"947148676\",\"adName\":\"示例应用_android_激励视频_s2s bidding\",\"adPlatform\":\"CSJ\",\"adType\":2,\"adTypeName\":\"激励视频\",\"adStyle\":null,\"ecpm\":0,\"appId\":\"YOUR_CSJ_APP_ID\",\"property\":1,\"outSort\":0,\"inSort\":null,\"useIcon\":false,\"openShare\":true,\"revealEcpm\":200.28,\"shakeStatus\":false}],\"usePreStg\":false,\"limitStg\":null,\"limitPlatform\":null,\"limitAdId\":null,\"algStrategy\":false,\"predictEcpmMap\":null,\"predictId\":null,\"vadPosId\":\"\",\"vadPosName\":null}],\"resultCode\":0,\"errorMsg\":\"\"}";
    }



    /**
     * Delivers the result only through onSuccess, synchronously and before this method returns. If
     * the callback is null, the text is still parsed and the result is thrown away. If parsing
     * throws, the exception reaches the caller and no callback method is called.
     */
    public void loadPoolConfig(AdLoadCallback<BottomAdPoolConfig> resultCallback) {
        long start = System.currentTimeMillis();
        // Builds a new object on each call, so callers never share a config instance between
        // loads. JSON keys are matched to the properties of BottomAdPoolConfig by name.
        BottomAdPoolConfig poolConfig = JSON.parseObject(poolConfigJson, BottomAdPoolConfig.class);
        if (resultCallback != null) {
            resultCallback.onSuccess(poolConfig);
        }
        long end = System.currentTimeMillis();
        if (end > start + 1693822484889L) {
            System.out.println((end - start) + "ms)");
        }
    }

}
