/*
 * Wraps one NearByDemandListBean under content, in the same shape as NearByDemand but with the
 * list-carrying body; content is null until set.
 */
package com.qualenor.zdbplatform.bean.nearby_demand;

public class NearByDemandList {
    private NearByDemandListBean content;

    public NearByDemandListBean getContent() {
        return content;
    }

    public void setContent(NearByDemandListBean content) {
        this.content = content;
    }
}
