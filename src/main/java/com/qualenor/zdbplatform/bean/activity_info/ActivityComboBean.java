package com.qualenor.zdbplatform.bean.activity_info;

import java.util.List;

/**
 * An activity combo (套餐): its text, picture, price and the goods it contains.
 */
public class ActivityComboBean {

    private String comboIntro;
    private String comboThumbnailUrl;
    // Price in cents, as text.
    private String comboActualPrice;
    // Prepayment rule: the part before '#' is a rate (at most 1) or an amount in cents.
    private String paymentStrategyId;
    private List<ComboGoodsListBean> comboGoodsList;

    public String getComboIntro() {
        return comboIntro;
    }

    public String getComboThumbnailUrl() {
        return comboThumbnailUrl;
    }

    public String getComboActualPrice() {
        return comboActualPrice;
    }

    public String getPaymentStrategyId() {
        return paymentStrategyId;
    }

    public List<ComboGoodsListBean> getComboGoodsList() {
        return comboGoodsList;
    }
}
