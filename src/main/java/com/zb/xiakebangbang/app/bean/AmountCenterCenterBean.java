package com.zb.xiakebangbang.app.bean;

/**
 * The reply of /au/users/money/my, read whole: the user's total, frozen and withdrawable amounts
 * (money as decimal text).
 */
public class AmountCenterCenterBean extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** frozen plus withdrawable */
        private String totalFee;
        /** held back, e.g. by withdrawals under review */
        private String frozenFee;
        /** the balance that can be withdrawn or spent */
        private String usableFee;

        public String getTotalFee() {
            return totalFee;
        }

        public String getFrozenFee() {
            return frozenFee;
        }

        public String getUsableFee() {
            return usableFee;
        }
    }
}
