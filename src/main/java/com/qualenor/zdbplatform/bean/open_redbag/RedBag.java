/*
 * Wraps one RedBagBean in the field content, exposed through a getter and setter.
 */
package com.qualenor.zdbplatform.bean.open_redbag;

public class RedBag {

    private RedBagBean content;

    public RedBagBean getContent() {
        return content;
    }

    public void setContent(RedBagBean content) {
        this.content = content;
    }

}
