/*
 * Wraps one SercertPhoneBean as its private content property, null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.sercert_phone;

public class SercertPhone {

    private SercertPhoneBean content;

    public SercertPhoneBean getContent() {
        return content;
    }

    public void setContent(SercertPhoneBean content) {
        this.content = content;
    }
}
