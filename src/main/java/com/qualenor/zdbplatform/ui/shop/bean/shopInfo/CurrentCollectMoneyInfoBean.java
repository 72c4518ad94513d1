package com.qualenor.zdbplatform.ui.shop.bean.shopInfo;

/**
 * Holds collection count, income and follow count, each as a current and a total value, with plain
 * getters and setters and no parsing or checks. ShopInfoBean carries it as
 * currentCollectMoneyInfo.
 */
public class CurrentCollectMoneyInfoBean{
       /**
        * All six figures stay strings exactly as set; callers that compute with them must parse
        * them and handle null, which each field holds until its setter runs.
        */
       private String currentCollectCount;
       private String totalIncome;
       private String totalFollowCount;
       private String totalCollectCount;
       private String currentIncome;
       private String currentFollowCount;

    public String getCurrentCollectCount() {
        return currentCollectCount;
    }

    public void setCurrentCollectCount(String currentCollectCount) {
        this.currentCollectCount = currentCollectCount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalFollowCount() {
        return totalFollowCount;
    }

    public void setTotalFollowCount(String totalFollowCount) {
        this.totalFollowCount = totalFollowCount;
    }

    public String getTotalCollectCount() {
        return totalCollectCount;
    }

    public void setTotalCollectCount(String totalCollectCount) {
        this.totalCollectCount = totalCollectCount;
    }

    public String getCurrentIncome() {
        return currentIncome;
    }

    public void setCurrentIncome(String currentIncome) {
        this.currentIncome = currentIncome;
    }

    public String getCurrentFollowCount() {
        return currentFollowCount;
    }

    public void setCurrentFollowCount(String currentFollowCount) {
        this.currentFollowCount = currentFollowCount;
    }
}
