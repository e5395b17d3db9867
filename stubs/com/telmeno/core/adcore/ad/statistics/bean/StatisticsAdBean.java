/*
 * Stand-in for the maker's ad SDK (not served by any registry): the statistics record of one ad,
 * named by unnamed.AdStatisticsListener as a type only.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

public class StatisticsAdBean {
}
