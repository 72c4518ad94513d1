/*
 * Wraps one UserInfoData in a content field, which is null until set.
 */
package com.qualenor.zdbplatform.bean.userinfo;

public class UserInfoBean {

    private UserInfoData content;

    public UserInfoData getContent() {
        return content;
    }

    public void setContent(UserInfoData content) {
        this.content = content;
    }

}
