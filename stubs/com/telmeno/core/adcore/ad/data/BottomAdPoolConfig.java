/*
 * Stand-in for the maker's ad SDK (not served by any registry): the ad-pool configuration bean
 * that unnamed.AdPoolConfigLoader fills with fastjson. It holds the fields that say which ad
 * sources a position asks in which order; fastjson skips the other keys of the JSON.
 */
package com.telmeno.core.adcore.ad.data;

import java.util.List;

public class BottomAdPoolConfig {
    public List<PoolConfig> poolConfigs;
    public int resultCode;
    public String errorMsg;

    /** One ad position and its ad sources: configs ranked by outSort, then the bidding ones. */
    public static class PoolConfig {
        public String adPosId;
        public int adPositionType;
        public List<AdConfig> configs;
        public List<AdConfig> bidConfigs;
    }

    /** One ad source of a position. */
    public static class AdConfig {
        public String adId;
        public String adPlatform;
        public int adType;
        public double ecpm;
        public int outSort;
        public Integer inSort;
    }
}
