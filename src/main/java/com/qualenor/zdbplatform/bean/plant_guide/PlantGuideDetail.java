/*
 * Wraps one PlantGuideDetailBean in a mutable content field, which stays null until setContent
 * supplies it.
 */
package com.qualenor.zdbplatform.bean.plant_guide;

public class PlantGuideDetail {

    private PlantGuideDetailBean content;

    public PlantGuideDetailBean getContent() {
        return content;
    }

    public void setContent(PlantGuideDetailBean content) {
        this.content = content;
    }


}
