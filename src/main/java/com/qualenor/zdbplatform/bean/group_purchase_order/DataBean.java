/*
 * Bundles seven nested bean references and one int, product_pay_count, into a single object with
 * plain getters and setters. The getters return the same nested instances that were set, not
 * copies. A change made through getProduct() or getUser() is therefore seen by everything holding
 * this DataBean, and a nested bean that was never set reads as null.
 */
package com.qualenor.zdbplatform.bean.group_purchase_order;

public class DataBean {

    private ProductBean product;
    private ProductOrderBean productOrder;
    private ProductDealerBean productDealer;
    private ProductDistributionBean productDistribution;
    private FirstTillBean firstTill;
    /**
     * This int is separate from ProductBean's Object field of the same name, and setting one
     * leaves the other untouched. If it is never set it reads 0.
     */
    private int product_pay_count;
    private TillSubBean tillSub;
    private UserBean user;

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

    public ProductDealerBean getProductDealer() {
        return productDealer;
    }

    public void setProductDealer(ProductDealerBean productDealer) {
        this.productDealer = productDealer;
    }

    public ProductDistributionBean getProductDistribution() {
        return productDistribution;
    }

    public void setProductDistribution(ProductDistributionBean productDistribution) {
        this.productDistribution = productDistribution;
    }

    public FirstTillBean getFirstTill() {
        return firstTill;
    }

    public void setFirstTill(FirstTillBean firstTill) {
        this.firstTill = firstTill;
    }

    public int getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(int product_pay_count) {
        this.product_pay_count = product_pay_count;
    }

    public TillSubBean getTillSub() {
        return tillSub;
    }

    public void setTillSub(TillSubBean tillSub) {
        this.tillSub = tillSub;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

}
