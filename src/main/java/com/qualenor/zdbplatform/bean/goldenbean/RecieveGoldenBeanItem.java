package com.qualenor.zdbplatform.bean.goldenbean;

/**
 * One golden bean record (received or withdrawn).
 */
public class RecieveGoldenBeanItem {

    private String add_time;
    // What the beans were granted for.
    private String extend_one;
    private String grant_count;

    public String getAdd_time() {
        return add_time;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public String getGrant_count() {
        return grant_count;
    }
}
