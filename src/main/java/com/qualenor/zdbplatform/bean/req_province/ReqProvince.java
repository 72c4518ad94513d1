/*
 * Wraps one ReqProvinceBean in a content field, stored and returned as the same reference.
 */
package com.qualenor.zdbplatform.bean.req_province;

public class ReqProvince {
    private ReqProvinceBean content;

    public ReqProvinceBean getContent() {
        return content;
    }

    public void setContent(ReqProvinceBean content) {
        this.content = content;
    }
}
