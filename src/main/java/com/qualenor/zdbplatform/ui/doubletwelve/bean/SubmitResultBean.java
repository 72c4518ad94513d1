package com.qualenor.zdbplatform.ui.doubletwelve.bean;

import java.util.List;

/**
 * 活动下单结果. Success is told by info containing "成功"; tillList holds the created sub-bills and tillSubFirst the first one to pay.
 */
public class SubmitResultBean {

    private String info;
    private List<TillSubBean> tillList;
    private TillSubFirstBean tillSubFirst;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<TillSubBean> getTillList() {
        return tillList;
    }

    public void setTillList(List<TillSubBean> tillList) {
        this.tillList = tillList;
    }

    public TillSubFirstBean getTillSubFirst() {
        return tillSubFirst;
    }

    public void setTillSubFirst(TillSubFirstBean tillSubFirst) {
        this.tillSubFirst = tillSubFirst;
    }
}
