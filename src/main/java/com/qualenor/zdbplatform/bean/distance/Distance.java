/*
 * Wraps a single DistanceBean in its content field, read and replaced through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.distance;

public class Distance {

    /**
     * content : {}
     */

    private DistanceBean content;

    public DistanceBean getContent() {
        return content;
    }

    public void setContent(DistanceBean content) {
        this.content = content;
    }


}
