package com.qualenor.zdbplatform.bean.join_status;

/**
 * Content of JoinStatus: the user's join (加盟) application and its machine.
 */
public class JoinStatusBean {

    private String code;
    private String info;
    private UserMachineBean userMachine;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public UserMachineBean getUserMachine() {
        return userMachine;
    }
}
