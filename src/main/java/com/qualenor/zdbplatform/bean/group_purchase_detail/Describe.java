/*
 * Holds three text fields and a list of BuyDescBean entries, each a pair of strings, all exposed
 * through getters and setters. BuyDescBean is a static nested class, so its items can be created
 * and filled without a Describe instance.
 */
package com.qualenor.zdbplatform.bean.group_purchase_detail;

import java.util.List;

public class Describe {
    private String nonghuo;
    private String jingxiaoshang;
    private String baitiao;
    /**
     * buy_desc is null until it is set, and the getter returns the stored list itself rather than
     * a copy.
     */
    private List<BuyDescBean> buy_desc;

    public String getNonghuo() {
        return nonghuo;
    }

    public void setNonghuo(String nonghuo) {
        this.nonghuo = nonghuo;
    }

    public String getJingxiaoshang() {
        return jingxiaoshang;
    }

    public void setJingxiaoshang(String jingxiaoshang) {
        this.jingxiaoshang = jingxiaoshang;
    }

    public String getBaitiao() {
        return baitiao;
    }

    public void setBaitiao(String baitiao) {
        this.baitiao = baitiao;
    }

    public List<BuyDescBean> getBuy_desc() {
        return buy_desc;
    }

    public void setBuy_desc(List<BuyDescBean> buy_desc) {
        this.buy_desc = buy_desc;
    }

    public static class BuyDescBean {
        private String t;
        private String color;

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
