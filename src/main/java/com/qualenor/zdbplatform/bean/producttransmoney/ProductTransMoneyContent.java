/*
 * Wraps one ProductTransMoneyList in a package-private content field, which stays null until
 * setContent stores it.
 */
package com.qualenor.zdbplatform.bean.producttransmoney;

public class ProductTransMoneyContent {
    ProductTransMoneyList  content;

    public ProductTransMoneyList getContent() {
        return content;
    }

    public void setContent(ProductTransMoneyList content) {
        this.content = content;
    }
}
