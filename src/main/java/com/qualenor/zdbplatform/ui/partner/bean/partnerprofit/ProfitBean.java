package com.qualenor.zdbplatform.ui.partner.bean.partnerprofit;

/**
 * 一条收益记录. profit is in cents, as text.
 */
public class ProfitBean {

    private String add_time;
    private String order_count;
    private String profit;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
