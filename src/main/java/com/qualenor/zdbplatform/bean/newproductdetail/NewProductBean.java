/*
 * Carries one product record as 34 String fields with plain getters and setters, and implements
 * Android's Parcelable so the record can be written into a Parcel and rebuilt from it.
 * writeToParcel and the Parcel constructor form a pair: the first writes 27 of the fields as a
 * flat sequence of strings, and the second reads them back in the same sequence. CREATOR is the
 * entry point a Parcel reader calls to run that constructor. Nothing here checks or converts
 * values, so counts, prices, flags and times all stay as the raw strings they were set with.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

import android.os.Parcel;
import android.os.Parcelable;

public class NewProductBean implements Parcelable {


    /**
     * This field, soldCount and the other extend_* fields (seven fields in all) have accessors but
     * are not written in writeToParcel, so a copy rebuilt from a Parcel holds null for them.
     */
    private String extend_seven;

    private String soldCount;
    private String extend_eight;

    private String extend_five;

    private String extend_four;

    private String extend_three;

    private String extend_one;

    /**
     * buy_num is parceled, but in the last slot after original_price rather than at its
     * declaration position.
     */
    private String buy_num;

    /**
     * The 23 fields from product_id to product_carousel_image are parceled first, in exactly this
     * declaration order.
     */
    private String product_id;
    private String product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * Counts are kept as strings, so callers must parse them and handle null or non-numeric text
     * themselves.
     */
    private String total_count;
    private String product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    private String product_sort;
    private String product_onshelf;
    private String product_auto_onshelf;
    /**
     * Times are raw strings; this class neither parses nor compares them.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    private String product_pay_strategy;
    private String product_extend;
    private String product_addTime;
    private String product_pay_type;
    private String product_pay_count;
    private String product_pay_first;
    private String product_detail_image;
    private String product_carousel_image;

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    /**
     * These three are declared mid-class but are parceled right after product_carousel_image, so
     * their place in the Parcel follows writeToParcel and not the field order.
     */
    private String city_id;
    /**
     * Spelled activitiy_price here, while ParamandDiscountsBean uses activity_price, so values
     * move between the two beans only through explicit get and set calls.
     */
    private String activitiy_price;
    private String original_price;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(String product_ismeal) {
        this.product_ismeal = product_ismeal;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(String product_sort) {
        this.product_sort = product_sort;
    }

    public String getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(String product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    public String getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(String product_auto_onshelf) {
        this.product_auto_onshelf = product_auto_onshelf;
    }

    public String getProduct_onshelf_time() {
        return product_onshelf_time;
    }

    public void setProduct_onshelf_time(String product_onshelf_time) {
        this.product_onshelf_time = product_onshelf_time;
    }

    public String getProduct_lowshelf_time() {
        return product_lowshelf_time;
    }

    public void setProduct_lowshelf_time(String product_lowshelf_time) {
        this.product_lowshelf_time = product_lowshelf_time;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    public String getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(String product_extend) {
        this.product_extend = product_extend;
    }

    public String getProduct_addTime() {
        return product_addTime;
    }

    public void setProduct_addTime(String product_addTime) {
        this.product_addTime = product_addTime;
    }

    public String getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(String product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public String getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(String product_pay_count) {
        this.product_pay_count = product_pay_count;
    }

    public String getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(String product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    public String getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(String product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public String getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(String product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * Leaves every field null. Without it, the Parcel constructor below would be the only
     * constructor and new NewProductBean() would not compile.
     */
    public NewProductBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset fields survive the
        // round trip as null.
        dest.writeString(this.product_id);
        dest.writeString(this.product_ismeal);
        dest.writeString(this.atom_id);
        dest.writeString(this.meal_code);
        dest.writeString(this.total_count);
        dest.writeString(this.product_count);
        dest.writeString(this.type_id);
        dest.writeString(this.product_name);
        dest.writeString(this.product_cover_image);
        dest.writeString(this.product_desc);
        dest.writeString(this.product_sort);
        dest.writeString(this.product_onshelf);
        dest.writeString(this.product_auto_onshelf);
        dest.writeString(this.product_onshelf_time);
        dest.writeString(this.product_lowshelf_time);
        dest.writeString(this.product_pay_strategy);
        dest.writeString(this.product_extend);
        dest.writeString(this.product_addTime);
        dest.writeString(this.product_pay_type);
        dest.writeString(this.product_pay_count);
        dest.writeString(this.product_pay_first);
        dest.writeString(this.product_detail_image);
        dest.writeString(this.product_carousel_image);
        dest.writeString(this.city_id);
        dest.writeString(this.activitiy_price);
        dest.writeString(this.original_price);
        // Last slot, matched by the last readString in the constructor.
        dest.writeString(buy_num);
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel by assigning each readString to the
     * field written at the same position. For example, the 1st string becomes product_id, the 24th
     * city_id and the 27th buy_num.
     */
    protected NewProductBean(Parcel in) {
        this.product_id = in.readString();
        this.product_ismeal = in.readString();
        this.atom_id = in.readString();
        this.meal_code = in.readString();
        this.total_count = in.readString();
        this.product_count = in.readString();
        this.type_id = in.readString();
        this.product_name = in.readString();
        this.product_cover_image = in.readString();
        this.product_desc = in.readString();
        this.product_sort = in.readString();
        this.product_onshelf = in.readString();
        this.product_auto_onshelf = in.readString();
        this.product_onshelf_time = in.readString();
        this.product_lowshelf_time = in.readString();
        this.product_pay_strategy = in.readString();
        this.product_extend = in.readString();
        this.product_addTime = in.readString();
        this.product_pay_type = in.readString();
        this.product_pay_count = in.readString();
        this.product_pay_first = in.readString();
        this.product_detail_image = in.readString();
        this.product_carousel_image = in.readString();
        this.city_id = in.readString();
        this.activitiy_price = in.readString();
        this.original_price = in.readString();
        this.buy_num = in.readString();
    }

    /**
     * Parcel readers look up this static field by the exact name CREATOR, so renaming it or making
     * it non-static breaks unparceling.
     */
    public static final Creator<NewProductBean> CREATOR = new Creator<NewProductBean>() {
        @Override
        public NewProductBean createFromParcel(Parcel source) {
            return new NewProductBean(source);
        }

        @Override
        public NewProductBean[] newArray(int size) {
            return new NewProductBean[size];
        }
    };
}
