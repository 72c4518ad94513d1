package com.qualenor.zdbplatform.bean.asyncuser;

/**
 * 同步用户结果. code "0" means success; user is the account as the server now has it (may be null).
 */
public class AsyncUserList {

    private String code;
    private String info;
    private AsyncUserBean user;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public AsyncUserBean getUser() {
        return user;
    }

    public void setUser(AsyncUserBean user) {
        this.user = user;
    }
}
