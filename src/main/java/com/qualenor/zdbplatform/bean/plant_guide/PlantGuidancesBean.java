package com.qualenor.zdbplatform.bean.plant_guide;

/**
 * 一条种植提醒: its id (the detail's), the growth period it belongs to and its text.
 */
public class PlantGuidancesBean {

    private String infoId;
    private String seedPeriodValue;
    private String infoBody;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getSeedPeriodValue() {
        return seedPeriodValue;
    }

    public void setSeedPeriodValue(String seedPeriodValue) {
        this.seedPeriodValue = seedPeriodValue;
    }

    public String getInfoBody() {
        return infoBody;
    }

    public void setInfoBody(String infoBody) {
        this.infoBody = infoBody;
    }
}
