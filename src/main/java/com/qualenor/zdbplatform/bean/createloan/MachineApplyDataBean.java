/*
 * Holds one application record as fifty string fields, each with a getter and setter, and lets
 * Android flatten it into a Parcel and rebuild it. writeToParcel writes the fields one after
 * another, and the Parcel constructor reads them back in exactly that order. CREATOR is the hook
 * that Android, and the readParcelable call in MachineApplyDataList, use to rebuild an instance
 * from that stream. No field is parsed or validated, so numbers, times and flags pass through as
 * whatever text, or null, was set.
 */
package com.qualenor.zdbplatform.bean.createloan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * equals and hashCode are not overridden, so two beans with identical field values are still
 * different objects to a HashMap or a contains check.
 */
public class MachineApplyDataBean implements Parcelable{

    /**
     * Every field is null until its setter runs or the Parcel constructor fills it, and no getter
     * replaces null with a default.
     */
    private String apply_data_id;
    private String apply_id;
    private String user_id;
    /**
     * quota and term are stored as text even when they hold numbers; callers must convert them and
     * cope with null or non-numeric values.
     */
    private String quota;
    private String term;
    private String apply_type;
    /**
     * From here through land_contract_img_data the fields come in pairs, a base field followed by
     * one with a _data suffix, and the Parcel layout keeps each pair adjacent in that same order.
     */
    private String id_front;
    private String id_front_data;
    private String id_back;
    private String id_back_data;
    private String rb_person;
    private String rb_person_data;
    private String rb_main;
    private String rb_main_data;
    private String rb_collective;
    private String rb_collective_data;
    private String marry_certif;
    private String marry_certif_data;
    private String house_certif;
    private String house_certif_data;
    private String land_contract_img;
    private String land_contract_img_data;
    /**
     * The nine fields from here through hold_id_img have no _data partner.
     */
    private String vehicle_regist_certifi;
    private String homestead_img;
    private String nongjiju_img;
    private String income_contract;
    private String income_credit;
    private String bank_flow;
    private String alipay_flow;
    private String tenpay_flow;
    private String hold_id_img;
    /**
     * check_status and is_delete are strings, so any test against a status value must use equals
     * rather than ==, and must allow for null.
     */
    private String check_status;
    private String is_delete;
    private String other_data_img;
    /**
     * A second group of base/_data pairs begins here, after other_data_img, and follows the same
     * base-then-data order as the first group.
     */
    private String enter_licen_img;
    private String enter_licen_img_data;
    private String enter_profile_img;
    private String enter_profile_img_data;
    /**
     * add_time and update_time carry no enforced format, so sorting or comparing them by time
     * requires parsing them first.
     */
    private String add_time;
    private String update_time;
    /**
     * The ten extend_ fields are treated like every other field: each has its own accessor pair
     * and its own slot at the end of the Parcel layout.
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
     * Every accessor below is a direct field read or write with no copying, trimming or null
     * check, so a setter can clear a field by passing null.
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

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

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

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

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
     * Returning 0 declares that the flattened form holds no file descriptors; every field is a
     * String, so there is nothing else to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, so the only link between a value and its field is the
     * position of its write. The Parcel constructor must read in exactly this order. For example,
     * if a field were written between quota (position 4) and term (position 5) but not read there,
     * term would receive the new value and every later field would shift by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Positions 1 to 6 are the identifying and request fields. writeString accepts null, and
        // readString returns it as null, so unset fields survive the round trip as null rather
        // than as empty text.
        dest.writeString(this.apply_data_id);
        dest.writeString(this.apply_id);
        dest.writeString(this.user_id);
        dest.writeString(this.quota);
        dest.writeString(this.term);
        dest.writeString(this.apply_type);
        // Positions 7 to 22 hold the eight base/_data pairs, each base field written immediately
        // before its _data partner.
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
        // Positions 23 to 31 hold the nine unpaired fields, followed by check_status and is_delete
        // at positions 32 and 33.
        dest.writeString(this.vehicle_regist_certifi);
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
        // Position 34 is other_data_img; positions 35 to 38 hold the two enter_ pairs, and
        // add_time and update_time follow at 39 and 40.
        dest.writeString(this.other_data_img);
        dest.writeString(this.enter_licen_img);
        dest.writeString(this.enter_licen_img_data);
        dest.writeString(this.enter_profile_img);
        dest.writeString(this.enter_profile_img_data);
        dest.writeString(this.add_time);
        dest.writeString(this.update_time);
        // Positions 41 to 50: the extend_ fields in numeric order, so extend_ten is the last
        // string in the stream.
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
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is stated explicitly to keep new MachineApplyDataBean() available; the new instance has
     * every field null.
     */
    public MachineApplyDataBean() {
    }

    /**
     * Protected, so only CREATOR, subclasses and classes in this package can call it. The Parcel's
     * read position must be at the first string that writeToParcel wrote for this object.
     */
    protected MachineApplyDataBean(Parcel in) {
        // Consumes exactly fifty strings, mirroring writeToParcel position by position; adding,
        // removing or reordering a field here without the same change in writeToParcel misassigns
        // every field after the change.
        this.apply_data_id = in.readString();
        this.apply_id = in.readString();
        this.user_id = in.readString();
        this.quota = in.readString();
        this.term = in.readString();
        this.apply_type = in.readString();
        // Positions 7 to 22: the base/_data pairs, read in the same base-then-data order in which
        // they were written.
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
        // Positions 23 to 40: the unpaired fields, the status fields, other_data_img, the enter_
        // pairs and the two time fields.
        this.vehicle_regist_certifi = in.readString();
        this.homestead_img = in.readString();
        this.nongjiju_img = in.readString();
        this.income_contract = in.readString();
        this.income_credit = in.readString();
        this.bank_flow = in.readString();
        this.alipay_flow = in.readString();
        this.tenpay_flow = in.readString();
        this.hold_id_img = in.readString();
        this.check_status = in.readString();
        this.is_delete = in.readString();
        this.other_data_img = in.readString();
        this.enter_licen_img = in.readString();
        this.enter_licen_img_data = in.readString();
        this.enter_profile_img = in.readString();
        this.enter_profile_img_data = in.readString();
        this.add_time = in.readString();
        this.update_time = in.readString();
        // Positions 41 to 50: the extend_ fields, the last data this object contributes to the
        // Parcel.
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
     * Android looks up a public static field with exactly this name to rebuild the object.
     * MachineApplyDataList passes this class's loader to readParcelable so that this lookup can
     * succeed.
     */
    public static final Parcelable.Creator<MachineApplyDataBean> CREATOR = new Parcelable.Creator<MachineApplyDataBean>() {
        @Override
        public MachineApplyDataBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which advances the read position of source past
            // this object's fifty strings.
            return new MachineApplyDataBean(source);
        }

        @Override
        public MachineApplyDataBean[] newArray(int size) {
            // Returns an array of nulls of the requested size; Parcel uses it when reading typed
            // arrays of this class.
            return new MachineApplyDataBean[size];
        }
    };
}
