/*
 * Holds one province row of three Strings, demand_provence_name, demand_provence_id and count,
 * each with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.req_province;

public class ListBean {

    private String demand_provence_name;

    public String getDemand_provence_name() {
        return demand_provence_name;
    }

    public void setDemand_provence_name(String demand_provence_name) {
        this.demand_provence_name = demand_provence_name;
    }

    /**
     * count is text, so "10" sorts before "9" as a String; parse it before adding or ordering
     * rows.
     */
    private String count;
    private String demand_provence_id;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDemand_provence_id() {
        return demand_provence_id;
    }

    public void setDemand_provence_id(String demand_provence_id) {
        this.demand_provence_id = demand_provence_id;
    }
}
