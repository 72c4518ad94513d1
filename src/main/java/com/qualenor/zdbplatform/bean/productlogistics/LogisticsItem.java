package com.qualenor.zdbplatform.bean.productlogistics;

/**
 * 快递查询结果 of one shipment. Traces is the JSON array of steps (see TracesBean), as text.
 */
public class LogisticsItem {

    private String Traces;

    public String getTraces() {
        return Traces;
    }

    public void setTraces(String Traces) {
        this.Traces = Traces;
    }
}
