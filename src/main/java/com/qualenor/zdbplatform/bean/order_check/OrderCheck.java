package com.qualenor.zdbplatform.bean.order_check;

/**
 * 接单检查结果. success is a number: negative values name the reason the order cannot be taken.
 */
public class OrderCheck {

    private int success;
    private String message;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
