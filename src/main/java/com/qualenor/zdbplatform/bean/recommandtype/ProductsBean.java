package com.qualenor.zdbplatform.bean.recommandtype;

import java.util.List;

/**
 * 推荐分类下的产品.
 */
public class ProductsBean {

    private List<ProductItemBean> list;

    public List<ProductItemBean> getList() {
        return list;
    }

    public void setList(List<ProductItemBean> list) {
        this.list = list;
    }
}
