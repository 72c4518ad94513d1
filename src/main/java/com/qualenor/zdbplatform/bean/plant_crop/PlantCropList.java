package com.qualenor.zdbplatform.bean.plant_crop;

import java.util.List;

/**
 * 作物分类. code "0" means success; list holds the first-level types.
 */
public class PlantCropList {

    private String code;
    private List<FirstLevelTypeBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<FirstLevelTypeBean> getList() {
        return list;
    }

    public void setList(List<FirstLevelTypeBean> list) {
        this.list = list;
    }
}
