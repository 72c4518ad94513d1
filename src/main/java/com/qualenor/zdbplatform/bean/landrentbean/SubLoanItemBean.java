/*
 * Describes one sub-order of a loan. It links a borrower id and the main order's borrower id to a
 * plot's address, number and price, and adds a payment type, a price type, a remark and an extra
 * extend_one value. There are two ways to build an instance: create it empty and fill it through
 * the setters, or pass every value except extend_one to the eight-argument constructor. All
 * values, including the price, are held as strings with no parsing or validation.
 */
package com.qualenor.zdbplatform.bean.landrentbean;

public class SubLoanItemBean {

    String loan_user_id;//对应的主订单借款用户id
    String rev_user_id;//对应的借款用户id
    String sub_order_address;//地块地址
    String sub_order_land_num;//地块编号
    String sub_order_price;//地块价格
    String sub_pay_type;//付款方式
    String sub_price_type;
    String remark;//备注

    /**
     * The eight-argument constructor does not set extend_one, so it stays null unless
     * setExtend_one is called.
     */
    String extend_one;

    public SubLoanItemBean() {
    }

    /**
     * Assigns the eight arguments to the fields in parameter order. Every parameter is a String,
     * so swapping two arguments at a call site, for example the address and the land number, still
     * compiles and quietly stores each value in the other's field.
     */
    public SubLoanItemBean(String loan_user_id, String rev_user_id, String sub_order_address, String sub_order_land_num, String sub_order_price, String sub_pay_type, String sub_price_type, String remark) {
        this.loan_user_id = loan_user_id;
        this.rev_user_id = rev_user_id;
        this.sub_order_address = sub_order_address;
        this.sub_order_land_num = sub_order_land_num;
        this.sub_order_price = sub_order_price;
        this.sub_pay_type = sub_pay_type;
        this.sub_price_type = sub_price_type;
        this.remark = remark;
    }

    public String getLoan_user_id() {
        return loan_user_id;
    }

    public void setLoan_user_id(String loan_user_id) {
        this.loan_user_id = loan_user_id;
    }

    public String getRev_user_id() {
        return rev_user_id;
    }

    public void setRev_user_id(String rev_user_id) {
        this.rev_user_id = rev_user_id;
    }

    public String getSub_order_address() {
        return sub_order_address;
    }

    public void setSub_order_address(String sub_order_address) {
        this.sub_order_address = sub_order_address;
    }

    public String getSub_order_land_num() {
        return sub_order_land_num;
    }

    public void setSub_order_land_num(String sub_order_land_num) {
        this.sub_order_land_num = sub_order_land_num;
    }

    public String getSub_order_price() {
        return sub_order_price;
    }

    public void setSub_order_price(String sub_order_price) {
        this.sub_order_price = sub_order_price;
    }

    public String getSub_pay_type() {
        return sub_pay_type;
    }

    public void setSub_pay_type(String sub_pay_type) {
        this.sub_pay_type = sub_pay_type;
    }

    public String getSub_price_type() {
        return sub_price_type;
    }

    public void setSub_price_type(String sub_price_type) {
        this.sub_price_type = sub_price_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    /**
     * Prints all nine fields, including extend_one, with each value in single quotes; a null field
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "SubLoanItemBean{" +
                "loan_user_id='" + loan_user_id + '\'' +
                ", rev_user_id='" + rev_user_id + '\'' +
                ", sub_order_address='" + sub_order_address + '\'' +
                ", sub_order_land_num='" + sub_order_land_num + '\'' +
                ", sub_order_price='" + sub_order_price + '\'' +
                ", sub_pay_type='" + sub_pay_type + '\'' +
                ", sub_price_type='" + sub_price_type + '\'' +
                ", remark='" + remark + '\'' +
                ", extend_one='" + extend_one + '\'' +
                '}';
    }
}
