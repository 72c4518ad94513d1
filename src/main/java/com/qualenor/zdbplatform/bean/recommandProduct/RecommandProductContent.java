/*
 * Holds one RecommandProductList in a package-private content field, so same-package code can
 * bypass the accessors.
 */
package com.qualenor.zdbplatform.bean.recommandProduct;

public class RecommandProductContent {

    RecommandProductList content;

    public RecommandProductList getContent() {
        return content;
    }

    public void setContent(RecommandProductList content) {
        this.content = content;
    }
}
