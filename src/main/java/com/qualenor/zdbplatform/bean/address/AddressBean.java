package com.qualenor.zdbplatform.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery address (distribution) of the user. It travels between screens as the "bean"
 * extra, so it is Parcelable; the Parcel constructor reads in the order writeToParcel writes.
 */
public class AddressBean implements Parcelable {

    private String distribution_id;
    private String distribution_receiver;
    private String distribution_receiver_phone;
    private String distribution_addr;
    // 1 marks the default address.
    private int distribution_isdefault;
    private String provence_id;
    private String provence_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    private String town_id;
    private String town_name;

    public String getDistribution_id() {
        return distribution_id;
    }

    public String getDistribution_receiver() {
        return distribution_receiver;
    }

    public String getDistribution_receiver_phone() {
        return distribution_receiver_phone;
    }

    public String getDistribution_addr() {
        return distribution_addr;
    }

    public int getDistribution_isdefault() {
        return distribution_isdefault;
    }

    public String getProvence_id() {
        return provence_id;
    }

    public String getProvence_name() {
        return provence_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getTown_id() {
        return town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.distribution_id);
        dest.writeString(this.distribution_receiver);
        dest.writeString(this.distribution_receiver_phone);
        dest.writeString(this.distribution_addr);
        dest.writeInt(this.distribution_isdefault);
        dest.writeString(this.provence_id);
        dest.writeString(this.provence_name);
        dest.writeString(this.city_id);
        dest.writeString(this.city_name);
        dest.writeString(this.area_id);
        dest.writeString(this.area_name);
        dest.writeString(this.town_id);
        dest.writeString(this.town_name);
    }

    public AddressBean() {
    }

    protected AddressBean(Parcel in) {
        this.distribution_id = in.readString();
        this.distribution_receiver = in.readString();
        this.distribution_receiver_phone = in.readString();
        this.distribution_addr = in.readString();
        this.distribution_isdefault = in.readInt();
        this.provence_id = in.readString();
        this.provence_name = in.readString();
        this.city_id = in.readString();
        this.city_name = in.readString();
        this.area_id = in.readString();
        this.area_name = in.readString();
        this.town_id = in.readString();
        this.town_name = in.readString();
    }

    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
