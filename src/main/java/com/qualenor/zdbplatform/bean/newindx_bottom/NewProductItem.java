package com.qualenor.zdbplatform.bean.newindx_bottom;

import java.util.List;

/**
 * 首页底部的一个产品分类 with its products, parsed from show_data JSON. selected is set by the tab adapter.
 */
public class NewProductItem {

    private String typeName;
    private String typeDesc;
    private boolean selected;
    private List<NewProductItemBean> list;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<NewProductItemBean> getList() {
        return list;
    }

    public void setList(List<NewProductItemBean> list) {
        this.list = list;
    }
}
