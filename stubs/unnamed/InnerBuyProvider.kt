/*
 * Stands in for the maker's SDK's in-app purchase (billing through WeChat Pay or Alipay, which can't be had here).
 * It takes no payment: every order is answered unpaid, on the main thread, through the order's failure callback.
 * (`provider` is there for tests alone, to stand a paying billing in its place.)
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.telmeno.core.base.services.function.FunctionInnerBuy

open class InnerBuyProvider {

    /** Orders [order] to be paid with [payType] (1 WeChat Pay, 2 Alipay): the answer is always that it was not paid. */
    open fun orderWithCommodity(
        activity: Activity?,
        payType: Int,
        order: FunctionInnerBuy.OrderConfig,
        onPaid: () -> Unit,
        onFailed: (Throwable) -> Unit,
    ) {
        Handler(Looper.getMainLooper()).post { onFailed(IllegalStateException("未支付")) }
    }

    companion object {
        @JvmStatic
        var provider = InnerBuyProvider()

        fun get(): InnerBuyProvider = provider
    }
}
