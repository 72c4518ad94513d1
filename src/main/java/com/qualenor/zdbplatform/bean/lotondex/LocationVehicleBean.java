package com.qualenor.zdbplatform.bean.lotondex;

/**
 * The vehicle (machine) of a map marker.
 */
public class LocationVehicleBean {

    private String vehicle_id;
    private String customer_id;
    private String vechicle_name;
    private String vechicle_brand;
    private String vechicle_model;

    public String getVehicle_id() {
        return vehicle_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getVechicle_name() {
        return vechicle_name;
    }

    public String getVechicle_brand() {
        return vechicle_brand;
    }

    public String getVechicle_model() {
        return vechicle_model;
    }
}
