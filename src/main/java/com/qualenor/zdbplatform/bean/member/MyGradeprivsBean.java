package com.qualenor.zdbplatform.bean.member;

import java.util.List;

/**
 * The user's own member grade, its end time and the privileges left.
 */
public class MyGradeprivsBean {

    private String memberGradeId;
    private String memberGradeName;
    private String memberEndTime;
    private String userImageUrl;
    private List<MyPrivelegesBean> priveleges;

    public String getMemberGradeId() {
        return memberGradeId;
    }

    public String getMemberGradeName() {
        return memberGradeName;
    }

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public List<MyPrivelegesBean> getPriveleges() {
        return priveleges;
    }
}
