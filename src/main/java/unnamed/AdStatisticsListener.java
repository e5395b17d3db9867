/*
 * Callback contract for passing an ad statistics bean, together with its loader, to a reporter.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

public interface AdStatisticsListener {

    void reportStatistics(StatisticsAdBean statisticsAdBean, AdLoader adLoader);
}
