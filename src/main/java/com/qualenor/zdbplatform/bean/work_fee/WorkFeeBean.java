package com.qualenor.zdbplatform.bean.work_fee;

/**
 * 作业费. tillsub is the sub-till to pay.
 */
public class WorkFeeBean {

    private TillsubBean tillsub;

    public TillsubBean getTillsub() {
        return tillsub;
    }

    public void setTillsub(TillsubBean tillsub) {
        this.tillsub = tillsub;
    }
}
