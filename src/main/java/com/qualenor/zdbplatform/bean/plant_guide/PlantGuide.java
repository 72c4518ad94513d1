/*
 * Wraps a list of PlantGuideBean entries in a mutable content field, which stays null until
 * setContent is called.
 */
package com.qualenor.zdbplatform.bean.plant_guide;

import java.util.List;

public class PlantGuide {

    private List<PlantGuideBean> content;

    public List<PlantGuideBean> getContent() {
        return content;
    }

    public void setContent(List<PlantGuideBean> content) {
        this.content = content;
    }
}
