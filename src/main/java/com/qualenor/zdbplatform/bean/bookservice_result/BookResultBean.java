/*
 * Carries a result's code, its info and three ids as strings, all null until set and stored
 * exactly as given, with no validation.
 */
package com.qualenor.zdbplatform.bean.bookservice_result;

public class BookResultBean {
    private String code;
    private String demand_id;
    private String demand_order_id;
    private String info;
    private String service_id;

    /**
     * The code is a string, so compare it with equals and not ==, because == tests object identity
     * and can fail for equal text.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getDemand_order_id() {
        return demand_order_id;
    }

    public void setDemand_order_id(String demand_order_id) {
        this.demand_order_id = demand_order_id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
