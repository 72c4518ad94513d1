package com.qualenor.zdbplatform.bean.common;

/**
 * Answer of the many requests that only report a result.
 */
public class Common {

    private CommonBean content;
    private String success;

    public CommonBean getContent() {
        return content;
    }

    public String getSuccess() {
        return success;
    }
}
