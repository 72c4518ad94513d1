package com.qualenor.zdbplatform.bean.host_order;

/**
 * The object of a host order share, sent as JSON.
 */
public class HostObjId {

    private String host_id;
    private String sceneid;

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public void setSceneid(String sceneid) {
        this.sceneid = sceneid;
    }
}
