package com.qualenor.zdbplatform.bean.member;

/**
 * One privilege of a member grade. All values are text; memeberPrivilegeIslimit "2" means unlimited.
 */
public class PrivelegesBean {

    private String memberPrivilegeCode;
    private String memberPrivilegeDesc;
    private String memeberPrivilegeIslimit;
    private String memberPrivilegeCount;
    private String memberPrivilegeUnit;

    public String getMemberPrivilegeCode() {
        return memberPrivilegeCode;
    }

    public void setMemberPrivilegeCode(String memberPrivilegeCode) {
        this.memberPrivilegeCode = memberPrivilegeCode;
    }

    public String getMemberPrivilegeDesc() {
        return memberPrivilegeDesc;
    }

    public void setMemberPrivilegeDesc(String memberPrivilegeDesc) {
        this.memberPrivilegeDesc = memberPrivilegeDesc;
    }

    public String getMemeberPrivilegeIslimit() {
        return memeberPrivilegeIslimit;
    }

    public void setMemeberPrivilegeIslimit(String memeberPrivilegeIslimit) {
        this.memeberPrivilegeIslimit = memeberPrivilegeIslimit;
    }

    public String getMemberPrivilegeCount() {
        return memberPrivilegeCount;
    }

    public void setMemberPrivilegeCount(String memberPrivilegeCount) {
        this.memberPrivilegeCount = memberPrivilegeCount;
    }

    public String getMemberPrivilegeUnit() {
        return memberPrivilegeUnit;
    }

    public void setMemberPrivilegeUnit(String memberPrivilegeUnit) {
        this.memberPrivilegeUnit = memberPrivilegeUnit;
    }
}
