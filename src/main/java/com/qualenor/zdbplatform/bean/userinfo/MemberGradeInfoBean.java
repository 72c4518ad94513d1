/*
 * Describes one member grade as nine string properties, each with a plain get/set pair that stores
 * or returns the value unchanged.
 */
package com.qualenor.zdbplatform.bean.userinfo;

public class MemberGradeInfoBean {

    /**
     * gradeIsInuse is a string rather than a boolean, so callers must compare its text instead of
     * testing it directly, and null means it was never set.
     */
    private String gradeIsInuse;
    private String imageUrl;
    /**
     * memberGradeCode, memberGradeId and memberGradeName are independent, and nothing here ties a
     * code to its id or name.
     */
    private String memberGradeCode;
    private String memberGradeDesc;
    private String memberGradeId;
    private String memberGradeName;
    /**
     * memberGradePrice and outMealDiscount are text, so a price such as "99.00" must be parsed,
     * for example with new BigDecimal, before arithmetic; that constructor throws on null or
     * malformed input.
     */
    private String memberGradePrice;
    private String memberGradeType;
    private String outMealDiscount;

    public String getGradeIsInuse() {
        return gradeIsInuse;
    }

    public void setGradeIsInuse(String gradeIsInuse) {
        this.gradeIsInuse = gradeIsInuse;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMemberGradeCode() {
        return memberGradeCode;
    }

    public void setMemberGradeCode(String memberGradeCode) {
        this.memberGradeCode = memberGradeCode;
    }

    public String getMemberGradeDesc() {
        return memberGradeDesc;
    }

    public void setMemberGradeDesc(String memberGradeDesc) {
        this.memberGradeDesc = memberGradeDesc;
    }

    public String getMemberGradeId() {
        return memberGradeId;
    }

    public void setMemberGradeId(String memberGradeId) {
        this.memberGradeId = memberGradeId;
    }

    public String getMemberGradeName() {
        return memberGradeName;
    }

    public void setMemberGradeName(String memberGradeName) {
        this.memberGradeName = memberGradeName;
    }

    public String getMemberGradePrice() {
        return memberGradePrice;
    }

    public void setMemberGradePrice(String memberGradePrice) {
        this.memberGradePrice = memberGradePrice;
    }

    public String getMemberGradeType() {
        return memberGradeType;
    }

    public void setMemberGradeType(String memberGradeType) {
        this.memberGradeType = memberGradeType;
    }

    public String getOutMealDiscount() {
        return outMealDiscount;
    }

    public void setOutMealDiscount(String outMealDiscount) {
        this.outMealDiscount = outMealDiscount;
    }
}
