/*
 * Wraps a single NearByDemandBean under content; content stays null until setContent is called, so
 * readers must check it first.
 */
package com.qualenor.zdbplatform.bean.nearby_demand;

public class NearByDemand {
    private NearByDemandBean content;

    public NearByDemandBean getContent() {
        return content;
    }

    public void setContent(NearByDemandBean content) {
        this.content = content;
    }
}
