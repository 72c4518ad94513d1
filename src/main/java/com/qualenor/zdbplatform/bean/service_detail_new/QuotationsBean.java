package com.qualenor.zdbplatform.bean.service_detail_new;

/**
 * 服务的加价报价. price_detail is a JSON array of added prices (see AddedPrice).
 */
public class QuotationsBean {

    private String service_detail_id;
    private String price_detail;
    private String remark;

    public String getService_detail_id() {
        return service_detail_id;
    }

    public void setService_detail_id(String service_detail_id) {
        this.service_detail_id = service_detail_id;
    }

    public String getPrice_detail() {
        return price_detail;
    }

    public void setPrice_detail(String price_detail) {
        this.price_detail = price_detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
