/*
 * Holds three string values as a mutable data holder whose accessors store and return them
 * unchanged. The two max-num values are strings, so callers must parse them before numeric use and
 * handle null or non-numeric text.
 */
package com.qualenor.zdbplatform.bean.product_list;

public class ProductExtend {

    private String person_max_num;
    private String task_max_num;
    private String coupondesc;

    public String getPerson_max_num() {
        return person_max_num;
    }

    public void setPerson_max_num(String person_max_num) {
        this.person_max_num = person_max_num;
    }

    public String getTask_max_num() {
        return task_max_num;
    }

    public void setTask_max_num(String task_max_num) {
        this.task_max_num = task_max_num;
    }

    public String getCoupondesc() {
        return coupondesc;
    }

    public void setCoupondesc(String coupondesc) {
        this.coupondesc = coupondesc;
    }
}
