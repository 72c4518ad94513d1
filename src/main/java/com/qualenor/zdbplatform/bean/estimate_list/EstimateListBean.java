package com.qualenor.zdbplatform.bean.estimate_list;

import java.util.List;

/**
 * 我的评价列表. code "0" means success.
 */
public class EstimateListBean {

    private String code;
    private String info;
    private List<EvaluateInfo> list;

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

    public List<EvaluateInfo> getList() {
        return list;
    }

    public void setList(List<EvaluateInfo> list) {
        this.list = list;
    }
}
