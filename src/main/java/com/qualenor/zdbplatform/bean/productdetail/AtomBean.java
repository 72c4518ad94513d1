/*
 * Holds one atom record as twelve string fields and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in one fixed order and the protected Parcel constructor reads
 * them back in that same order, so the two lists must always match. CREATOR is the hook the
 * framework calls to rebuild an instance, or an empty array of them, from a Parcel.
 */
package com.qualenor.zdbplatform.bean.productdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Prices and the count are strings too, so code that adds or multiplies them has to parse them
 * first, and parsing a null or non-numeric value throws.
 */
public class AtomBean implements Parcelable {

    private String atom_id;
    private String atom_number;
    private String atom_type;
    private String atom_name;
    private String atom_cost_price;
    private String atom_market_price;
    private String atom_unit_price;
    private String atom_image;
    private String atom_desc;
    private String atom_extend;
    private String atom_count;
    private String atom_addTime;

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getAtom_number() {
        return atom_number;
    }

    public void setAtom_number(String atom_number) {
        this.atom_number = atom_number;
    }

    public String getAtom_type() {
        return atom_type;
    }

    public void setAtom_type(String atom_type) {
        this.atom_type = atom_type;
    }

    public String getAtom_name() {
        return atom_name;
    }

    public void setAtom_name(String atom_name) {
        this.atom_name = atom_name;
    }

    public String getAtom_cost_price() {
        return atom_cost_price;
    }

    public void setAtom_cost_price(String atom_cost_price) {
        this.atom_cost_price = atom_cost_price;
    }

    public String getAtom_market_price() {
        return atom_market_price;
    }

    public void setAtom_market_price(String atom_market_price) {
        this.atom_market_price = atom_market_price;
    }

    public String getAtom_unit_price() {
        return atom_unit_price;
    }

    public void setAtom_unit_price(String atom_unit_price) {
        this.atom_unit_price = atom_unit_price;
    }

    public String getAtom_image() {
        return atom_image;
    }

    public void setAtom_image(String atom_image) {
        this.atom_image = atom_image;
    }

    public String getAtom_desc() {
        return atom_desc;
    }

    public void setAtom_desc(String atom_desc) {
        this.atom_desc = atom_desc;
    }

    public String getAtom_extend() {
        return atom_extend;
    }

    public void setAtom_extend(String atom_extend) {
        this.atom_extend = atom_extend;
    }

    public String getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(String atom_count) {
        this.atom_count = atom_count;
    }

    public String getAtom_addTime() {
        return atom_addTime;
    }

    public void setAtom_addTime(String atom_addTime) {
        this.atom_addTime = atom_addTime;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, the only case the Parcelable
     * contract marks with a nonzero bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.atom_id);
        dest.writeString(this.atom_number);
        dest.writeString(this.atom_type);
        dest.writeString(this.atom_name);
        dest.writeString(this.atom_cost_price);
        dest.writeString(this.atom_market_price);
        dest.writeString(this.atom_unit_price);
        dest.writeString(this.atom_image);
        dest.writeString(this.atom_desc);
        dest.writeString(this.atom_extend);
        dest.writeString(this.atom_count);
        dest.writeString(this.atom_addTime);
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument one; it leaves every field null.
     */
    public AtomBean() {
    }

    /**
     * Reads must follow the write order exactly. If one read were dropped or moved, say the
     * atom_type read went missing, atom_type would get the name, atom_name the cost price, and so
     * on to the end of the list.
     */
    protected AtomBean(Parcel in) {
        this.atom_id = in.readString();
        this.atom_number = in.readString();
        this.atom_type = in.readString();
        this.atom_name = in.readString();
        this.atom_cost_price = in.readString();
        this.atom_market_price = in.readString();
        this.atom_unit_price = in.readString();
        this.atom_image = in.readString();
        this.atom_desc = in.readString();
        this.atom_extend = in.readString();
        this.atom_count = in.readString();
        this.atom_addTime = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so the field
     * must keep that name and stay static.
     */
    public static final Creator<AtomBean> CREATOR = new Creator<AtomBean>() {
        @Override
        public AtomBean createFromParcel(Parcel source) {
            return new AtomBean(source);
        }

        @Override
        public AtomBean[] newArray(int size) {
            return new AtomBean[size];
        }
    };
}
