package com.qualenor.zdbplatform.bean.nearframercenter;

import java.util.List;

/**
 * 附近农服中心列表 (the content of NearFramerCenterContent). code "0" means success.
 */
public class NearFramerCenterList {

    private String code;
    private List<NearFramerCenterBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<NearFramerCenterBean> getList() {
        return list;
    }

    public void setList(List<NearFramerCenterBean> list) {
        this.list = list;
    }
}
