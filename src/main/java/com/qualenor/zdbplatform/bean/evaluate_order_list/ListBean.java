/*
 * Mutable holder for one order row: demand name and image, order ids, the service and demand user
 * ids, address, phone, price, task times and counts. Each value is read and written through a
 * plain getter and setter, with nothing validated or converted. Every value, including taskPrice,
 * the start and end times and the counts, is a String that callers must parse before arithmetic or
 * comparison, and each getter returns null until its setter runs.
 */
package com.qualenor.zdbplatform.bean.evaluate_order_list;

public class ListBean {
    private String demandName;
    /**
     * Start and end times are independent strings; nothing here checks their format or that the
     * end comes after the start.
     */
    private String taskStartTime;
    private String driverTaskNum;
    private String serviceUserId;
    private String phone;
    /**
     * orderNo and demandOrderId are separate fields; setting one leaves the other unchanged.
     */
    private String orderNo;
    private String demandOrderId;
    private String demandUserId;
    private String addr;
    /**
     * Price is text, so summing prices needs parsing first; sorting as strings would put "10"
     * before "9".
     */
    private String taskPrice;
    private String demandImg;
    private String taskEndTime;
    private String machineNum;


    public String getDemandName() {
        return demandName;
    }

    public void setDemandName(String demandName) {
        this.demandName = demandName;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getDriverTaskNum() {
        return driverTaskNum;
    }

    public void setDriverTaskNum(String driverTaskNum) {
        this.driverTaskNum = driverTaskNum;
    }

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getTaskPrice() {
        return taskPrice;
    }

    public void setTaskPrice(String taskPrice) {
        this.taskPrice = taskPrice;
    }

    public String getDemandImg() {
        return demandImg;
    }

    public void setDemandImg(String demandImg) {
        this.demandImg = demandImg;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(String machineNum) {
        this.machineNum = machineNum;
    }
}
