package com.qualenor.zdbplatform.bean.address;

import java.util.List;

/**
 * Answer of queryAddress: one page of the user's addresses.
 */
public class AddressList {

    private String code;
    private String info;
    private List<AddressBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<AddressBean> getList() {
        return list;
    }
}
