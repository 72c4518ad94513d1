package com.qualenor.zdbplatform.bean.order_manage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order record of one order. Parcelable because OrderInfosBean writes it with
 * writeParcelable; the Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class OrderBean implements Parcelable {
    private String order_id;
    /**
     * A number: 0 unpaid, 1 booked, 2 balance due, 3 see receive_status, 99 cancelled.
     */
    private int order_status;
    /**
     * Text flag; "1" means the goods have been received.
     */
    private String receive_status;
    private String order_price;
    private String unit_price;
    private String product_count;
    private String order_addtime;
    /**
     * Distance in km from the shipping place; empty when unknown.
     */
    private String extend_Twenty;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getOrder_addtime() {
        return order_addtime;
    }

    public void setOrder_addtime(String order_addtime) {
        this.order_addtime = order_addtime;
    }

    public String getExtend_Twenty() {
        return extend_Twenty;
    }

    public void setExtend_Twenty(String extend_Twenty) {
        this.extend_Twenty = extend_Twenty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeInt(this.order_status);
        dest.writeString(this.receive_status);
        dest.writeString(this.order_price);
        dest.writeString(this.unit_price);
        dest.writeString(this.product_count);
        dest.writeString(this.order_addtime);
        dest.writeString(this.extend_Twenty);
    }

    public OrderBean() {
    }

    protected OrderBean(Parcel in) {
        this.order_id = in.readString();
        this.order_status = in.readInt();
        this.receive_status = in.readString();
        this.order_price = in.readString();
        this.unit_price = in.readString();
        this.product_count = in.readString();
        this.order_addtime = in.readString();
        this.extend_Twenty = in.readString();
    }

    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
