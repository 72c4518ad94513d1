package com.qualenor.zdbplatform.bean.evaluate_detail;

import java.util.List;

/**
 * Content of EvaluateDetailContent: the evaluations and their replies.
 */
public class EvaluateDetail {

    private String code;
    private String info;
    private List<EvaluateDetailBean> data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<EvaluateDetailBean> getData() {
        return data;
    }
}
