package com.qualenor.zdbplatform.bean.landrentdetail;

import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonItem;

/**
 * 地租收款人详情. code "0" means success; landRentLoanRevUsers is the payee with the land and bank data.
 */
public class LandRentLoanRevUserList {

    private String code;
    private String info;
    private LandRentPersonItem landRentLoanRevUsers;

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

    public LandRentPersonItem getLandRentLoanRevUsers() {
        return landRentLoanRevUsers;
    }

    public void setLandRentLoanRevUsers(LandRentPersonItem landRentLoanRevUsers) {
        this.landRentLoanRevUsers = landRentLoanRevUsers;
    }
}
