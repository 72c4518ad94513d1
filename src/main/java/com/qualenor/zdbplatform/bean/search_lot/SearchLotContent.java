/*
 * Wraps one SearchBean in a package-private field, also reachable through getContent and
 * setContent.
 */
package com.qualenor.zdbplatform.bean.search_lot;

public class SearchLotContent {

    SearchBean content;

    public SearchBean getContent() {
        return content;
    }

    public void setContent(SearchBean content) {
        this.content = content;
    }
}
