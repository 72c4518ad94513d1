package com.qualenor.zdbplatform.bean.createloan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行驶证(正页)识别信息. diver_car_id is the id of the stored recognition; cardno the plate number.
 */
public class DrivingFrontInfoBean implements Parcelable {

    private String diver_car_id;
    private String name;
    private String cardno;
    private String vehicleType;
    private String model;
    private String address;
    private String vin;
    private String registerDate;
    private String issueDate;

    public String getDiver_car_id() {
        return diver_car_id;
    }

    public void setDiver_car_id(String diver_car_id) {
        this.diver_car_id = diver_car_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public DrivingFrontInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.diver_car_id);
        dest.writeString(this.name);
        dest.writeString(this.cardno);
        dest.writeString(this.vehicleType);
        dest.writeString(this.model);
        dest.writeString(this.address);
        dest.writeString(this.vin);
        dest.writeString(this.registerDate);
        dest.writeString(this.issueDate);
    }

    protected DrivingFrontInfoBean(Parcel in) {
        this.diver_car_id = in.readString();
        this.name = in.readString();
        this.cardno = in.readString();
        this.vehicleType = in.readString();
        this.model = in.readString();
        this.address = in.readString();
        this.vin = in.readString();
        this.registerDate = in.readString();
        this.issueDate = in.readString();
    }

    public static final Parcelable.Creator<DrivingFrontInfoBean> CREATOR = new Parcelable.Creator<DrivingFrontInfoBean>() {
        @Override
        public DrivingFrontInfoBean createFromParcel(Parcel source) {
            return new DrivingFrontInfoBean(source);
        }

        @Override
        public DrivingFrontInfoBean[] newArray(int size) {
            return new DrivingFrontInfoBean[size];
        }
    };
}
