package com.qualenor.zdbplatform.bean.plant_crop;

/**
 * 一级作物分类. type_num identifies the type in later queries.
 */
public class FirstLevelTypeBean {

    private String type_name;
    private String type_num;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_num() {
        return type_num;
    }

    public void setType_num(String type_num) {
        this.type_num = type_num;
    }
}
