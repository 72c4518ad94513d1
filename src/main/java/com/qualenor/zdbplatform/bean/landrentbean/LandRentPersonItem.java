/*
 * Carries one land-rent entry as a flat set of string fields, plus a nested
 * LandRentLoanSubordersBean and a boolean flag, behind plain getters and setters that do no
 * validation or conversion. The class implements Parcelable so an instance can be passed between
 * Android components. writeToParcel flattens all fields in one fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Paging counters
 * are stored on each item next to the entry data, and toString dumps every field into a single
 * string.
 */
package com.qualenor.zdbplatform.bean.landrentbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地租人的Listitem
 */
public class LandRentPersonItem implements Parcelable {

    /**
     * Numeric-looking values such as total, land_price and the paging counters are kept as
     * strings, so callers must parse them themselves and handle null or non-numeric text.
     */
    private String total;

    private String land_num;

    private String extend_two;

    private String extend_nine;

    private String remark;

    private String is_delete;

    private String extend_seven;

    private String rev_bank_code;

    private String extend_three;

    private String rev_user_name;

    /**
     * currentNum, pageSize, currentPage and totalPage hold paging values on the item itself;
     * nothing in this class relates them to each other or checks their ranges.
     */
    private String currentNum;

    private String extend_five;

    private String rev_user_id;

    private String pay_type;

    private String order_agreement_url;

    private String rev_user_address;

    private String extend_four;

    private String extend_eight;

    private String land_price;//价格

    private String add_user_id;

    private String land_address;//地址

    private String rev_bank_name;

    private String pageSize;

    private String rev_bank_card;

    private String price_type;

    private String rev_user_phone;//手机号

    private String update_time;

    private String extend_ten;

    private String extend_one;

    /**
     * This is the only non-string field. It is parcelled through writeParcelable, so
     * LandRentLoanSubordersBean has to implement Parcelable for this class to compile. It may be
     * null: writeParcelable writes a null marker and readParcelable then returns null.
     */
    private LandRentLoanSubordersBean land_rent_loan_suborders;

    private String extend_six;

    private String currentPage;

    private String add_time;

    private String totalPage;

    /**
     * Package-private flag that is false by default and has no server-style name. It is read
     * through isCheck() and set through setCheck(), and it is parcelled as the last value, a
     * single byte.
     */
    boolean isCheck;

    public String getTotal() {
        return total;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check while the field is isCheck, so the assignment needs no this
     * prefix.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getLand_num() {
        return land_num;
    }

    public void setLand_num(String land_num) {
        this.land_num = land_num;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getRev_bank_code() {
        return rev_bank_code;
    }

    public void setRev_bank_code(String rev_bank_code) {
        this.rev_bank_code = rev_bank_code;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getRev_user_name() {
        return rev_user_name;
    }

    public void setRev_user_name(String rev_user_name) {
        this.rev_user_name = rev_user_name;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getRev_user_id() {
        return rev_user_id;
    }

    public void setRev_user_id(String rev_user_id) {
        this.rev_user_id = rev_user_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_agreement_url() {
        return order_agreement_url;
    }

    public void setOrder_agreement_url(String order_agreement_url) {
        this.order_agreement_url = order_agreement_url;
    }

    public String getRev_user_address() {
        return rev_user_address;
    }

    public void setRev_user_address(String rev_user_address) {
        this.rev_user_address = rev_user_address;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getLand_price() {
        return land_price;
    }

    public void setLand_price(String land_price) {
        this.land_price = land_price;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getLand_address() {
        return land_address;
    }

    public void setLand_address(String land_address) {
        this.land_address = land_address;
    }

    public String getRev_bank_name() {
        return rev_bank_name;
    }

    public void setRev_bank_name(String rev_bank_name) {
        this.rev_bank_name = rev_bank_name;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getRev_bank_card() {
        return rev_bank_card;
    }

    public void setRev_bank_card(String rev_bank_card) {
        this.rev_bank_card = rev_bank_card;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getRev_user_phone() {
        return rev_user_phone;
    }

    public void setRev_user_phone(String rev_user_phone) {
        this.rev_user_phone = rev_user_phone;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public LandRentLoanSubordersBean getLand_rent_loan_suborders() {
        return land_rent_loan_suborders;
    }

    public void setLand_rent_loan_suborders(LandRentLoanSubordersBean land_rent_loan_suborders) {
        this.land_rent_loan_suborders = land_rent_loan_suborders;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returning 0 declares that the flattened form carries no file descriptors; the nested bean's
     * own describeContents result is not combined in.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here must be matched one for one by a read in the Parcel constructor. Parcel
     * values carry no field names, so adding, removing or reordering a single write without the
     * matching read shifts every later value into the wrong field. writeString also encodes null,
     * so null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.land_num);
        dest.writeString(this.extend_two);
        dest.writeString(this.extend_nine);
        dest.writeString(this.remark);
        dest.writeString(this.is_delete);
        dest.writeString(this.extend_seven);
        dest.writeString(this.rev_bank_code);
        dest.writeString(this.extend_three);
        dest.writeString(this.rev_user_name);
        dest.writeString(this.currentNum);
        dest.writeString(this.extend_five);
        dest.writeString(this.rev_user_id);
        dest.writeString(this.pay_type);
        dest.writeString(this.order_agreement_url);
        dest.writeString(this.rev_user_address);
        dest.writeString(this.extend_four);
        dest.writeString(this.extend_eight);
        dest.writeString(this.land_price);
        dest.writeString(this.add_user_id);
        dest.writeString(this.land_address);
        dest.writeString(this.rev_bank_name);
        dest.writeString(this.pageSize);
        dest.writeString(this.rev_bank_card);
        dest.writeString(this.price_type);
        dest.writeString(this.rev_user_phone);
        dest.writeString(this.update_time);
        dest.writeString(this.extend_ten);
        dest.writeString(this.extend_one);
        // flags is passed through, so the nested bean sees the same write flags this item was
        // given.
        dest.writeParcelable(this.land_rent_loan_suborders, flags);
        dest.writeString(this.extend_six);
        dest.writeString(this.currentPage);
        dest.writeString(this.add_time);
        dest.writeString(this.totalPage);
        // The boolean is stored as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field null and isCheck false, for callers that fill the item through the
     * setters.
     */
    public LandRentPersonItem() {
    }

    /**
     * Rebuilds an item from a parcel written by writeToParcel, reading values strictly in write
     * order. The constructor is protected, so code outside the package and outside any subclass
     * goes through CREATOR.
     */
    protected LandRentPersonItem(Parcel in) {
        this.total = in.readString();
        this.land_num = in.readString();
        this.extend_two = in.readString();
        this.extend_nine = in.readString();
        this.remark = in.readString();
        this.is_delete = in.readString();
        this.extend_seven = in.readString();
        this.rev_bank_code = in.readString();
        this.extend_three = in.readString();
        this.rev_user_name = in.readString();
        this.currentNum = in.readString();
        this.extend_five = in.readString();
        this.rev_user_id = in.readString();
        this.pay_type = in.readString();
        this.order_agreement_url = in.readString();
        this.rev_user_address = in.readString();
        this.extend_four = in.readString();
        this.extend_eight = in.readString();
        this.land_price = in.readString();
        this.add_user_id = in.readString();
        this.land_address = in.readString();
        this.rev_bank_name = in.readString();
        this.pageSize = in.readString();
        this.rev_bank_card = in.readString();
        this.price_type = in.readString();
        this.rev_user_phone = in.readString();
        this.update_time = in.readString();
        this.extend_ten = in.readString();
        this.extend_one = in.readString();
        // Passing the bean's class loader lets Parcel resolve the class named in the parcel and
        // find that class's CREATOR when it unmarshals the nested object.
        this.land_rent_loan_suborders = in.readParcelable(LandRentLoanSubordersBean.class.getClassLoader());
        this.extend_six = in.readString();
        this.currentPage = in.readString();
        this.add_time = in.readString();
        this.totalPage = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written last by writeToParcel.
        this.isCheck = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild items from a parcel;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<LandRentPersonItem> CREATOR = new Parcelable.Creator<LandRentPersonItem>() {
        @Override
        public LandRentPersonItem createFromParcel(Parcel source) {
            return new LandRentPersonItem(source);
        }

        @Override
        public LandRentPersonItem[] newArray(int size) {
            return new LandRentPersonItem[size];
        }
    };

    /**
     * Lists the fields in the same order as the parcel. String values appear in single quotes, so
     * a null field prints as 'null'. The nested bean is printed through its own toString, and
     * isCheck is printed unquoted.
     */
    @Override
    public String toString() {
        return "LandRentPersonItem{" +
                "total='" + total + '\'' +
                ", land_num='" + land_num + '\'' +
                ", extend_two='" + extend_two + '\'' +
                ", extend_nine='" + extend_nine + '\'' +
                ", remark='" + remark + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", extend_seven='" + extend_seven + '\'' +
                ", rev_bank_code='" + rev_bank_code + '\'' +
                ", extend_three='" + extend_three + '\'' +
                ", rev_user_name='" + rev_user_name + '\'' +
                ", currentNum='" + currentNum + '\'' +
                ", extend_five='" + extend_five + '\'' +
                ", rev_user_id='" + rev_user_id + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", order_agreement_url='" + order_agreement_url + '\'' +
                ", rev_user_address='" + rev_user_address + '\'' +
                ", extend_four='" + extend_four + '\'' +
                ", extend_eight='" + extend_eight + '\'' +
                ", land_price='" + land_price + '\'' +
                ", add_user_id='" + add_user_id + '\'' +
                ", land_address='" + land_address + '\'' +
                ", rev_bank_name='" + rev_bank_name + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", rev_bank_card='" + rev_bank_card + '\'' +
                ", price_type='" + price_type + '\'' +
                ", rev_user_phone='" + rev_user_phone + '\'' +
                ", update_time='" + update_time + '\'' +
                ", extend_ten='" + extend_ten + '\'' +
                ", extend_one='" + extend_one + '\'' +
                ", land_rent_loan_suborders=" + land_rent_loan_suborders +
                ", extend_six='" + extend_six + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", add_time='" + add_time + '\'' +
                ", totalPage='" + totalPage + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
