package com.qualenor.zdbplatform.bean.common;

/**
 * A product unit (袋, 瓶 ...) and its code, from the unit list stored as JSON.
 */
public class ProductUnitBean {

    private String num;
    private String name;

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }
}
