/*
 * Groups a code string, an info string and one LoanTillSubBean, and is the type held in
 * CreateLoanContent's content field.
 */
package com.qualenor.zdbplatform.bean.createloan;

public class CreateLoanList {

    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    String code;
    LoanTillSubBean tillSub;
    String info;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LoanTillSubBean getTillSub() {
        return tillSub;
    }

    public void setTillSub(LoanTillSubBean tillSub) {
        this.tillSub = tillSub;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
