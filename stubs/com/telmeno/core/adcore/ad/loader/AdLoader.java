/*
 * Stand-in for the maker's ad SDK (not served by any registry): the loader of one ad, named by
 * unnamed.AdStatisticsListener as a type only.
 */
package com.telmeno.core.adcore.ad.loader;

public class AdLoader {
}
