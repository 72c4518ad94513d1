package com.qualenor.zdbplatform.bean.host_order;

/**
 * The activity share an order was hosted from.
 */
public class ActivityShareBean {

    private String type_id;
    private String share_title;

    public String getType_id() {
        return type_id;
    }

    public String getShare_title() {
        return share_title;
    }
}
