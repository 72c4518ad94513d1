/*
 * Holds a code and info string, an is_apply string and three nested records: applyInfo,
 * machineApplyData and plantloanApplyData. Every accessor stores or returns the reference as it
 * is, so two holders given the same nested object share it.
 */
package com.qualenor.zdbplatform.bean.loanbean;

public class LoanBean {

    ApplyInfoBean applyInfo;

    /**
     * MachineApplyDataBean implements Parcelable, but LoanBean does not, so this record can be
     * written to a Parcel on its own while the whole LoanBean cannot.
     */
    MachineApplyDataBean machineApplyData;
    /**
     * code, info and is_apply are kept as text; nothing here checks, converts or defaults them,
     * and an unset value stays null.
     */
    String code;
    String info;
    String is_apply;
    PlantloanApplyDataBean plantloanApplyData;
    public MachineApplyDataBean getMachineApplyData() {
        return machineApplyData;
    }

    public void setMachineApplyData(MachineApplyDataBean machineApplyData) {
        this.machineApplyData = machineApplyData;
    }

    public ApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public PlantloanApplyDataBean getPlantloanApplyData() {
        return plantloanApplyData;
    }

    public void setPlantloanApplyData(PlantloanApplyDataBean plantloanApplyData) {
        this.plantloanApplyData = plantloanApplyData;
    }
}
