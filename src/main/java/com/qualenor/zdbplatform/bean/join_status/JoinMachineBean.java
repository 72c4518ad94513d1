package com.qualenor.zdbplatform.bean.join_status;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the join agreement: who joins and with which machine. It travels as the "bean"
 * extra, so it is Parcelable.
 */
public class JoinMachineBean implements Parcelable {

    private String name;
    // Machine type name.
    private String type;
    // Brand and model, on two lines.
    private String model;
    // Number of machines.
    private String num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.model);
        dest.writeString(this.num);
    }

    public JoinMachineBean() {
    }

    protected JoinMachineBean(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.model = in.readString();
        this.num = in.readString();
    }

    public static final Parcelable.Creator<JoinMachineBean> CREATOR = new Parcelable.Creator<JoinMachineBean>() {
        @Override
        public JoinMachineBean createFromParcel(Parcel source) {
            return new JoinMachineBean(source);
        }

        @Override
        public JoinMachineBean[] newArray(int size) {
            return new JoinMachineBean[size];
        }
    };
}
