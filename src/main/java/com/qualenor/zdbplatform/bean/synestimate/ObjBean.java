/*
 * Holds ten string fields describing one user and an evaluation. Each getter returns its field
 * unchanged and each setter replaces it with no validation, so all values start null and keep
 * whatever text was supplied, including empty strings.
 */
package com.qualenor.zdbplatform.bean.synestimate;

public class ObjBean {
    /**
     * authenticationStatus and authenticationStatusName are independent fields, so setting the
     * status never fills in its name. Both have to be set if both are shown.
     */
    private String authenticationStatus;
    private String authenticationStatusName;
    /**
     * evaluateSatisfaction and evaluateSatisfactionName likewise have no link between them in this
     * class.
     */
    private String evaluateSatisfaction;
    private String evaluateSatisfactionName;
    /**
     * Age is kept as a String, so numeric comparisons or ranges need parsing, and null or
     * non-numeric text must be handled by the caller.
     */
    private String userAge;
    private String userCityName;//市
    private String userName;
    private String personalOrOfficial;
    private String userProvinceName;//省
    /**
     * Stored as plain text, with no check that the value is a well-formed URL.
     */
    private String wxUserImageUrl;

    public String getUserProvinceName() {
        return userProvinceName;
    }

    public void setUserProvinceName(String userProvinceName) {
        this.userProvinceName = userProvinceName;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getUserCityName() {
        return userCityName;
    }

    public void setUserCityName(String userCityName) {
        this.userCityName = userCityName;
    }

    public String getEvaluateSatisfaction() {
        return evaluateSatisfaction;
    }

    public void setEvaluateSatisfaction(String evaluateSatisfaction) {
        this.evaluateSatisfaction = evaluateSatisfaction;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAuthenticationStatusName() {
        return authenticationStatusName;
    }

    public void setAuthenticationStatusName(String authenticationStatusName) {
        this.authenticationStatusName = authenticationStatusName;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getEvaluateSatisfactionName() {
        return evaluateSatisfactionName;
    }

    public void setEvaluateSatisfactionName(String evaluateSatisfactionName) {
        this.evaluateSatisfactionName = evaluateSatisfactionName;
    }

    public String getPersonalOrOfficial() {
        return personalOrOfficial;
    }

    public void setPersonalOrOfficial(String personalOrOfficial) {
        this.personalOrOfficial = personalOrOfficial;
    }

    public String getWxUserImageUrl() {
        return wxUserImageUrl;
    }

    public void setWxUserImageUrl(String wxUserImageUrl) {
        this.wxUserImageUrl = wxUserImageUrl;
    }
}
