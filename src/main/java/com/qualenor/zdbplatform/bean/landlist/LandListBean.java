package com.qualenor.zdbplatform.bean.landlist;

/**
 * One land of the user.
 */
public class LandListBean {

    private String land_id;
    private String province_name;
    private String city_name;
    private String are_name;
    private String detailed_address;
    // Area in mu.
    private String land_area;
    private String land_headimg_url;
    // Soil quality key, see the soil dictionary.
    private String land_quality;
    // True for the "add a land" tile a list ends with, which is no land.
    private boolean add;
    // Whether the land is ticked in a picker.
    private boolean checked;

    public String getLand_id() {
        return land_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getAre_name() {
        return are_name;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public String getLand_area() {
        return land_area;
    }

    public String getLand_headimg_url() {
        return land_headimg_url;
    }

    public String getLand_quality() {
        return land_quality;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
