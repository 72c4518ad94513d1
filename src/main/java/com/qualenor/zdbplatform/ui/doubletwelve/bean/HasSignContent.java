/*
 * Wraps a single HasSignListBean in its content field, with a getter and setter.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class HasSignContent {
    HasSignListBean content;

    public HasSignListBean getContent() {
        return content;
    }

    public void setContent(HasSignListBean content) {
        this.content = content;
    }

}
