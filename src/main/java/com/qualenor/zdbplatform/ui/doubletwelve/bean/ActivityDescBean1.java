/*
 * Holder for four tab label strings, tab_one to tab_four, with getters and setters and no logic.
 * ActivityExtendBean1 nests it as activityDesc, and its fields stay null until set.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ActivityDescBean1 {

    private String tab_four;
    private String tab_three;
    private String tab_one;
    private String tab_two;

    public String getTab_four() {
        return tab_four;
    }

    public void setTab_four(String tab_four) {
        this.tab_four = tab_four;
    }

    public String getTab_three() {
        return tab_three;
    }

    public void setTab_three(String tab_three) {
        this.tab_three = tab_three;
    }

    public String getTab_one() {
        return tab_one;
    }

    public void setTab_one(String tab_one) {
        this.tab_one = tab_one;
    }

    public String getTab_two() {
        return tab_two;
    }

    public void setTab_two(String tab_two) {
        this.tab_two = tab_two;
    }
}
