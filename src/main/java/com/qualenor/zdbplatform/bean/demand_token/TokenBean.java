package com.qualenor.zdbplatform.bean.demand_token;

/**
 * 需求操作令牌. code "0" means success; uniqueToken goes with the next request.
 */
public class TokenBean {

    private String code;
    private String uniqueToken;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUniqueToken() {
        return uniqueToken;
    }

    public void setUniqueToken(String uniqueToken) {
        this.uniqueToken = uniqueToken;
    }
}
