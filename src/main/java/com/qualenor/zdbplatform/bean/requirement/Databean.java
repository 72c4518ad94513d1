/*
 * Holds one list of RequirementBean entries behind a getter and setter; the list starts null.
 */
package com.qualenor.zdbplatform.bean.requirement;

import java.util.List;

public class Databean {

    private List<RequirementBean> content;

    public List<RequirementBean> getContent() {
        return content;
    }

    public void setContent(List<RequirementBean> content) {
        this.content = content;
    }
}
