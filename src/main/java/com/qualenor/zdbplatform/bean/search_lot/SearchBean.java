package com.qualenor.zdbplatform.bean.search_lot;

import java.util.List;

/**
 * 农机搜索. njNo / ylNo count the working and grain-carrying machines; code "0" means success.
 */
public class SearchBean {

    private String code;
    private String info;
    private String njNo;
    private String ylNo;
    private List<SearchItem> list;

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

    public String getNjNo() {
        return njNo;
    }

    public void setNjNo(String njNo) {
        this.njNo = njNo;
    }

    public String getYlNo() {
        return ylNo;
    }

    public void setYlNo(String ylNo) {
        this.ylNo = ylNo;
    }

    public List<SearchItem> getList() {
        return list;
    }

    public void setList(List<SearchItem> list) {
        this.list = list;
    }
}
