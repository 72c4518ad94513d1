/*
 * Holds one ShopCartCalculatorList in a package-private content field, read and replaced through a
 * plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.shopcart_calculator;

public class ShopCartCalculatorContent {

  ShopCartCalculatorList  content;

    public ShopCartCalculatorList getContent() {
        return content;
    }

    public void setContent(ShopCartCalculatorList content) {
        this.content = content;
    }
}
