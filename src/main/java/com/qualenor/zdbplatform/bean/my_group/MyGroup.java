/*
 * Holds one MyGroupBean in content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.my_group;

/**
 * 我的群
 * */
public class MyGroup {

    private MyGroupBean content;

    public MyGroupBean getContent() {
        return content;
    }

    public void setContent(MyGroupBean content) {
        this.content = content;
    }
}
