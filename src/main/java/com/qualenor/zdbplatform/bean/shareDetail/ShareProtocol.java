package com.qualenor.zdbplatform.bean.shareDetail;

/**
 * 作业协议内容, filled on the client from the booking form and shown in the protocol dialog.
 * date is "yyyy-MM-dd" text; the dialog splits it on "-".
 */
public class ShareProtocol {

    private String name;
    private String phone;
    private String location;
    private String taskNum;
    private String date;
    private String period;
    private String product_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
