package com.qualenor.zdbplatform.bean.superpartnerordercount;

import java.util.List;

/**
 * 合伙人订单数按状态统计. code "0" means success; each tjData entry is one order_status
 * ("1" 未接单, "2" 已接单, "3" 已完成, "99" 已作废) with its total, as text.
 */
public class PartnerOrderCountList {

    private String code;
    private String info;
    private List<TjDataBean> tjData;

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

    public List<TjDataBean> getTjData() {
        return tjData;
    }

    public void setTjData(List<TjDataBean> tjData) {
        this.tjData = tjData;
    }

    public static class TjDataBean {

        private String order_status;
        private String total;

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
