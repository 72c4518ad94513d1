/*
 * Holds one snapshot of four grain prices plus update_hours, all stored as plain Strings with no
 * parsing or checks.
 */
package com.qualenor.zdbplatform.bean.grain_price;

public class GrainPriceBean {
    /**
     * update_hours is stored as received; this class does not tie it to any of the four price
     * fields.
     */
    private String update_hours;
    /**
     * Prices are text, so arithmetic needs conversion first. For example, new BigDecimal("2.35")
     * keeps both decimals exactly, while a null or blank price makes that constructor throw.
     */
    private String soybean_price;
    private String rice_price;
    private String corn_price;
    private String wheat_price;

    public String getUpdate_hours() {
        return update_hours;
    }

    public void setUpdate_hours(String update_hours) {
        this.update_hours = update_hours;
    }

    public String getSoybean_price() {
        return soybean_price;
    }

    public void setSoybean_price(String soybean_price) {
        this.soybean_price = soybean_price;
    }

    public String getRice_price() {
        return rice_price;
    }

    public void setRice_price(String rice_price) {
        this.rice_price = rice_price;
    }

    public String getCorn_price() {
        return corn_price;
    }

    public void setCorn_price(String corn_price) {
        this.corn_price = corn_price;
    }

    public String getWheat_price() {
        return wheat_price;
    }

    public void setWheat_price(String wheat_price) {
        this.wheat_price = wheat_price;
    }
}
