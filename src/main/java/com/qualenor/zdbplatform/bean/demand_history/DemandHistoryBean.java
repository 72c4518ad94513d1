package com.qualenor.zdbplatform.bean.demand_history;

import java.util.List;

/**
 * 需求浏览记录 (one page), grouped by day. code "0" means success.
 */
public class DemandHistoryBean {

    private String code;
    private String info;
    private List<DemandHistoryL1> list;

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

    public List<DemandHistoryL1> getList() {
        return list;
    }

    public void setList(List<DemandHistoryL1> list) {
        this.list = list;
    }
}
