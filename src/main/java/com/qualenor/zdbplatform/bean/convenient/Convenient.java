/*
 * Holds a list of ConvenientBean objects in one content field, stored and returned as the same
 * reference, possibly null.
 */
package com.qualenor.zdbplatform.bean.convenient;

import java.util.List;

public class Convenient {

    private List<ConvenientBean> content;

    public List<ConvenientBean> getContent() {
        return content;
    }

    public void setContent(List<ConvenientBean> content) {
        this.content = content;
    }
}
