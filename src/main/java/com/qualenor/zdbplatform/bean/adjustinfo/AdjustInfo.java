/*
 * Holds a list of AdjustInfoBean as content, kept by reference and null until set.
 */
package com.qualenor.zdbplatform.bean.adjustinfo;

import java.util.List;

public class AdjustInfo {
    private List<AdjustInfoBean> content;

    public List<AdjustInfoBean> getContent() {
        return content;
    }

    public void setContent(List<AdjustInfoBean> content) {
        this.content = content;
    }
}
