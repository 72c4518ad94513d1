package com.qualenor.zdbplatform.bean.shopactivity;

/**
 * Wraps one ShopActivityList under content, which stays null until setContent is called.
 */
public class ShopActivityContent {
    /**
     * content has package access, so classes in this package can read or replace it without the
     * accessors.
     */
    ShopActivityList content;

    public ShopActivityList getContent() {
        return content;
    }

    public void setContent(ShopActivityList content) {
        this.content = content;
    }
}
