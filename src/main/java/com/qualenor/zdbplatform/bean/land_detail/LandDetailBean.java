package com.qualenor.zdbplatform.bean.land_detail;

/**
 * Content of LandDetail: one land of the user.
 */
public class LandDetailBean {

    private String detailed_address;
    // Area in mu.
    private String land_area;
    // Soil quality key, see the soil dictionary.
    private String land_quality;
    private String land_img_url;

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public String getLand_area() {
        return land_area;
    }

    public void setLand_area(String land_area) {
        this.land_area = land_area;
    }

    public String getLand_quality() {
        return land_quality;
    }

    public void setLand_quality(String land_quality) {
        this.land_quality = land_quality;
    }

    public String getLand_img_url() {
        return land_img_url;
    }
}
