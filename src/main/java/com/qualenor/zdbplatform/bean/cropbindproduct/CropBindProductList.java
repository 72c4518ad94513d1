package com.qualenor.zdbplatform.bean.cropbindproduct;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * One page of products bound to a crop (or of a shop).
 */
public class CropBindProductList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<CropBindProductItem> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public List<CropBindProductItem> getList() {
        return list;
    }
}
