/*
 * Holds one MyRewardBean as content, set and read only through its accessors.
 */
package com.qualenor.zdbplatform.bean.my_reward;

public class MyReward {

    private MyRewardBean content;

    public MyRewardBean getContent() {
        return content;
    }

    public void setContent(MyRewardBean content) {
        this.content = content;
    }
}
