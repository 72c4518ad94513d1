package com.qualenor.zdbplatform.ui.shop.bean.shopInfo;

/**
 * Holds the product total and the on-shelf count as strings with plain accessors; ShopInfoBean
 * carries it as productInfo.
 */
public class ProductInfoBean{
       private String productTotalCount;
       private String onShelfCount;

    public String getProductTotalCount() {
        return productTotalCount;
    }

    public void setProductTotalCount(String productTotalCount) {
        this.productTotalCount = productTotalCount;
    }

    public String getOnShelfCount() {
        return onShelfCount;
    }

    public void setOnShelfCount(String onShelfCount) {
        this.onShelfCount = onShelfCount;
    }
}
