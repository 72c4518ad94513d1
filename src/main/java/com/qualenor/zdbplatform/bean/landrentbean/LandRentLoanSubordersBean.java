/*
 * Bundles thirty String values, paging counters together with the fields of one sub loan order,
 * into a Parcelable object that Android can pass between components. The getters and setters only
 * read and assign fields. writeToParcel writes all thirty values into a Parcel in declaration
 * order, and CREATOR calls the protected Parcel constructor, which reads them back in that same
 * order, so the two lists must always change together. The public no-argument constructor leaves
 * every field null.
 */
package com.qualenor.zdbplatform.bean.landrentbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging counters and suborder data sit side by side on every instance. Nothing in this class ties
 * them together or checks that they agree.
 */
public class LandRentLoanSubordersBean implements Parcelable {

    /**
     * currentPage : 1
     * totalPage : 0
     * total : 0
     * pageSize : 10
     * currentNum : 0
     * sub_loan_order_id :
     * loan_order_id :
     * loan_user_id :
     * rev_user_id :
     * sub_order_address :
     * sub_order_land_num :
     * sub_order_price :
     * sub_pay_type :
     * sub_price_type :
     * sub_order_agreement_url :
     * is_delete :
     * sub_loan_status :
     * remark :
     * add_time :
     * update_time :
     * extend_one :
     * extend_two :
     * extend_three :
     * extend_four :
     * extend_five :
     * extend_six :
     * extend_seven :
     * extend_eight :
     * extend_nine :
     * extend_ten :
     */

    private String currentPage;
    /**
     * The paging values are strings like the rest. String comparison misorders them: with
     * totalPage "10" and currentPage "9", "10".compareTo("9") is negative because '1' sorts before
     * '9'. Callers must parse these to int before comparing or doing arithmetic, and must handle
     * null for any value that was never set.
     */
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    /**
     * From here on the suborder fields are free text with no validation. Ids, the price, the land
     * number and the pay and price types all need parsing or comparison by the caller. Keeping
     * sub_order_price as a String preserves exactly the text it was given.
     */
    private String sub_loan_order_id;
    private String loan_order_id;
    private String loan_user_id;
    private String rev_user_id;
    private String sub_order_address;
    private String sub_order_land_num;
    private String sub_order_price;
    private String sub_pay_type;
    private String sub_price_type;
    private String sub_order_agreement_url;
    /**
     * is_delete and sub_loan_status are kept as text rather than as a boolean or enum, so checks
     * must compare string values and allow for null.
     */
    private String is_delete;
    private String sub_loan_status;
    private String remark;
    private String add_time;
    private String update_time;
    /**
     * The ten extend_ fields have no fixed meaning in this class. Each one is stored and parcelled
     * like every other field and holds its own slot in the write and read order.
     */
    private String extend_one;
    private String extend_two;
    private String extend_three;
    private String extend_four;
    private String extend_five;
    private String extend_six;
    private String extend_seven;
    private String extend_eight;
    private String extend_nine;
    private String extend_ten;

    /**
     * These accessors pass values straight through, so whatever string is set here, null included,
     * is parcelled and returned unchanged.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getSub_loan_order_id() {
        return sub_loan_order_id;
    }

    public void setSub_loan_order_id(String sub_loan_order_id) {
        this.sub_loan_order_id = sub_loan_order_id;
    }

    public String getLoan_order_id() {
        return loan_order_id;
    }

    public void setLoan_order_id(String loan_order_id) {
        this.loan_order_id = loan_order_id;
    }

    public String getLoan_user_id() {
        return loan_user_id;
    }

    public void setLoan_user_id(String loan_user_id) {
        this.loan_user_id = loan_user_id;
    }

    public String getRev_user_id() {
        return rev_user_id;
    }

    public void setRev_user_id(String rev_user_id) {
        this.rev_user_id = rev_user_id;
    }

    public String getSub_order_address() {
        return sub_order_address;
    }

    public void setSub_order_address(String sub_order_address) {
        this.sub_order_address = sub_order_address;
    }

    public String getSub_order_land_num() {
        return sub_order_land_num;
    }

    public void setSub_order_land_num(String sub_order_land_num) {
        this.sub_order_land_num = sub_order_land_num;
    }

    public String getSub_order_price() {
        return sub_order_price;
    }

    public void setSub_order_price(String sub_order_price) {
        this.sub_order_price = sub_order_price;
    }

    public String getSub_pay_type() {
        return sub_pay_type;
    }

    public void setSub_pay_type(String sub_pay_type) {
        this.sub_pay_type = sub_pay_type;
    }

    public String getSub_price_type() {
        return sub_price_type;
    }

    public void setSub_price_type(String sub_price_type) {
        this.sub_price_type = sub_price_type;
    }

    public String getSub_order_agreement_url() {
        return sub_order_agreement_url;
    }

    public void setSub_order_agreement_url(String sub_order_agreement_url) {
        this.sub_order_agreement_url = sub_order_agreement_url;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getSub_loan_status() {
        return sub_loan_status;
    }

    public void setSub_loan_status(String sub_loan_status) {
        this.sub_loan_status = sub_loan_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    /**
     * Returns 0 because only strings are written, so there are no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirty fields one string each, in the same order the Parcel constructor reads
     * them. A Parcel keeps no field names, only position. If a new field were written sixth but
     * read last, every value from sub_loan_order_id onward would shift by one slot; for example,
     * loan_order_id would receive the suborder id. Null fields are written as null strings and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currentPage);
        dest.writeString(this.totalPage);
        dest.writeString(this.total);
        dest.writeString(this.pageSize);
        dest.writeString(this.currentNum);
        dest.writeString(this.sub_loan_order_id);
        dest.writeString(this.loan_order_id);
        dest.writeString(this.loan_user_id);
        dest.writeString(this.rev_user_id);
        dest.writeString(this.sub_order_address);
        dest.writeString(this.sub_order_land_num);
        dest.writeString(this.sub_order_price);
        dest.writeString(this.sub_pay_type);
        dest.writeString(this.sub_price_type);
        dest.writeString(this.sub_order_agreement_url);
        dest.writeString(this.is_delete);
        dest.writeString(this.sub_loan_status);
        dest.writeString(this.remark);
        dest.writeString(this.add_time);
        dest.writeString(this.update_time);
        dest.writeString(this.extend_one);
        dest.writeString(this.extend_two);
        dest.writeString(this.extend_three);
        dest.writeString(this.extend_four);
        dest.writeString(this.extend_five);
        dest.writeString(this.extend_six);
        dest.writeString(this.extend_seven);
        dest.writeString(this.extend_eight);
        dest.writeString(this.extend_nine);
        dest.writeString(this.extend_ten);
    }

    /**
     * Lets callers create an empty instance and fill it with setters; every field starts null.
     */
    public LandRentLoanSubordersBean() {
    }

    /**
     * Assigns each field from the next string in the Parcel, so this sequence must mirror
     * writeToParcel line for line. A mismatch raises no error, but it silently moves values
     * between fields.
     */
    protected LandRentLoanSubordersBean(Parcel in) {
        this.currentPage = in.readString();
        this.totalPage = in.readString();
        this.total = in.readString();
        this.pageSize = in.readString();
        this.currentNum = in.readString();
        this.sub_loan_order_id = in.readString();
        this.loan_order_id = in.readString();
        this.loan_user_id = in.readString();
        this.rev_user_id = in.readString();
        this.sub_order_address = in.readString();
        this.sub_order_land_num = in.readString();
        this.sub_order_price = in.readString();
        this.sub_pay_type = in.readString();
        this.sub_price_type = in.readString();
        this.sub_order_agreement_url = in.readString();
        this.is_delete = in.readString();
        this.sub_loan_status = in.readString();
        this.remark = in.readString();
        this.add_time = in.readString();
        this.update_time = in.readString();
        this.extend_one = in.readString();
        this.extend_two = in.readString();
        this.extend_three = in.readString();
        this.extend_four = in.readString();
        this.extend_five = in.readString();
        this.extend_six = in.readString();
        this.extend_seven = in.readString();
        this.extend_eight = in.readString();
        this.extend_nine = in.readString();
        this.extend_ten = in.readString();
    }

    /**
     * Although it is declared after the constructors, its position in the class does not matter,
     * because Android finds it by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the given size with every slot null.
     */
    public static final Creator<LandRentLoanSubordersBean> CREATOR = new Creator<LandRentLoanSubordersBean>() {
        @Override
        public LandRentLoanSubordersBean createFromParcel(Parcel source) {
            return new LandRentLoanSubordersBean(source);
        }

        @Override
        public LandRentLoanSubordersBean[] newArray(int size) {
            return new LandRentLoanSubordersBean[size];
        }
    };
}
