/*
 * Wraps the grain_price package's GrainPriceList under content; it is null until set.
 */
package com.qualenor.zdbplatform.bean.grain_price;

public class GrainPriceContent {
    GrainPriceList content;

    public GrainPriceList getContent() {
        return content;
    }

    public void setContent(GrainPriceList content) {
        this.content = content;
    }
}
