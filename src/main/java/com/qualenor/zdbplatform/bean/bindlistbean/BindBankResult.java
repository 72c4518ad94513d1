/*
 * Holds the string fields returned for one bank binding request: request record and interface
 * identifiers, a result code, a sign record number, a merchant user number and result information.
 * Each accessor reads or writes its field directly, and unset fields read back as null.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class BindBankResult {

    /**
     * 接口请求编码
     */
    private String interfaced_request_record_id;
    /**
     * 接口方法编码
     */
    private String interface_id;
    /**
     * 结果编码
     */
    private String code;
    /*
    * 签约记录编号
    * */
    private String sign_records_id;
    /**
     * 商户用户编号
     */
    private String meruserid;
    /**
     * 结果信息
     */
    private String info;

    /**
     * sign_records_id has the same name as in SendSmsItem and BindBankItemBean, so a value taken
     * from one can be passed into another as is.
     */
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
