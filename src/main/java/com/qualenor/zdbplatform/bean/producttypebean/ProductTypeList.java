package com.qualenor.zdbplatform.bean.producttypebean;

import java.util.List;

/**
 * 产品规格及价格. code "0" means success; tillSubFirst is the first instalment, till_sum in cents.
 */
public class ProductTypeList {

    private String code;
    private String info;
    private List<ProductTypeItem> list;
    private TillSubFirstBean tillSubFirst;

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

    public List<ProductTypeItem> getList() {
        return list;
    }

    public void setList(List<ProductTypeItem> list) {
        this.list = list;
    }

    public TillSubFirstBean getTillSubFirst() {
        return tillSubFirst;
    }

    public void setTillSubFirst(TillSubFirstBean tillSubFirst) {
        this.tillSubFirst = tillSubFirst;
    }
}
