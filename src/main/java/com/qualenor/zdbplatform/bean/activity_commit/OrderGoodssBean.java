package com.qualenor.zdbplatform.bean.activity_commit;

/**
 * One goods line of an activity order, sent inside ActivityCommit.orderGoodss.
 */
public class OrderGoodssBean {

    private String buyNumber;
    private String comboId;

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }
}
