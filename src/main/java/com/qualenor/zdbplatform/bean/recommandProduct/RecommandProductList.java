package com.qualenor.zdbplatform.bean.recommandProduct;

import java.util.List;

/**
 * 推荐产品. code "0" means success.
 */
public class RecommandProductList {

    private String code;
    private String info;
    private List<RecommandProductItem> list;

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

    public List<RecommandProductItem> getList() {
        return list;
    }

    public void setList(List<RecommandProductItem> list) {
        this.list = list;
    }
}
