/*
 * Wraps a single ParamsPriceBean under the field content, with no other state.
 */
package com.qualenor.zdbplatform.bean.officalserviceresult;

public class ParamsPriceContent {
    ParamsPriceBean content;

    public ParamsPriceBean getContent() {
        return content;
    }

    public void setContent(ParamsPriceBean content) {
        this.content = content;
    }
}
