/*
 * Models the recharge rule as a list of entries, each pairing price tiers with time windows. Every
 * value is text, so a caller comparing a top-up amount with money_min and money_max parses both
 * itself. The nested classes are static, so they exist without an outer instance.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of money/get_recharge_rule.
 */
public class ChargeNewBean {

    /**
     * Null until filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<PriceBean> price;
        private List<TimeBean> time;

        public List<PriceBean> getPrice() {
            return price;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        /**
         * money_max "0" means no upper limit.
         */
        public static class PriceBean {

            private String money_min;
            /**
             * Because "0" marks no upper limit, test for it before any numeric upper-bound check:
             * an amount of 500 with money_min "100" and money_max "0" falls in the tier, while
             * with money_max "300" it does not.
             */
            private String money_max;
            private String price_low;
            private String price_high;

            public String getMoney_min() {
                return money_min;
            }

            public String getMoney_max() {
                return money_max;
            }

            public String getPrice_low() {
                return price_low;
            }

            public String getPrice_high() {
                return price_high;
            }
        }

        public static class TimeBean {

            private String start_time;
            private String end_time;
            private String time_type;
            private String weekday;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getTime_type() {
                return time_type;
            }

            public String getWeekday() {
                return weekday;
            }
        }
    }
}
