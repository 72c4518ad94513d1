/*
 * Holds one finished-order row as fourteen fields, thirteen Strings plus a list of
 * EvaluateContentsBean entries, each reached through a plain getter and setter pair with no
 * validation or conversion.
 */
package com.qualenor.zdbplatform.bean.order_finished;

import java.util.List;

public class FinishedListBean {
	private String addr;
	private String demandImg;
	private String demandName;
	private String demandOrderId;
	private String demandUserId;
	/**
	 * driverTaskNum, machineNum, taskPrice and the two task times are Strings, so any arithmetic,
	 * comparison or date handling needs the caller to parse them first.
	 */
	private String driverTaskNum;
	/**
	 * The field stays null until setEvaluateContents is called, so code iterating it must handle
	 * null as well as an empty list.
	 */
	private List<EvaluateContentsBean> evaluateContents;
	private String machineNum;
	private String orderNo;
	private String phone;
	private String serviceUserId;
	private String taskEndTime;
	private String taskPrice;
	private String taskStartTime;

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getDemandImg() {
		return demandImg;
	}

	public void setDemandImg(String demandImg) {
		this.demandImg = demandImg;
	}

	public String getDemandName() {
		return demandName;
	}

	public void setDemandName(String demandName) {
		this.demandName = demandName;
	}

	public String getDemandOrderId() {
		return demandOrderId;
	}

	public void setDemandOrderId(String demandOrderId) {
		this.demandOrderId = demandOrderId;
	}

	public String getDemandUserId() {
		return demandUserId;
	}

	public void setDemandUserId(String demandUserId) {
		this.demandUserId = demandUserId;
	}

	public String getDriverTaskNum() {
		return driverTaskNum;
	}

	public void setDriverTaskNum(String driverTaskNum) {
		this.driverTaskNum = driverTaskNum;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getServiceUserId() {
		return serviceUserId;
	}

	public void setServiceUserId(String serviceUserId) {
		this.serviceUserId = serviceUserId;
	}

	public String getTaskEndTime() {
		return taskEndTime;
	}

	public void setTaskEndTime(String taskEndTime) {
		this.taskEndTime = taskEndTime;
	}

	public String getTaskPrice() {
		return taskPrice;
	}

	public void setTaskPrice(String taskPrice) {
		this.taskPrice = taskPrice;
	}

	public String getTaskStartTime() {
		return taskStartTime;
	}

	public void setTaskStartTime(String taskStartTime) {
		this.taskStartTime = taskStartTime;
	}

	public String getMachineNum() {
		return machineNum;
	}

	public void setMachineNum(String machineNum) {
		this.machineNum = machineNum;
	}

	public List<EvaluateContentsBean> getEvaluateContents() {
		return evaluateContents;
	}

	/**
	 * The list reference is stored as given, not copied, so later changes the caller makes through
	 * that list show up in this bean, and the reverse.
	 */
	public void setEvaluateContents(List<EvaluateContentsBean> evaluateContents) {
		this.evaluateContents = evaluateContents;
	}
}
