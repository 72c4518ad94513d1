package com.qualenor.zdbplatform.bean.videoproduct;

import java.util.List;

/**
 * 视频绑定的商品列表 (one page). code "0" means success.
 */
public class VProductList {

    private String code;
    private String info;
    private List<VProductBean> list;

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

    public List<VProductBean> getList() {
        return list;
    }

    public void setList(List<VProductBean> list) {
        this.list = list;
    }
}
