/*
 * Holds one EstimateListBean as content; getContent returns null until setContent has run.
 */
package com.qualenor.zdbplatform.bean.estimate_list;

public class EstimateList {

    private EstimateListBean content;

    public EstimateListBean getContent() {
        return content;
    }

    public void setContent(EstimateListBean content) {
        this.content = content;
    }

}
