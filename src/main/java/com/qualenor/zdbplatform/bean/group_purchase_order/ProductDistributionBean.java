/*
 * Holds one distribution record tied to a user id as plain properties. The record has String ids,
 * a receiver name, a phone and a description, an int default flag, and an address and post code
 * typed Object. Accessors only store and return values, with no checks or copying.
 */
package com.qualenor.zdbplatform.bean.group_purchase_order;

public class ProductDistributionBean {
    private String distribution_id;
    /**
     * user_id is a plain String with no object link to any UserBean. Matching it against
     * UserBean.user_id is up to the caller.
     */
    private String user_id;
    /**
     * distribution_isdefault is an int with no range check. It reads 0 when never set, which
     * cannot be told apart from an explicit 0.
     */
    private int distribution_isdefault;
    /**
     * distribution_addr and distribution_post_code accept values of any type.
     * Integer.valueOf(100000) does not equal the String "100000", so callers should compare them
     * only after converting both to text with String.valueOf.
     */
    private Object distribution_addr;
    private Object distribution_post_code;
    private String distribution_receiver;
    /**
     * The receiver phone is kept as a String, so a value like "0086..." keeps its leading zeros,
     * which a numeric field would drop.
     */
    private String distribution_receiver_phone;
    private String distribution_desc;

    public String getDistribution_id() {
        return distribution_id;
    }

    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getDistribution_isdefault() {
        return distribution_isdefault;
    }

    public void setDistribution_isdefault(int distribution_isdefault) {
        this.distribution_isdefault = distribution_isdefault;
    }

    public Object getDistribution_addr() {
        return distribution_addr;
    }

    public void setDistribution_addr(Object distribution_addr) {
        this.distribution_addr = distribution_addr;
    }

    public Object getDistribution_post_code() {
        return distribution_post_code;
    }

    public void setDistribution_post_code(Object distribution_post_code) {
        this.distribution_post_code = distribution_post_code;
    }

    public String getDistribution_receiver() {
        return distribution_receiver;
    }

    public void setDistribution_receiver(String distribution_receiver) {
        this.distribution_receiver = distribution_receiver;
    }

    public String getDistribution_receiver_phone() {
        return distribution_receiver_phone;
    }

    public void setDistribution_receiver_phone(String distribution_receiver_phone) {
        this.distribution_receiver_phone = distribution_receiver_phone;
    }

    public String getDistribution_desc() {
        return distribution_desc;
    }

    public void setDistribution_desc(String distribution_desc) {
        this.distribution_desc = distribution_desc;
    }
}
