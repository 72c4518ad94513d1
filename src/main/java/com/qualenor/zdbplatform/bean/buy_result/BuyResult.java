package com.qualenor.zdbplatform.bean.buy_result;

/**
 * Answer of a group purchase order: the order and its first instalment to pay.
 */
public class BuyResult {

    private String code;
    private String info;
    private String order_id;
    private TillSubFirstBean tillSubFirst;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getOrder_id() {
        return order_id;
    }

    public TillSubFirstBean getTillSubFirst() {
        return tillSubFirst;
    }
}
