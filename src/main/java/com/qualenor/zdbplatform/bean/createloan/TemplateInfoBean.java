package com.qualenor.zdbplatform.bean.createloan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 营业执照识别信息. buslicense_id is the id of the stored recognition.
 */
public class TemplateInfoBean implements Parcelable {

    private String buslicense_id;
    private String companyName;
    private String companyType;
    private String companyAddress;
    private String legalRepresentative;
    private String establishmentDate;

    public String getBuslicense_id() {
        return buslicense_id;
    }

    public void setBuslicense_id(String buslicense_id) {
        this.buslicense_id = buslicense_id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public String getEstablishmentDate() {
        return establishmentDate;
    }

    public void setEstablishmentDate(String establishmentDate) {
        this.establishmentDate = establishmentDate;
    }

    public TemplateInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buslicense_id);
        dest.writeString(this.companyName);
        dest.writeString(this.companyType);
        dest.writeString(this.companyAddress);
        dest.writeString(this.legalRepresentative);
        dest.writeString(this.establishmentDate);
    }

    protected TemplateInfoBean(Parcel in) {
        this.buslicense_id = in.readString();
        this.companyName = in.readString();
        this.companyType = in.readString();
        this.companyAddress = in.readString();
        this.legalRepresentative = in.readString();
        this.establishmentDate = in.readString();
    }

    public static final Parcelable.Creator<TemplateInfoBean> CREATOR = new Parcelable.Creator<TemplateInfoBean>() {
        @Override
        public TemplateInfoBean createFromParcel(Parcel source) {
            return new TemplateInfoBean(source);
        }

        @Override
        public TemplateInfoBean[] newArray(int size) {
            return new TemplateInfoBean[size];
        }
    };
}
