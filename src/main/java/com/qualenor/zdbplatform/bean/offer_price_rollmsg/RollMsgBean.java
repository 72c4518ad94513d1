/*
 * Holds one record of five Strings: a type name, an evaluating user's name and image URL, a
 * collecting user's name and a reliability value. Each field has a plain getter and setter.
 * Nothing is parsed or checked, so reliability stays text and any numeric use requires the caller
 * to convert it. Fields never set return null.
 */
package com.qualenor.zdbplatform.bean.offer_price_rollmsg;

public class RollMsgBean {

    private String type_name;
    private String eval_user_image_url;
    private String reliability;
    private String eval_user_name;
    private String collect_user_name;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getEval_user_image_url() {
        return eval_user_image_url;
    }

    public void setEval_user_image_url(String eval_user_image_url) {
        this.eval_user_image_url = eval_user_image_url;
    }

    public String getReliability() {
        return reliability;
    }

    public void setReliability(String reliability) {
        this.reliability = reliability;
    }

    public String getEval_user_name() {
        return eval_user_name;
    }

    public void setEval_user_name(String eval_user_name) {
        this.eval_user_name = eval_user_name;
    }

    public String getCollect_user_name() {
        return collect_user_name;
    }

    public void setCollect_user_name(String collect_user_name) {
        this.collect_user_name = collect_user_name;
    }
}
