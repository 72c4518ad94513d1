package com.qualenor.zdbplatform.bean.add_cropprice;

/**
 * One crop price line of an offer: crop, its sub type, quality, price and a remark.
 */
public class CropPriceBean {

    private String crops_id;
    private String crops_name;
    private String type_id;
    private String type_name;
    private String quality;
    private String collect_price;
    private String remark;

    public CropPriceBean(String crops_id, String crops_name, String type_id, String type_name, String quality,
                         String collect_price, String remark) {
        this.crops_id = crops_id;
        this.crops_name = crops_name;
        this.type_id = type_id;
        this.type_name = type_name;
        this.quality = quality;
        this.collect_price = collect_price;
        this.remark = remark;
    }

    public String getCrops_id() {
        return crops_id;
    }

    public void setCrops_id(String crops_id) {
        this.crops_id = crops_id;
    }

    public String getCrops_name() {
        return crops_name;
    }

    public void setCrops_name(String crops_name) {
        this.crops_name = crops_name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getCollect_price() {
        return collect_price;
    }

    public void setCollect_price(String collect_price) {
        this.collect_price = collect_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
