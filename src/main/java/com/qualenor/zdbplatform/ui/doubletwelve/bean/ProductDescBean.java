/*
 * Stores title, title_short, desc_tab and des_tab_detail as plain strings, with one getter and
 * setter each and no other logic. des_tab_detail drops the c that desc_tab has, and its accessors
 * keep that spelling.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ProductDescBean {
    private String title;
    private String des_tab_detail;
    private String desc_tab;
    private String title_short;


    public String getTitle_short() {
        return title_short;
    }

    public void setTitle_short(String title_short) {
        this.title_short = title_short;
    }

    public String getDesc_tab() {
        return desc_tab;
    }

    public void setDesc_tab(String desc_tab) {
        this.desc_tab = desc_tab;
    }

    public String getDes_tab_detail() {
        return des_tab_detail;
    }

    public void setDes_tab_detail(String des_tab_detail) {
        this.des_tab_detail = des_tab_detail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
