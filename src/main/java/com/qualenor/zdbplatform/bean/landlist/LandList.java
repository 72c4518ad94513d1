/*
 * Wraps a list of LandListBean under content, storing and returning the same list reference
 * without copying.
 */
package com.qualenor.zdbplatform.bean.landlist;

import java.util.List;

public class LandList {


    private List<LandListBean> content;

    public List<LandListBean> getContent() {
        return content;
    }

    public void setContent(List<LandListBean> content) {
        this.content = content;
    }

}
