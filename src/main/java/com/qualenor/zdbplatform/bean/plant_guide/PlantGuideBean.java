package com.qualenor.zdbplatform.bean.plant_guide;

import java.util.List;

/**
 * 一个生长期的种植指导. startTime and failureTime are date text; plantGuidances are the reminders of the period.
 */
public class PlantGuideBean {

    private String seedName;
    private String landAddress;
    private String seedPeriodValue;
    private String startTime;
    private String failureTime;
    private List<PlantGuidancesBean> plantGuidances;

    public String getSeedName() {
        return seedName;
    }

    public void setSeedName(String seedName) {
        this.seedName = seedName;
    }

    public String getLandAddress() {
        return landAddress;
    }

    public void setLandAddress(String landAddress) {
        this.landAddress = landAddress;
    }

    public String getSeedPeriodValue() {
        return seedPeriodValue;
    }

    public void setSeedPeriodValue(String seedPeriodValue) {
        this.seedPeriodValue = seedPeriodValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public List<PlantGuidancesBean> getPlantGuidances() {
        return plantGuidances;
    }

    public void setPlantGuidances(List<PlantGuidancesBean> plantGuidances) {
        this.plantGuidances = plantGuidances;
    }
}
