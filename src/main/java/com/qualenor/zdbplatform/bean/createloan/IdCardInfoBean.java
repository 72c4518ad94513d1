package com.qualenor.zdbplatform.bean.createloan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 身份证识别信息. cart_id is the id of the stored recognition; folk is the nationality, cardno the ID number.
 */
public class IdCardInfoBean implements Parcelable {

    private String cart_id;
    private String name;
    private String sex;
    private String folk;
    private String birthday;
    private String address;
    private String cardno;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFolk() {
        return folk;
    }

    public void setFolk(String folk) {
        this.folk = folk;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public IdCardInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cart_id);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.folk);
        dest.writeString(this.birthday);
        dest.writeString(this.address);
        dest.writeString(this.cardno);
    }

    protected IdCardInfoBean(Parcel in) {
        this.cart_id = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.folk = in.readString();
        this.birthday = in.readString();
        this.address = in.readString();
        this.cardno = in.readString();
    }

    public static final Parcelable.Creator<IdCardInfoBean> CREATOR = new Parcelable.Creator<IdCardInfoBean>() {
        @Override
        public IdCardInfoBean createFromParcel(Parcel source) {
            return new IdCardInfoBean(source);
        }

        @Override
        public IdCardInfoBean[] newArray(int size) {
            return new IdCardInfoBean[size];
        }
    };
}
