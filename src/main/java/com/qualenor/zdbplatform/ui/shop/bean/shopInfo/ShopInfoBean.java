package com.qualenor.zdbplatform.ui.shop.bean.shopInfo;

/**
 * Groups the code and info strings, the ShopBean and the four summary beans for day orders,
 * collection money, order counts and products. It only stores and returns references, with no
 * checks, so any part left unset reads as null.
 */
public class ShopInfoBean{
    String code;
    String info;
    ShopBean shop;
    CurrentDayOrderInfoBean currentDayOrderInfo;
    ProductInfoBean productInfo;

    /**
     * These accessors sit above their field, which is declared below them.
     */
    public CurrentCollectMoneyInfoBean getCurrentCollectMoneyInfo() {
        return currentCollectMoneyInfo;
    }

    public void setCurrentCollectMoneyInfo(CurrentCollectMoneyInfoBean currentCollectMoneyInfo) {
        this.currentCollectMoneyInfo = currentCollectMoneyInfo;
    }

    CurrentCollectMoneyInfoBean currentCollectMoneyInfo;

    OrderInfoBean orderInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public CurrentDayOrderInfoBean getCurrentDayOrderInfo() {
        return currentDayOrderInfo;
    }

    public void setCurrentDayOrderInfo(CurrentDayOrderInfoBean currentDayOrderInfo) {
        this.currentDayOrderInfo = currentDayOrderInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }
}
