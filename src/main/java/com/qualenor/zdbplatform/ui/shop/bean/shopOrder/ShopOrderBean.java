/*
 * Holds one shop order as plain mutable state: id, status, creation time, product count and delete
 * flag as strings, plus nested user info, product and delivery address objects. Each getter
 * returns its field as stored and each setter overwrites it with no checks, so every value is null
 * until set and no text is ever parsed here.
 */
package com.qualenor.zdbplatform.ui.shop.bean.shopOrder;

import com.qualenor.zdbplatform.bean.address.AddressBean;

public class ShopOrderBean {
    String order_id;
    String order_status;
    String order_addtime;
    String order_real_status;

    public String getOrder_real_status() {
        return order_real_status;
    }

    public void setOrder_real_status(String order_real_status) {
        this.order_real_status = order_real_status;
    }

    /**
     * orderRealStatus is a separate field from order_real_status, and the two accessor pairs never
     * copy or share values, so reading one name shows nothing written through the other.
     */
    public String getOrderRealStatus() {
        return orderRealStatus;
    }

    public void setOrderRealStatus(String orderRealStatus) {
        this.orderRealStatus = orderRealStatus;
    }

    String orderRealStatus;

    public ShopOrderUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ShopOrderUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The nested user info is held by reference, so the getter returns the same object the setter
     * received, not a copy.
     */
    ShopOrderUserInfoBean userInfo;

    public String getDistribute_status() {
        return distribute_status;
    }

    public void setDistribute_status(String distribute_status) {
        this.distribute_status = distribute_status;
    }

    String distribute_status;

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    /**
     * Only the fourth and fifth extension slots exist on this class, and no code here gives them
     * any meaning.
     */
    String extend_four;
    String extend_five;
    String is_delete;
    /**
     * The product count is kept as text, so callers must parse it themselves and deal with null or
     * non-numeric values.
     */
    String product_count;
    ShopProductBean product;

    public AddressBean getDistribution() {
        return distribution;
    }

    public void setDistribution(AddressBean distribution) {
        this.distribution = distribution;
    }

    /**
     * The delivery address is an AddressBean held by reference, so changes made through the
     * returned object show up on this order.
     */
    AddressBean distribution;

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_addtime() {
        return order_addtime;
    }

    public void setOrder_addtime(String order_addtime) {
        this.order_addtime = order_addtime;
    }


    public ShopProductBean getProduct() {
        return product;
    }

    public void setProduct(ShopProductBean product) {
        this.product = product;
    }

}
