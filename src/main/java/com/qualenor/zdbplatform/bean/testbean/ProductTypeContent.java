package com.qualenor.zdbplatform.bean.testbean;

import java.util.List;

/**
 * 精选页的产品分类. code "0" means success; list holds the top-level types with their child types.
 */
public class ProductTypeContent {

    private String code;
    private String info;
    private List<ExamDataBean> list;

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

    public List<ExamDataBean> getList() {
        return list;
    }

    public void setList(List<ExamDataBean> list) {
        this.list = list;
    }
}
