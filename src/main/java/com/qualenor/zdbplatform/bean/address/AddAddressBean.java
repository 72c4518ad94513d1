package com.qualenor.zdbplatform.bean.address;

/**
 * Answer of saveAddress and modifyAddress.
 */
public class AddAddressBean {

    private String code;
    private String info;
    // The address as saved (saveAddress).
    private AddressBean distribution;
    // The address as modified (modifyAddress).
    private AddressBean productDistribution;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public AddressBean getDistribution() {
        return distribution;
    }

    public AddressBean getProductDistribution() {
        return productDistribution;
    }
}
