package com.qualenor.zdbplatform.bean.member;

/**
 * One privilege of the user's own grade. All values are text; memeberPrivilegeIslimit "2" means unlimited.
 */
public class MyPrivelegesBean {

    private String memberPrivilegeCode;
    private String memeberPrivilegeIslimit;
    private String memberPrivilegeCount;
    private String memberPrivilegeUnit;
    private String memberUseCount;

    public String getMemberPrivilegeCode() {
        return memberPrivilegeCode;
    }

    public void setMemberPrivilegeCode(String memberPrivilegeCode) {
        this.memberPrivilegeCode = memberPrivilegeCode;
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

    public String getMemberUseCount() {
        return memberUseCount;
    }

    public void setMemberUseCount(String memberUseCount) {
        this.memberUseCount = memberUseCount;
    }
}
