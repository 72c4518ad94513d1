/*
 * Wraps one OfferPriceList in a package-visible content field, which stays null until setContent
 * is called.
 */
package com.qualenor.zdbplatform.bean.offerprice;

public class OfferPriceContent {


    OfferPriceList content;

    public OfferPriceList getContent() {
        return content;
    }

    public void setContent(OfferPriceList content) {
        this.content = content;
    }
}
