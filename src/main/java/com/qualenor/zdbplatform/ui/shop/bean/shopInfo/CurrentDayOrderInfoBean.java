package com.qualenor.zdbplatform.ui.shop.bean.shopInfo;

/**
 * Holds order count, order price and ordering-user count, each as a current-day and a total value,
 * with plain getters and setters and no parsing or checks. ShopInfoBean carries it as
 * currentDayOrderInfo.
 */
public class CurrentDayOrderInfoBean{
      /**
       * Counts and prices alike are strings, so any arithmetic on them needs parsing first, and
       * each is null until set.
       */
      private String totalOrderCount;
      private String totalOrderPrice;
      private String totalOrderUserCount;
      /**
       * The current-day fields pair with the totals above.
       */
      private String currentDayOrderCount;
      private String currentDayOrderTotalPrice;
      private String currentOrderUserCount;

    public String getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(String totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public String getTotalOrderPrice() {
        return totalOrderPrice;
    }

    public void setTotalOrderPrice(String totalOrderPrice) {
        this.totalOrderPrice = totalOrderPrice;
    }

    public String getTotalOrderUserCount() {
        return totalOrderUserCount;
    }

    public void setTotalOrderUserCount(String totalOrderUserCount) {
        this.totalOrderUserCount = totalOrderUserCount;
    }

    public String getCurrentDayOrderCount() {
        return currentDayOrderCount;
    }

    public void setCurrentDayOrderCount(String currentDayOrderCount) {
        this.currentDayOrderCount = currentDayOrderCount;
    }

    public String getCurrentDayOrderTotalPrice() {
        return currentDayOrderTotalPrice;
    }

    public void setCurrentDayOrderTotalPrice(String currentDayOrderTotalPrice) {
        this.currentDayOrderTotalPrice = currentDayOrderTotalPrice;
    }

    public String getCurrentOrderUserCount() {
        return currentOrderUserCount;
    }

    public void setCurrentOrderUserCount(String currentOrderUserCount) {
        this.currentOrderUserCount = currentOrderUserCount;
    }
}
