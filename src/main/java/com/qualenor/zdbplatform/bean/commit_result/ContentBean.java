package com.qualenor.zdbplatform.bean.commit_result;

/**
 * Result of a request that changes something: code "0" or success "1" means done, info is the
 * server's message.
 */
public class ContentBean {

    private String code;
    private String info;
    private String success;
    // The demand a request created or edited.
    private String demand_id;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getSuccess() {
        return success;
    }

    public String getDemand_id() {
        return demand_id;
    }
}
