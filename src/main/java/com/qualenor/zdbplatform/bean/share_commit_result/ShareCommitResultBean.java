package com.qualenor.zdbplatform.bean.share_commit_result;

import java.util.List;

/**
 * 分享下单结果. code "0" means success; tillList holds the bills created for the order.
 */
public class ShareCommitResultBean {

    private String code;
    private String info;
    private List<TillListBean> tillList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<TillListBean> getTillList() {
        return tillList;
    }

    public void setTillList(List<TillListBean> tillList) {
        this.tillList = tillList;
    }
}
