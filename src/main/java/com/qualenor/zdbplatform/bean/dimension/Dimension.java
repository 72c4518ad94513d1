/*
 * Wraps a single DimensionBean in its content field, read and replaced through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.dimension;

public class Dimension {


    /**
     * content : {}
     */

    private DimensionBean content;

    public DimensionBean getContent() {
        return content;
    }

    public void setContent(DimensionBean content) {
        this.content = content;
    }


}
