package com.qualenor.zdbplatform.bean.member;

import java.util.List;

/**
 * A member grade and its privileges.
 */
public class GradeprivsBean {

    private String memberGradeId;
    private String memberGradeName;
    // Price text, "免费" when free.
    private String memberGradePrice;
    private String memberGradeType;
    private String outMealDiscount;
    private String imageUrl;
    private List<PrivelegesBean> priveleges;

    public String getMemberGradeId() {
        return memberGradeId;
    }

    public String getMemberGradeName() {
        return memberGradeName;
    }

    public String getMemberGradePrice() {
        return memberGradePrice;
    }

    public String getMemberGradeType() {
        return memberGradeType;
    }

    public String getOutMealDiscount() {
        return outMealDiscount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<PrivelegesBean> getPriveleges() {
        return priveleges;
    }
}
