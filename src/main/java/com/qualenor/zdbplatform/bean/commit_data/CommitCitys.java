package com.qualenor.zdbplatform.bean.commit_data;

/**
 * One area entry of the areas a service covers; the service keeps them as JSON arrays of arrays.
 */
public class CommitCitys {

    private String province_id;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }
}
