package com.qualenor.zdbplatform.bean.convenient;

/**
 * One welfare (convenience) a driver is offered.
 */
public class ConvenientBean {

    private String driverWelfareName;

    public String getDriverWelfareName() {
        return driverWelfareName;
    }
}
