/*
 * Holds the string fields of one resend result: request record and interface identifiers, a
 * payment record identifier, a result code, a merchant user number and result information. Each
 * accessor reads or writes its field directly.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class APayResendMessageBean {
    private String interfaced_request_record_id;
    private String interface_id;

    /**
     * pay_records_id is what sets this result apart from BindBankResult, which carries
     * sign_records_id alongside the same other five fields instead.
     */
    private String pay_records_id;
    /**
     * 结果编码
     */
    private String code;
    /*
    * 商户用户编号
    * */
    private String meruserid;
    /**
     * 结果信息
     */
    private String info;

    public String getInterfaced_request_record_id() {
        return interfaced_request_record_id;
    }

    public void setInterfaced_request_record_id(String interfaced_request_record_id) {
        this.interfaced_request_record_id = interfaced_request_record_id;
    }

    public String getInterface_id() {
        return interface_id;
    }

    public void setInterface_id(String interface_id) {
        this.interface_id = interface_id;
    }

    public String getPay_records_id() {
        return pay_records_id;
    }

    public void setPay_records_id(String pay_records_id) {
        this.pay_records_id = pay_records_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMeruserid() {
        return meruserid;
    }

    public void setMeruserid(String meruserid) {
        this.meruserid = meruserid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
