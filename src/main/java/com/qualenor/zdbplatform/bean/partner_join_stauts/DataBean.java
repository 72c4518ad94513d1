package com.qualenor.zdbplatform.bean.partner_join_stauts;

/**
 * 合伙人申请信息, present when the join status code is "1". join_status is a number.
 */
public class DataBean {

    private int join_status;

    public int getJoin_status() {
        return join_status;
    }

    public void setJoin_status(int join_status) {
        this.join_status = join_status;
    }
}
