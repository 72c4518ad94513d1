package com.qualenor.zdbplatform.bean;

/**
 * One machine row of a loan application, filled on the form and shown by LoanMachineAdapter.
 */
public class LoanMachineBean {

    private String type_id;
    private String type_name;
    private String brand_id;
    private String brand_name;
    private String model_id;
    private String model_name;
    private String apply_num;
    private String apply_quota;
    private String market_price;

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getApply_num() {
        return apply_num;
    }

    public void setApply_num(String apply_num) {
        this.apply_num = apply_num;
    }

    public void setApply_quota(String apply_quota) {
        this.apply_quota = apply_quota;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
