package com.qualenor.zdbplatform.bean.bill_type;

/**
 * One bill (accounting) type.
 */
public class BillTypeBean {

    private String accounting_type_id;
    private String accounting_type_name;

    public String getAccounting_type_id() {
        return accounting_type_id;
    }

    public String getAccounting_type_name() {
        return accounting_type_name;
    }
}
