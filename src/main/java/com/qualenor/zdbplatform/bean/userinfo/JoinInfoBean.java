package com.qualenor.zdbplatform.bean.userinfo;

/**
 * 用户加盟信息. code is the join state as text (the order screens look for "2"); userMachine is the machine registered when joining.
 */
public class JoinInfoBean {

    private String code;
    private UserMachineBean userMachine;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UserMachineBean getUserMachine() {
        return userMachine;
    }

    public void setUserMachine(UserMachineBean userMachine) {
        this.userMachine = userMachine;
    }
}
