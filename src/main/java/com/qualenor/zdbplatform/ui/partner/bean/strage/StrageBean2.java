package com.qualenor.zdbplatform.ui.partner.bean.strage;

import java.util.List;

/**
 * 一组攻略: its heading (type) and entries.
 */
public class StrageBean2 {

    private String type;
    private List<StrageBean1> bean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<StrageBean1> getBean() {
        return bean;
    }

    public void setBean(List<StrageBean1> bean) {
        this.bean = bean;
    }
}
