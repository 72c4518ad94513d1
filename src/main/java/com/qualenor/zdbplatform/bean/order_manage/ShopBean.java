package com.qualenor.zdbplatform.bean.order_manage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop an order or product belongs to. Parcelable because OrderInfosBean writes it with
 * writeParcelable.
 */
public class ShopBean implements Parcelable {
    private String shop_name;
    private String shop_id;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shop_name);
        dest.writeString(this.shop_id);
    }

    public ShopBean() {
    }

    protected ShopBean(Parcel in) {
        this.shop_name = in.readString();
        this.shop_id = in.readString();
    }

    public static final Parcelable.Creator<ShopBean> CREATOR = new Parcelable.Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel source) {
            return new ShopBean(source);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
