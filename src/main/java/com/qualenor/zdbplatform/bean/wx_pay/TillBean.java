package com.qualenor.zdbplatform.bean.wx_pay;

/**
 * 支付单. code "0" means the till was created and tillSub is the sub-till to pay.
 */
public class TillBean {

    private String code;
    private TillSubBean tillSub;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public TillSubBean getTillSub() {
        return tillSub;
    }

    public void setTillSub(TillSubBean tillSub) {
        this.tillSub = tillSub;
    }
}
