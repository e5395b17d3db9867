/* Stands in for the maker's SDK's in-app purchase interface (no registry serves the SDK): the order of a number of
 * one goods. */
package com.telmeno.core.base.services.function;

public interface FunctionInnerBuy {
    class OrderConfig {
        private String commodityID;
        private int commodityNum;

        public String getCommodityID() {
            return commodityID;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public int getCommodityNum() {
            return commodityNum;
        }

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }
    }
}
