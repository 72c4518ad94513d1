package com.qualenor.zdbplatform.bean.loanbean;

/**
 * 贷款申请信息. service_pay_status "0" means the service fee is unpaid; extend_one is the loan type id, extend_two its name.
 */
public class ApplyInfoBean {

    private String apply_id;
    private String user_id;
    private String user_name;
    private String user_phone;
    private String user_addr;
    private String service_pay_status;
    private String extend_one;
    private String extend_two;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_addr() {
        return user_addr;
    }

    public void setUser_addr(String user_addr) {
        this.user_addr = user_addr;
    }

    public String getService_pay_status() {
        return service_pay_status;
    }

    public void setService_pay_status(String service_pay_status) {
        this.service_pay_status = service_pay_status;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }
}
