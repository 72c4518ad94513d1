/*
 * Gathers loosely related request and result values, such as a code, an info text, a message,
 * counts and a user identity, into one mutable holder of Strings. It has accessor pairs and no
 * logic. Fields are declared between the methods rather than grouped at the top, which has no
 * effect on how Java accesses them.
 */
package com.qualenor.zdbplatform.bean.common;

public class CommonBean {

    /**
     * user_id and verification_code are plain strings, and nothing here checks a code's content or
     * length.
     */
    private String user_id;
    private String verification_code;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    /**
     * code, info and msg are three independent text fields, and setting one does not copy its
     * value into the others.
     */
    private String code;
    private String info;
    private String userPhone;

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * userCount, count, totallogist, cardno, user_name and msg have package-private access instead
     * of private. Code in the same package can therefore read or assign them directly, bypassing
     * their setters.
     */
    String userCount;
    String count;

    public String getTotallogist() {
        return totallogist;
    }

    public void setTotallogist(String totallogist) {
        this.totallogist = totallogist;
    }

    String totallogist;
    private String  status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    String cardno;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    String user_name;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    String msg;

}
