/*
 * Bundles three strings (code, service_pay_num and info) with six nested beans, one of them
 * MachineApplyDataBean, and makes the whole bundle Parcelable. writeToParcel writes code first,
 * then the six beans with writeParcelable, then the two remaining strings. The Parcel constructor
 * reads them back in that same order, giving each nested read the bean class's own loader so that
 * its CREATOR can be found. Because writeParcelable takes a Parcelable, each nested bean type must
 * implement that interface.
 */
package com.qualenor.zdbplatform.bean.createloan;

import android.os.Parcel;
import android.os.Parcelable;

public class MachineApplyDataList implements Parcelable {

    String code;

    public PlantloanApplyDataBean getPlantloanApplyData() {
        return plantloanApplyData;
    }

    public void setPlantloanApplyData(PlantloanApplyDataBean plantloanApplyData) {
        this.plantloanApplyData = plantloanApplyData;
    }

    /**
     * Although this field is declared after its accessors, its place in the Parcel layout is set
     * only by writeToParcel, which writes it as the sixth and last nested bean.
     */
    PlantloanApplyDataBean plantloanApplyData;
    MachineApplyDataBean machineApplyData;
    String service_pay_num;
    String info;
    IdCardInfoBean idCardInfo;
    BookletInfoBean bookletInfo;
    TemplateInfoBean templateInfo;
    DrivingFrontInfoBean drivingFrontInfo;

    public DrivingFrontInfoBean getDrivingFrontInfo() {
        return drivingFrontInfo;
    }

    public void setDrivingFrontInfo(DrivingFrontInfoBean drivingFrontInfo) {
        this.drivingFrontInfo = drivingFrontInfo;
    }

    public TemplateInfoBean getTemplateInfo() {
        return templateInfo;
    }

    public void setTemplateInfo(TemplateInfoBean templateInfo) {
        this.templateInfo = templateInfo;
    }

    public BookletInfoBean getBookletInfo() {
        return bookletInfo;
    }

    public void setBookletInfo(BookletInfoBean bookletInfo) {
        this.bookletInfo = bookletInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MachineApplyDataBean getMachineApplyData() {
        return machineApplyData;
    }

    public void setMachineApplyData(MachineApplyDataBean machineApplyData) {
        this.machineApplyData = machineApplyData;
    }

    public String getService_pay_num() {
        return service_pay_num;
    }

    public void setService_pay_num(String service_pay_num) {
        this.service_pay_num = service_pay_num;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public IdCardInfoBean getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(IdCardInfoBean idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    /**
     * Stated explicitly because the Parcel constructor removes the implicit no-argument
     * constructor; a new instance has every field null.
     */
    public MachineApplyDataList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is code, then machineApplyData, idCardInfo, bookletInfo, templateInfo,
        // drivingFrontInfo and plantloanApplyData, then service_pay_num and info. writeParcelable
        // records each bean's class name before its data and writes a null marker for a null bean,
        // so any nested field may be left unset.
        dest.writeString(this.code);
        dest.writeParcelable(this.machineApplyData, flags);
        dest.writeParcelable(this.idCardInfo, flags);
        dest.writeParcelable(this.bookletInfo, flags);
        dest.writeParcelable(this.templateInfo, flags);
        dest.writeParcelable(this.drivingFrontInfo, flags);
        dest.writeParcelable(this.plantloanApplyData, flags);
        dest.writeString(this.service_pay_num);
        dest.writeString(this.info);
    }

    protected MachineApplyDataList(Parcel in) {
        this.code = in.readString();
        // Each readParcelable call loads the class named in the stream through the given loader
        // and uses that class's CREATOR; a bean written as null comes back as null. If these reads
        // are reordered while the writes stay the same, data lands in the wrong field or the read
        // fails at runtime.
        this.machineApplyData = in.readParcelable(MachineApplyDataBean.class.getClassLoader());
        this.idCardInfo = in.readParcelable(IdCardInfoBean.class.getClassLoader());
        this.bookletInfo = in.readParcelable(BookletInfoBean.class.getClassLoader());
        this.templateInfo = in.readParcelable(TemplateInfoBean.class.getClassLoader());
        this.drivingFrontInfo = in.readParcelable(DrivingFrontInfoBean.class.getClassLoader());
        this.plantloanApplyData = in.readParcelable(PlantloanApplyDataBean.class.getClassLoader());
        this.service_pay_num = in.readString();
        this.info = in.readString();
    }

    /**
     * Public static field that readParcelable and other Parcel readers look up to rebuild this
     * class.
     */
    public static final Parcelable.Creator<MachineApplyDataList> CREATOR = new Parcelable.Creator<MachineApplyDataList>() {
        @Override
        public MachineApplyDataList createFromParcel(Parcel source) {
            return new MachineApplyDataList(source);
        }

        @Override
        public MachineApplyDataList[] newArray(int size) {
            return new MachineApplyDataList[size];
        }
    };
}
