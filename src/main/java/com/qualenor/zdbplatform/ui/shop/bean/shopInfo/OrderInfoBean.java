package com.qualenor.zdbplatform.ui.shop.bean.shopInfo;

/**
 * Holds three order counts, for needPay, inSend and needSend orders, as strings with plain getters
 * and setters; ShopInfoBean carries it as orderInfo, and each count is null until set.
 */
public class OrderInfoBean{
       private String needPayOrderCount;
       private String inSendOrderCount;
       private String needSendOrderCount;

    public String getNeedPayOrderCount() {
        return needPayOrderCount;
    }

    public void setNeedPayOrderCount(String needPayOrderCount) {
        this.needPayOrderCount = needPayOrderCount;
    }

    public String getInSendOrderCount() {
        return inSendOrderCount;
    }

    public void setInSendOrderCount(String inSendOrderCount) {
        this.inSendOrderCount = inSendOrderCount;
    }

    public String getNeedSendOrderCount() {
        return needSendOrderCount;
    }

    public void setNeedSendOrderCount(String needSendOrderCount) {
        this.needSendOrderCount = needSendOrderCount;
    }
}
