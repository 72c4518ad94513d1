package com.qualenor.zdbplatform.bean.createloan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 户口本识别信息. booklet_id is the id of the stored recognition; idNo the ID number.
 */
public class BookletInfoBean implements Parcelable {

    private String booklet_id;
    private String name;
    private String sex;
    private String nation;
    private String birthday;
    private String address;
    private String idNo;

    public String getBooklet_id() {
        return booklet_id;
    }

    public void setBooklet_id(String booklet_id) {
        this.booklet_id = booklet_id;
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

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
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

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public BookletInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.booklet_id);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.nation);
        dest.writeString(this.birthday);
        dest.writeString(this.address);
        dest.writeString(this.idNo);
    }

    protected BookletInfoBean(Parcel in) {
        this.booklet_id = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.nation = in.readString();
        this.birthday = in.readString();
        this.address = in.readString();
        this.idNo = in.readString();
    }

    public static final Parcelable.Creator<BookletInfoBean> CREATOR = new Parcelable.Creator<BookletInfoBean>() {
        @Override
        public BookletInfoBean createFromParcel(Parcel source) {
            return new BookletInfoBean(source);
        }

        @Override
        public BookletInfoBean[] newArray(int size) {
            return new BookletInfoBean[size];
        }
    };
}
