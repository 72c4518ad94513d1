/*
 * Wraps the grainprice package's GrainPriceList under content; this is a different class from the
 * grain_price GrainPriceList that shares its name.
 */
package com.qualenor.zdbplatform.bean.grainprice;

public class GrainPriceContent1 {
    GrainPriceList content;

    public GrainPriceList getContent() {
        return content;
    }

    public void setContent(GrainPriceList content) {
        this.content = content;
    }
}
