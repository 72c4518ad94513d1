/*
 * Holds one loan application's submitted materials as a flat set of String fields, with one getter
 * and setter per field and no other logic. Values go in and come out unchanged: nothing is parsed,
 * trimmed, validated or cross-checked, so null, empty or malformed text passes through as given.
 * Many document fields have a companion field ending in _data, but the pairs are independent and
 * no method keeps them in step. Because accessor names keep the underscores (getApply_data_id, for
 * example), JavaBeans introspection reports properties spelled exactly like the fields.
 */
package com.qualenor.zdbplatform.bean.loanbean;

/**
 * No constructor is declared and no field has an initializer, so a new instance starts with every
 * field null and is built up one setter call at a time. Nothing here enforces which fields must be
 * set before the object is used.
 */
public class PlantloanApplyDataBean  {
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
	 * 额度档次
	 */
	private String quota;
	/**
	 * 申请期限
	 */
	private String term;
	/**
	 * 申请用途
	 */
	private String apply_type;
	/**
	 * 申请人身份证正面
	 */
	private String id_front;
	/**
	 * 申请人身份证正面数据
	 */
	private String id_front_data;
	/**
	 * 申请人身份证反面
	 */
	private String id_back;
	/**
	 * 申请人身份证反面数据
	 */
	private String id_back_data;
	/**
	 * 经营人房产证
	 */
	private String rb_person;
	/**
	 * 经营人房产证数据
	 */
	private String rb_person_data;
	/**
	 * 经营主体房产证
	 */
	private String rb_main;
	/**
	 * 经营主体房产证数据
	 */
	private String rb_main_data;
	/**
	 * 集体经济合同之集体经济租约、居住证
	 */
	private String rb_collective;
	/**
	 * 集体经济合同之集体经济租约、居住证数据
	 */
	private String rb_collective_data;
	/**
	 * 结婚证及户口本
	 */
	private String marry_certif;
	/**
	 * 结婚证及户口本数据
	 */
	private String marry_certif_data;
	/**
	 * 房产证
	 */
	private String house_certif;
	/**
	 * 房产证数据
	 */
	private String house_certif_data;
	/**
	 * 土地合同照片
	 */
	private String land_contract_img;
	/**
	 * 土地合同照片数据
	 */
	private String land_contract_img_data;
	/**
	 * 汽车行驶证正面
	 */
	private String vehicle_regist_certifi;
	/**
	 * 汽车行驶证反面
	 */
	private String vehicle_regist_certifi_back;
	/**
	 * 宅基地证
	 */
	private String homestead_img;
	/**
	 * 农机具证
	 */
	private String nongjiju_img;
	/**
	 * 养殖合同
	 */
	private String income_contract;
	/**
	 * 收入信用情况证明
	 */
	private String income_credit;
	/**
	 * 银行流水
	 */
	private String bank_flow;
	/**
	 * 支付宝流水
	 */
	private String alipay_flow;
	/**
	 * 财付通流水
	 */
	private String tenpay_flow;
	/**
	 * 证件合影照片
	 */
	private String hold_id_img;
	/**
	 * 审核状态
	 */
	private String check_status;
	/**
	 * 是否删除
	 */
	private String is_delete;

	/**
	 * Under JavaBeans naming this pair exposes a property named apply_data_id, the same spelling
	 * as the field. Renaming the field and its accessors changes that property name, so code that
	 * matches properties by name would stop finding it.
	 */
	public String getApply_data_id() {
		return apply_data_id;
	}

	public void setApply_data_id(String apply_data_id) {
		this.apply_data_id = apply_data_id;
	}

	/**
	 * The application id and user id are kept as opaque strings. Nothing checks that they are
	 * non-empty or that they refer to an existing record.
	 */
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
	 * Quota and term are stored as text, not numbers. After setQuota("3"), getQuota() returns "3",
	 * and any comparison or arithmetic needs the caller to parse it, for example with
	 * Integer.parseInt. An unparseable value is accepted here without complaint.
	 */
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

	/**
	 * The _data field is separate from id_front. Setting one never clears or updates the other, so
	 * a caller that replaces the image reference must also replace the data string or the two will
	 * disagree.
	 */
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

	/**
	 * The rb_ accessors follow the same scheme: a base value plus a _data companion, each assigned
	 * separately. The same holds for rb_main and rb_collective below.
	 */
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

	/**
	 * The vehicle certificate front and back have no _data companions. Each is a single string,
	 * and nothing checks that both sides are present together.
	 */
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

	/**
	 * Homestead, nongjiju, income contract and income credit are also single strings with no
	 * companion field.
	 */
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

	/**
	 * The bank, Alipay and Tenpay flow fields are independent. Setting one leaves the others
	 * unchanged, and any of them may stay null.
	 */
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
	 * The review status is free text. The setter accepts any value, in any order, with no check on
	 * which status may follow which.
	 */
	public String getCheck_status() {
		return check_status;
	}

	public void setCheck_status(String check_status) {
		this.check_status = check_status;
	}

	/**
	 * Deletion is a String flag, not a boolean. Setting it has no effect on the other fields, so
	 * every getter still returns its stored value whatever this flag holds.
	 */
	public String getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	/**
	 * This field is declared further down in the class. Java allows a method to use a field
	 * declared later, so the position of the declarations does not affect behaviour.
	 */
	public String getOther_data_img() {
		return other_data_img;
	}

	public void setOther_data_img(String other_data_img) {
		this.other_data_img = other_data_img;
	}

	/**
	 * The enterprise licence and profile accessors repeat the base-plus-_data pattern, and each
	 * half is set independently.
	 */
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

	/**
	 * The add and update times are plain strings. They are never filled in automatically, and
	 * changing another field does not touch update_time, so the caller must set both itself.
	 */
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
	 * The ten extend_ fields are generic string slots. This class gives them no meaning or format;
	 * each is read and written exactly as given.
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

	/**
	 * This is the last accessor. Like the others, it stores the argument as given, including null.
	 */
	public void setExtend_ten(String extend_ten) {
		this.extend_ten = extend_ten;
	}

	/**
	 * 其他数据
	 */
	private String other_data_img;
	/**
	 * 企业营业执照
	 */
	private String enter_licen_img;
	/**
	 * 企业营业执照数据
	 */
	private String enter_licen_img_data;
	/**
	 * 企业简介
	 */
	private String enter_profile_img;
	/**
	 * 企业简介数据
	 */
	private String enter_profile_img_data;
	/**
	 * 添加时间
	 */
	private String add_time;
	/**
	 * 修改时间
	 */
	private String update_time;
	/**
	 * 预留1
	 */
	private String extend_one;
	/**
	 * 预留2
	 */
	private String extend_two;
	/**
	 * 预留3
	 */
	private String extend_three;
	/**
	 * 预留4
	 */
	private String extend_four;
	/**
	 * 预留5
	 */
	private String extend_five;
	/**
	 * 预留6
	 */
	private String extend_six;
	/**
	 * 预留7
	 */
	private String extend_seven;
	/**
	 * 预留8
	 */
	private String extend_eight;
	/**
	 * 预留9
	 */
	private String extend_nine;
	/**
	 * 预留10
	 */
	private String extend_ten;
}
