package com.qualenor.zdbplatform.bean.productbindtopic;

import java.util.List;

/**
 * 视频绑定的产品.
 */
public class BindProductList {

    private List<BindProductItem> list;

    public List<BindProductItem> getList() {
        return list;
    }

    public void setList(List<BindProductItem> list) {
        this.list = list;
    }
}
