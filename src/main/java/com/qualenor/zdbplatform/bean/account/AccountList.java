/*
 * Holds a list of UserInfoData; the getter returns the stored list itself, so changes made through
 * it affect this bean.
 */
package com.qualenor.zdbplatform.bean.account;

import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.List;

public class AccountList {
    private List<UserInfoData> content;

    public List<UserInfoData> getContent() {
        return content;
    }

    public void setContent(List<UserInfoData> content) {
        this.content = content;
    }
}
