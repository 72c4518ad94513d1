/*
 * Groups the parts of one order detail: a status string, a first till and a sub till of type
 * TillBean, a list of TillBean entries, plus the product order, product and product distribution
 * beans. Each accessor passes its field through unchanged, and nothing links or checks the parts
 * against each other.
 */
package com.qualenor.zdbplatform.bean.order_detail;

import java.util.List;

public class OrderDetailBean {

    String order_real_status;


    public String getOrder_real_status() {
        return order_real_status;
    }

    public void setOrder_real_status(String order_real_status) {
        this.order_real_status = order_real_status;
    }

    TillBean firstTill;





    public TillBean getFirstTill() {
        return firstTill;
    }

    public void setFirstTill(TillBean firstTill) {
        this.firstTill = firstTill;
    }

    public TillBean getTillSub() {
        return tillSub;
    }

    public void setTillSub(TillBean tillSub) {
        this.tillSub = tillSub;
    }

    /**
     * tillSub holds a single TillBean, separate from the tillsubs list; setting one does not
     * change the other.
     */
    TillBean tillSub;
    //订单本身
    ProductOrderBean productOrder;
    //产品介绍
    ProductBean product;
    ProductDistributionBean productDistribution;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public ProductOrderBean getProductOrder() {
        return productOrder;
    }

    public void setProductOrder(ProductOrderBean productOrder) {
        this.productOrder = productOrder;
    }

    public ProductDistributionBean getProductDistribution() {
        return productDistribution;
    }

    public void setProductDistribution(ProductDistributionBean productDistribution) {
        this.productDistribution = productDistribution;
    }

    public List<TillBean> getTillsubs() {
        return tillsubs;
    }

    public void setTillsubs(List<TillBean> tillsubs) {
        this.tillsubs = tillsubs;
    }

    /**
     * The list is returned by reference, and is null until setTillsubs is called.
     */
    List<TillBean> tillsubs;

}
