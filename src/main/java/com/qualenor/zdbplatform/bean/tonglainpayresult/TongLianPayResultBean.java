/*
 * Holds one payment call's result as seven strings: request-record, interface and pay-record ids,
 * a needQuery flag, a return code, meruserid and info text. Every field is private, starts null
 * and is read or written only through its getter and setter.
 */
package com.qualenor.zdbplatform.bean.tonglainpayresult;

public class TongLianPayResultBean {
	private String interfaced_request_record_id;//接口请求记录ID
	private String interface_id;//接口ID
	private String pay_records_id;//支付记录ID
	/**
	 * Kept as text, so callers must compare the string value; nothing here converts it to a
	 * boolean.
	 */
	private String needQuery;//是否需要进一步查询结果
	private String code;//返回码
	private String meruserid;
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
	public String getNeedQuery() {
		return needQuery;
	}
	public void setNeedQuery(String needQuery) {
		this.needQuery = needQuery;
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
