/*
 * Carries one application-data record as 51 String fields so it can be passed between Android
 * components inside a Parcel. Callers fill it through the no-arg constructor and the setters, and
 * read it back through the getters. No field is validated, converted or defaulted, so each value
 * stays exactly as set, including null. writeToParcel flattens the fields in one fixed sequence,
 * and CREATOR rebuilds an object through the protected constructor, which reads them back in that
 * same sequence. That shared order is the class's central invariant: the writer and the reader
 * must always change together.
 */
package com.qualenor.zdbplatform.bean.createloan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 申请数据信息bean
 */

public class PlantloanApplyDataBean implements Parcelable {

    /**
     * 申请数据id
     */
    private String apply_data_id;
    /**
     * 申请id
     */
    private String apply_id;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 申请总额度
     */
    private String quota;
    /**
     * 借款期限
     */
    private String term;
    /**
     * 申请类型
     */
    private String apply_type;
    /**
     * 身份证(正面)地址
     */
    private String id_front;
    /**
     * 身份证(正面)信息
     */
    private String id_front_data;
    /**
     * 身份证(反面)地址
     */
    private String id_back;
    /**
     * 身份证(反面)信息
     */
    private String id_back_data;
    /**
     * 自然人 征信报告 地址
     */
    private String rb_person;
    /**
     * 自然人 征信报告信息
     */
    private String rb_person_data;
    /**
     *  法人征信报告  地址
     */
    private String rb_main;
    /**
     *  法人征信报告  信息
     */
    private String rb_main_data;
    /**
     *  企业征信报告  地址
     */
    private String rb_collective;
    /**
     *  企业征信报告  信息
     */
    private String rb_collective_data;
    /**
     *  婚姻证明  地址
     */
    private String marry_certif;
    /**
     *  婚姻证明  信息
     */
    private String marry_certif_data;
    /**
     *  房产证  地址
     */
    private String house_certif;
    /**
     *  房产证  信息
     */
    private String house_certif_data;
    /**
     *  土地承包合同   地址
     */
    private String land_contract_img;
    /**
     *  土地承包合同   信息
     */
    private String land_contract_img_data;
    /**
     *  机动车登记证书   地址
     */
    private String vehicle_regist_certifi;
    /**
     *  机动车登记证书背面  地址
     */
    private String vehicle_regist_certifi_back;
    /**
     *  宅基地证书  地址
     */
    private String homestead_img;
    /**
     *  农机具图片  地址
     */
    private String nongjiju_img;
    /**
     *  收入合同    地址
     */
    private String income_contract;
    /**
     *  收入信用说明    地址
     */
    private String income_credit;
    /**
     *  银行流水    地址
     */
    private String bank_flow;
    /**
     *  支付宝流水    地址
     */
    private String alipay_flow;
    /**
     *  微信流水    地址
     */
    private String tenpay_flow;
    /**
     *  手持身份证    地址
     */
    private String hold_id_img;
    /**
     *  审核状态
     */
    private String check_status;
    /**
     *  是否删除
     */
    private String is_delete;
    /**
     *  其他资料
     */
    private String other_data_img;
    /**
     *  营业执照
     */
    private String enter_licen_img;
    /**
     * Stored and parcelled as a plain string directly after enter_licen_img. It must keep that
     * slot in both writeToParcel and the Parcel constructor, or every later field shifts.
     */
    private String enter_licen_img_data;
    /**
     *  企业简介图片
     */
    private String enter_profile_img;
    /**
     * Parcelled directly after enter_profile_img. Like every field here, a null value survives the
     * round trip because writeString and readString both carry null.
     */
    private String enter_profile_img_data;

    /**
     * The two time fields are raw strings with no date parsing, so whatever format arrives is
     * passed through unchanged. In the parcel they sit after the image fields and before the
     * extend fields.
     */
    private String add_time;
    private String update_time;
    /**
     * The ten extend fields are strings that this class never reads or interprets. They fill the
     * last ten slots of the parcel, so a field added after them must be appended after extend_ten
     * in both the writer and the reader.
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
     * Every accessor below is a direct field read or write with no checks, so null, empty or
     * malformed strings are stored and returned as given.
     */
    public String getApply_data_id() {
        return apply_data_id;
    }

    public void setApply_data_id(String apply_data_id) {
        this.apply_data_id = apply_data_id;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returned as a String rather than a number. Callers that compute with it must parse it
     * themselves and handle null or non-numeric text.
     */
    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    /**
     * Also a String, so any numeric meaning or unit is left to the caller.
     */
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public String getId_front() {
        return id_front;
    }

    public void setId_front(String id_front) {
        this.id_front = id_front;
    }

    public String getId_front_data() {
        return id_front_data;
    }

    public void setId_front_data(String id_front_data) {
        this.id_front_data = id_front_data;
    }

    public String getId_back() {
        return id_back;
    }

    public void setId_back(String id_back) {
        this.id_back = id_back;
    }

    public String getId_back_data() {
        return id_back_data;
    }

    public void setId_back_data(String id_back_data) {
        this.id_back_data = id_back_data;
    }

    public String getRb_person() {
        return rb_person;
    }

    public void setRb_person(String rb_person) {
        this.rb_person = rb_person;
    }

    public String getRb_person_data() {
        return rb_person_data;
    }

    public void setRb_person_data(String rb_person_data) {
        this.rb_person_data = rb_person_data;
    }

    public String getRb_main() {
        return rb_main;
    }

    public void setRb_main(String rb_main) {
        this.rb_main = rb_main;
    }

    public String getRb_main_data() {
        return rb_main_data;
    }

    public void setRb_main_data(String rb_main_data) {
        this.rb_main_data = rb_main_data;
    }

    public String getRb_collective() {
        return rb_collective;
    }

    public void setRb_collective(String rb_collective) {
        this.rb_collective = rb_collective;
    }

    public String getRb_collective_data() {
        return rb_collective_data;
    }

    public void setRb_collective_data(String rb_collective_data) {
        this.rb_collective_data = rb_collective_data;
    }

    public String getMarry_certif() {
        return marry_certif;
    }

    public void setMarry_certif(String marry_certif) {
        this.marry_certif = marry_certif;
    }

    public String getMarry_certif_data() {
        return marry_certif_data;
    }

    public void setMarry_certif_data(String marry_certif_data) {
        this.marry_certif_data = marry_certif_data;
    }

    public String getHouse_certif() {
        return house_certif;
    }

    public void setHouse_certif(String house_certif) {
        this.house_certif = house_certif;
    }

    public String getHouse_certif_data() {
        return house_certif_data;
    }

    public void setHouse_certif_data(String house_certif_data) {
        this.house_certif_data = house_certif_data;
    }

    public String getLand_contract_img() {
        return land_contract_img;
    }

    public void setLand_contract_img(String land_contract_img) {
        this.land_contract_img = land_contract_img;
    }

    public String getLand_contract_img_data() {
        return land_contract_img_data;
    }

    public void setLand_contract_img_data(String land_contract_img_data) {
        this.land_contract_img_data = land_contract_img_data;
    }

    public String getVehicle_regist_certifi() {
        return vehicle_regist_certifi;
    }

    public void setVehicle_regist_certifi(String vehicle_regist_certifi) {
        this.vehicle_regist_certifi = vehicle_regist_certifi;
    }

    public String getVehicle_regist_certifi_back() {
        return vehicle_regist_certifi_back;
    }

    public void setVehicle_regist_certifi_back(String vehicle_regist_certifi_back) {
        this.vehicle_regist_certifi_back = vehicle_regist_certifi_back;
    }

    public String getHomestead_img() {
        return homestead_img;
    }

    public void setHomestead_img(String homestead_img) {
        this.homestead_img = homestead_img;
    }

    public String getNongjiju_img() {
        return nongjiju_img;
    }

    public void setNongjiju_img(String nongjiju_img) {
        this.nongjiju_img = nongjiju_img;
    }

    public String getIncome_contract() {
        return income_contract;
    }

    public void setIncome_contract(String income_contract) {
        this.income_contract = income_contract;
    }

    public String getIncome_credit() {
        return income_credit;
    }

    public void setIncome_credit(String income_credit) {
        this.income_credit = income_credit;
    }

    public String getBank_flow() {
        return bank_flow;
    }

    public void setBank_flow(String bank_flow) {
        this.bank_flow = bank_flow;
    }

    public String getAlipay_flow() {
        return alipay_flow;
    }

    public void setAlipay_flow(String alipay_flow) {
        this.alipay_flow = alipay_flow;
    }

    public String getTenpay_flow() {
        return tenpay_flow;
    }

    public void setTenpay_flow(String tenpay_flow) {
        this.tenpay_flow = tenpay_flow;
    }

    public String getHold_id_img() {
        return hold_id_img;
    }

    public void setHold_id_img(String hold_id_img) {
        this.hold_id_img = hold_id_img;
    }

    /**
     * Held as raw text. This class defines no status values and makes no comparison, so the
     * meaning of each value is decided outside it.
     */
    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    /**
     * A String rather than a boolean, so callers must compare text and treat null as a separate
     * case.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getOther_data_img() {
        return other_data_img;
    }

    public void setOther_data_img(String other_data_img) {
        this.other_data_img = other_data_img;
    }

    public String getEnter_licen_img() {
        return enter_licen_img;
    }

    public void setEnter_licen_img(String enter_licen_img) {
        this.enter_licen_img = enter_licen_img;
    }

    public String getEnter_licen_img_data() {
        return enter_licen_img_data;
    }

    public void setEnter_licen_img_data(String enter_licen_img_data) {
        this.enter_licen_img_data = enter_licen_img_data;
    }

    public String getEnter_profile_img() {
        return enter_profile_img;
    }

    public void setEnter_profile_img(String enter_profile_img) {
        this.enter_profile_img = enter_profile_img;
    }

    public String getEnter_profile_img_data() {
        return enter_profile_img_data;
    }

    public void setEnter_profile_img_data(String enter_profile_img_data) {
        this.enter_profile_img_data = enter_profile_img_data;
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

    /**
     * The extend getters and setters expose these slots unchanged, and no other method here reads
     * them.
     */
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
     * Returns 0 because the parcelled contents are only strings, with no file descriptors or other
     * special objects to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as bare strings one after another, with no names or count, so the reader
     * can only recover them by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader's first readString goes to apply_data_id and its fourth to quota, matching
        // this sequence position by position.
        dest.writeString(this.apply_data_id);
        dest.writeString(this.apply_id);
        dest.writeString(this.user_id);
        dest.writeString(this.quota);
        dest.writeString(this.term);
        dest.writeString(this.apply_type);
        // Where a field has a _data partner, the partner is written right after it, and the
        // constructor reads each pair in that same order.
        dest.writeString(this.id_front);
        dest.writeString(this.id_front_data);
        dest.writeString(this.id_back);
        dest.writeString(this.id_back_data);
        dest.writeString(this.rb_person);
        dest.writeString(this.rb_person_data);
        dest.writeString(this.rb_main);
        dest.writeString(this.rb_main_data);
        dest.writeString(this.rb_collective);
        dest.writeString(this.rb_collective_data);
        dest.writeString(this.marry_certif);
        dest.writeString(this.marry_certif_data);
        dest.writeString(this.house_certif);
        dest.writeString(this.house_certif_data);
        dest.writeString(this.land_contract_img);
        dest.writeString(this.land_contract_img_data);
        dest.writeString(this.vehicle_regist_certifi);
        dest.writeString(this.vehicle_regist_certifi_back);
        dest.writeString(this.homestead_img);
        dest.writeString(this.nongjiju_img);
        dest.writeString(this.income_contract);
        dest.writeString(this.income_credit);
        dest.writeString(this.bank_flow);
        dest.writeString(this.alipay_flow);
        dest.writeString(this.tenpay_flow);
        dest.writeString(this.hold_id_img);
        dest.writeString(this.check_status);
        dest.writeString(this.is_delete);
        dest.writeString(this.other_data_img);
        dest.writeString(this.enter_licen_img);
        dest.writeString(this.enter_licen_img_data);
        dest.writeString(this.enter_profile_img);
        dest.writeString(this.enter_profile_img_data);
        // The timestamps follow the document fields. If a field were written here but not read,
        // the constructor would put that value into add_time and add_time's value into
        // update_time. The shift would continue through extend_ten, with the last string left
        // unread.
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
        // extend_ten is the final slot, so the constructor's last readString must also target
        // extend_ten.
        dest.writeString(this.extend_ten);
    }

    /**
     * A record built this way starts with null in all 51 fields until the setters fill them.
     */
    public PlantloanApplyDataBean() {
    }

    /**
     * Rebuilds an object from a parcel produced by writeToParcel, reading each string back in
     * exactly the writer's order. Because it is protected, code outside the package reaches it
     * through CREATOR or a subclass.
     */
    protected PlantloanApplyDataBean(Parcel in) {
        // The parcel's read position must be at the first string that writeToParcel wrote. Each
        // readString advances that position, so these assignments depend only on their order.
        this.apply_data_id = in.readString();
        this.apply_id = in.readString();
        this.user_id = in.readString();
        this.quota = in.readString();
        this.term = in.readString();
        this.apply_type = in.readString();
        this.id_front = in.readString();
        this.id_front_data = in.readString();
        this.id_back = in.readString();
        this.id_back_data = in.readString();
        this.rb_person = in.readString();
        this.rb_person_data = in.readString();
        this.rb_main = in.readString();
        this.rb_main_data = in.readString();
        this.rb_collective = in.readString();
        this.rb_collective_data = in.readString();
        this.marry_certif = in.readString();
        this.marry_certif_data = in.readString();
        this.house_certif = in.readString();
        this.house_certif_data = in.readString();
        this.land_contract_img = in.readString();
        this.land_contract_img_data = in.readString();
        this.vehicle_regist_certifi = in.readString();
        this.vehicle_regist_certifi_back = in.readString();
        this.homestead_img = in.readString();
        this.nongjiju_img = in.readString();
        this.income_contract = in.readString();
        this.income_credit = in.readString();
        this.bank_flow = in.readString();
        this.alipay_flow = in.readString();
        this.tenpay_flow = in.readString();
        this.hold_id_img = in.readString();
        // A missing or extra read anywhere in this list shifts every later field by one. For
        // example, dropping this read would put the check_status text into is_delete.
        this.check_status = in.readString();
        this.is_delete = in.readString();
        this.other_data_img = in.readString();
        this.enter_licen_img = in.readString();
        this.enter_licen_img_data = in.readString();
        this.enter_profile_img = in.readString();
        this.enter_profile_img_data = in.readString();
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
        // This last read matches the last write. One more read here would consume whatever the
        // parcel holds next.
        this.extend_ten = in.readString();
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR, which the
     * framework calls to unmarshal single instances and arrays of this type.
     */
    public static final Parcelable.Creator<PlantloanApplyDataBean> CREATOR = new Parcelable.Creator<PlantloanApplyDataBean>() {
        @Override
        public PlantloanApplyDataBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so the read order is defined in one place.
            return new PlantloanApplyDataBean(source);
        }

        @Override
        public PlantloanApplyDataBean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null, as the Creator
            // contract expects for array allocation.
            return new PlantloanApplyDataBean[size];
        }
    };
}
