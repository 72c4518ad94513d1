/*
 * Wraps one PlantCropList in a mutable content field, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.plant_crop;

public class PlantCropContent {

    PlantCropList content;

    public PlantCropList getContent() {
        return content;
    }

    public void setContent(PlantCropList content) {
        this.content = content;
    }
}
