/*
 * Plain holder for an activity description: a title and four description strings, des_one to
 * des_four, each with a getter and setter. ActivityExtendBean nests it as activityDesc. It has no
 * logic, so any field that is never set reads as null.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ActivityDescBean {
    private String des_two;
    private String title;
    private String des_three;
    private String des_four;

    public String getDes_four() {
        return des_four;
    }

    public void setDes_four(String des_four) {
        this.des_four = des_four;
    }

    private String des_one;

    public String getDes_one() {
        return des_one;
    }

    public void setDes_one(String des_one) {
        this.des_one = des_one;
    }

    public String getDes_two() {
        return des_two;
    }

    public void setDes_two(String des_two) {
        this.des_two = des_two;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes_three() {
        return des_three;
    }

    public void setDes_three(String des_three) {
        this.des_three = des_three;
    }
}
