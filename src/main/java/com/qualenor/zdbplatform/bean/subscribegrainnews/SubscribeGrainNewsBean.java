package com.qualenor.zdbplatform.bean.subscribegrainnews;

/**
 * 一项订阅. subscribe_status "1" on, "0" off; subscribe_type "1" is 粮情特讯.
 */
public class SubscribeGrainNewsBean {

    private String subscribe_type;
    private String subscribe_status;

    public String getSubscribe_type() {
        return subscribe_type;
    }

    public void setSubscribe_type(String subscribe_type) {
        this.subscribe_type = subscribe_type;
    }

    public String getSubscribe_status() {
        return subscribe_status;
    }

    public void setSubscribe_status(String subscribe_status) {
        this.subscribe_status = subscribe_status;
    }
}
