package com.qualenor.zdbplatform.bean.activity_info;

/**
 * One goods item of an activity combo.
 */
public class ComboGoodsListBean {

    private String goodsId;
    private String goodsName;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
