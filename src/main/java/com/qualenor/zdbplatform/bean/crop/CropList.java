package com.qualenor.zdbplatform.bean.crop;

import java.util.List;

/**
 * 作物列表. code "0" means success; bindCount is how many crops the user has bound, as text.
 */
public class CropList {

    private String code;
    private String info;
    private String bindCount;
    private List<CropBean> list;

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

    public String getBindCount() {
        return bindCount;
    }

    public void setBindCount(String bindCount) {
        this.bindCount = bindCount;
    }

    public List<CropBean> getList() {
        return list;
    }

    public void setList(List<CropBean> list) {
        this.list = list;
    }
}
