package com.qualenor.zdbplatform.bean.indexproductlist;

import java.util.List;

/**
 * 产品列表 (首页).
 */
public class ProductList {

    private List<ProductListBean> list;

    public List<ProductListBean> getList() {
        return list;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
    }
}
