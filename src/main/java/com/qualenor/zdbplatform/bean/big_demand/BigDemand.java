/*
 * Wraps one BigDemandBean as its content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.big_demand;

public class BigDemand {
    private BigDemandBean content;


    public BigDemandBean getContent() {
        return content;
    }

    public void setContent(BigDemandBean content) {
        this.content = content;
    }
}
