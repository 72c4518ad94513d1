package com.qualenor.zdbplatform.bean.cropCategory;

import java.util.List;

/**
 * Content of CropCategoryContent.
 */
public class CropCategoryList {

    private String code;
    private String info;
    private List<CropCategoryBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<CropCategoryBean> getList() {
        return list;
    }
}
