/*
 * Wraps one ActivityComboBean in a content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.activity_info;

public class ActivityCombo {
    private ActivityComboBean content;

    public ActivityComboBean getContent() {
        return content;
    }

    public void setContent(ActivityComboBean content) {
        this.content = content;
    }
}
