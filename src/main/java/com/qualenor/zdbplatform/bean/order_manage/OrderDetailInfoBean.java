/*
 * Holds one order-detail record as plain fields and lets it travel between Android components as a
 * Parcel. Values go in through the setters after the no-argument constructor. writeToParcel
 * flattens them in a fixed sequence, and CREATOR rebuilds them by handing the Parcel to the
 * protected constructor, which reads them back in that same sequence. Apart from the int
 * atom_count, every field is a String, including prices, counts, times and the delete flag. The
 * class therefore does no arithmetic, parsing or validation of its own.
 */
package com.qualenor.zdbplatform.bean.order_manage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each setter stores the given value as is, and no method checks for null or empty text. A null
 * String field survives a parcel round trip as null, because writeString and readString both carry
 * null.
 */
public class OrderDetailInfoBean implements Parcelable {
    /**
     * 订单详细id
     */
    private String detail_id;
    /**
     * 订单id
     */
    private String order_id;
    /**
     * 原子id
     */
    private String atom_id;
    /**
     * 原子个数
     */
    private int atom_count;
    /**
     * 原子详细描述
     */
    private String detail_desc;
    /**
     * 原子名字
     */
    private String atom_name;
    /**
     * 原子单价
     */
    private String atom_unit_price;
    /**
     * 产品id
     */
    private String product_id;
    /**
     * 产品（详细）价格
     */
    private String product_price;
    /**
     * 是否删除
     */
    private String is_delete;
    /**
     * 添加时间
     */
    private String add_time;
    /**
     * 更新时间
     */
    private String update_time;
    /**
     * 参数id
     */
    private String params_id;
    /**
     * 城市（区域）id
     */
    private String city_id;
    /**
     * 扩展1
     */
    private String extend_one;
    /**
     * 扩展2
     */
    private String extend_two;
    /**
     * 扩展3
     */
    private String extend_three;
    /**
     * 扩展4
     */
    private String extend_four;
    /**
     * 扩展5
     */
    private String extend_five;
    /**
     * 扩展6
     */
    private String extend_six;
    /**
     * 扩展7
     */
    private String extend_seven;
    /**
     * 扩展8
     */
    private String extend_eight;
    /**
     * 扩展9
     */
    private String extend_nine;
    /**
     * 扩展10
     */
    private String extend_ten;
    /**
     * The class enforces no relation between this value and distribute_count below. Both are text,
     * so comparing them means parsing each one first.
     */
    private String need_distribute_count;
    /**
     * 已经分发的任务数量
     */
    private String distribute_count;
    /**
     * 分发任务标识
     */
    private String distribute_status;
    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    /**
     * atom_count is the only primitive field, so it reads as 0 rather than null when it was never
     * set.
     */
    public int getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(int atom_count) {
        this.atom_count = atom_count;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getAtom_name() {
        return atom_name;
    }

    public void setAtom_name(String atom_name) {
        this.atom_name = atom_name;
    }

    /**
     * Returns the raw String it was set with. To get a total, for example 3 atoms at "2.50", a
     * caller must parse this value before multiplying it by getAtom_count() to reach 7.50.
     */
    public String getAtom_unit_price() {
        return atom_unit_price;
    }

    public void setAtom_unit_price(String atom_unit_price) {
        this.atom_unit_price = atom_unit_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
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

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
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

    public String getNeed_distribute_count() {
        return need_distribute_count;
    }

    public void setNeed_distribute_count(String need_distribute_count) {
        this.need_distribute_count = need_distribute_count;
    }

    public String getDistribute_count() {
        return distribute_count;
    }

    public void setDistribute_count(String distribute_count) {
        this.distribute_count = distribute_count;
    }

    public String getDistribute_status() {
        return distribute_status;
    }

    public void setDistribute_status(String distribute_status) {
        this.distribute_status = distribute_status;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag
     * describeContents reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 27 values in declaration order: 26 with writeString and atom_count with writeInt.
     * flags goes unused because no nested Parcelable is written. A Parcel holds no field names, so
     * this sequence must stay identical to the reads in the Parcel constructor. Adding a field
     * here without a matching read at the same position shifts every later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.detail_id);
        dest.writeString(this.order_id);
        dest.writeString(this.atom_id);
        // Written as an int, so the matching read must be readInt in fourth position. Reading it
        // with readString would misalign every value after it.
        dest.writeInt(this.atom_count);
        dest.writeString(this.detail_desc);
        dest.writeString(this.atom_name);
        dest.writeString(this.atom_unit_price);
        dest.writeString(this.product_id);
        dest.writeString(this.product_price);
        dest.writeString(this.is_delete);
        dest.writeString(this.add_time);
        dest.writeString(this.update_time);
        dest.writeString(this.params_id);
        dest.writeString(this.city_id);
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
        dest.writeString(this.need_distribute_count);
        dest.writeString(this.distribute_count);
        dest.writeString(this.distribute_status);
    }

    /**
     * Leaves every String field null and atom_count 0 until the setters fill them.
     */
    public OrderDetailInfoBean() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Being protected, it is
     * hidden from code outside the package and subclasses, which gets instances through CREATOR
     * instead.
     */
    protected OrderDetailInfoBean(Parcel in) {
        this.detail_id = in.readString();
        this.order_id = in.readString();
        this.atom_id = in.readString();
        this.atom_count = in.readInt();
        this.detail_desc = in.readString();
        this.atom_name = in.readString();
        this.atom_unit_price = in.readString();
        this.product_id = in.readString();
        this.product_price = in.readString();
        this.is_delete = in.readString();
        this.add_time = in.readString();
        this.update_time = in.readString();
        this.params_id = in.readString();
        this.city_id = in.readString();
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
        this.need_distribute_count = in.readString();
        this.distribute_count = in.readString();
        this.distribute_status = in.readString();
    }

    /**
     * The Android runtime looks up this public static field by the name CREATOR to rebuild
     * instances, for example when reading a parcelable extra. Renaming it or making it non-static
     * breaks unparceling.
     */
    public static final Parcelable.Creator<OrderDetailInfoBean> CREATOR = new Parcelable.Creator<OrderDetailInfoBean>() {
        @Override
        public OrderDetailInfoBean createFromParcel(Parcel source) {
            return new OrderDetailInfoBean(source);
        }

        @Override
        public OrderDetailInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Parcel fills them
            // when reading arrays of this type.
            return new OrderDetailInfoBean[size];
        }
    };
}
