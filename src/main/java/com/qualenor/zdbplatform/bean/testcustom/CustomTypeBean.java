/*
 * Describes one selectable product option (params, price, atom, product, image and pay-strategy
 * fields plus a checked flag) and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR when the platform rebuilds objects, reads them back in that same order.
 * The checked flag is the only field that isn't text, and it travels as a single byte.
 */
package com.qualenor.zdbplatform.bean.testcustom;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomTypeBean implements Parcelable {
    String params_id;
    String price;
    String params_name;
    String atom_id;
    String atom_count;
    String product_id;
    String product_name;
    String imageurl;
    String product_pay_strategy;
    /**
     * Selection state; unlike the other nine fields it is a primitive, so it defaults to false
     * rather than null.
     */
    boolean checked;

    /**
     * Takes checked before product_pay_strategy, an order that differs from the field order, so
     * positional calls must pass the boolean ninth and the strategy tenth.
     */
    public CustomTypeBean(String params_id, String price, String params_name, String atom_id,
                          String atom_count, String product_id, String product_name, String imageurl,
                          boolean checked,String product_pay_strategy) {
        this.params_id = params_id;
        this.price = price;
        this.params_name = params_name;
        this.atom_id = atom_id;
        this.atom_count = atom_count;
        this.product_id = product_id;
        this.product_name = product_name;
        this.imageurl = imageurl;
        this.checked = checked;
        this.product_pay_strategy=product_pay_strategy;
    }

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getParams_name() {
        return params_name;
    }

    public void setParams_name(String params_name) {
        this.params_name = params_name;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(String atom_count) {
        this.atom_count = atom_count;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    @Override
    public String toString() {
        // Lists all ten fields; string values are quoted while checked is printed bare, e.g.
        // checked=true.
        return "CustomTypeBean{" +
                "params_id='" + params_id + '\'' +
                ", price='" + price + '\'' +
                ", params_name='" + params_name + '\'' +
                ", atom_id='" + atom_id + '\'' +
                ", atom_count='" + atom_count + '\'' +
                ", product_id='" + product_id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", product_pay_strategy='" + product_pay_strategy + '\'' +
                ", checked=" + checked +
                '}';
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }



    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine strings then one byte; the Parcel constructor must read in exactly this
        // order, or each value lands in the wrong field, so any new field goes into both methods
        // at the same position.
        dest.writeString(this.params_id);
        dest.writeString(this.price);
        dest.writeString(this.params_name);
        dest.writeString(this.atom_id);
        dest.writeString(this.atom_count);
        dest.writeString(this.product_id);
        dest.writeString(this.product_name);
        dest.writeString(this.imageurl);
        dest.writeString(this.product_pay_strategy);
        // Encodes the flag as 1 for true and 0 for false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected CustomTypeBean(Parcel in) {
        this.params_id = in.readString();
        this.price = in.readString();
        this.params_name = in.readString();
        this.atom_id = in.readString();
        this.atom_count = in.readString();
        this.product_id = in.readString();
        this.product_name = in.readString();
        this.imageurl = in.readString();
        this.product_pay_strategy = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for a checked item.
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor and newArray allocates an array of nulls of the given size.
     */
    public static final Creator<CustomTypeBean> CREATOR = new Creator<CustomTypeBean>() {
        @Override
        public CustomTypeBean createFromParcel(Parcel source) {
            return new CustomTypeBean(source);
        }

        @Override
        public CustomTypeBean[] newArray(int size) {
            return new CustomTypeBean[size];
        }
    };
}
