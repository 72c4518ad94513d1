/*
 * Wraps a single TokenBean in its content field, read and replaced through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.demand_token;

public class Token {


    /**
     * content : {}
     */

    private TokenBean content;

    public TokenBean getContent() {
        return content;
    }

    public void setContent(TokenBean content) {
        this.content = content;
    }


}
