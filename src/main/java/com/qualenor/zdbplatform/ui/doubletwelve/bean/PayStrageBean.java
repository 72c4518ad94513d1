/*
 * Pairs a stagescount string with a list of StagesBean entries and prints both. The count is not
 * derived from the list, so the two can disagree.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

import java.util.List;

public class PayStrageBean {
    private String stagescount;
    private List<StagesBean> stages;

    public String getStagescount() {
        return stagescount;
    }

    public void setStagescount(String stagescount) {
        this.stagescount = stagescount;
    }

    public List<StagesBean> getStages() {
        return stages;
    }

    public void setStages(List<StagesBean> stages) {
        this.stages = stages;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the list prints through its own toString.
        return "PayStrageBean{" +
                "stagescount='" + stagescount + '\'' +
                ", stages=" + stages +
                '}';
    }
}
