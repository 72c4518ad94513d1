/*
 * Wraps one CustomerList in the content field, null until setContent assigns it.
 */
package com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer;

public class CustomerContent {

    CustomerList content;

    public CustomerList getContent() {
        return content;
    }

    public void setContent(CustomerList content) {
        this.content = content;
    }
}
