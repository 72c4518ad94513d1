/*
 * Holds the string result of one SMS send step: interface and request identifiers, a sign record
 * number, a result code, an agreement id and result information. Each accessor is a direct read or
 * write of its field.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class SendSmsItem {

    /**
     * 接口方法编码
     */
    private String interface_id;
    /**
     * 接口请求编码
     */
    private String interfaced_request_record_id;
    /**
     * 签约记录编号
     */
    private String sign_records_id;
    /**
     * code and info are plain text; agreeid uses the same property name as in BindBankItemBean, so
     * one string can move between them unchanged.
     */
    private String code;
    private String agreeid;
    private String info;

    public String getSign_records_id() {
        return sign_records_id;
    }

    public void setSign_records_id(String sign_records_id) {
        this.sign_records_id = sign_records_id;
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }
}
