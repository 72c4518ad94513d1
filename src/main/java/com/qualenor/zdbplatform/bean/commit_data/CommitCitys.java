package com.qualenor.zdbplatform.bean.commit_data;

/**
 * One area entry of the areas a service covers; the service keeps them as JSON arrays of arrays.
 */
public class CommitCitys {

    private String province_id;

    public String getProvince_id() {
        return province_id;
    }
}
