/*
 * Holds one credit record as plain mutable state: every field starts null and changes only through
 * its matching setter, with no checks, parsing or derived values. All fields are strings except
 * tj_value, which accepts any object.
 */
package com.qualenor.zdbplatform.bean.credit;

public class CreditBean {

	/**
	 * Times are kept as strings exactly as given; nothing here parses, formats or orders them.
	 */
	private String add_time;
	/**
	 * The ten extend_ fields are independent slots that this class gives no meaning; each has its
	 * own getter and setter.
	 */
	private String extend_eight;
	private String extend_five;
	private String extend_four;
	private String extend_nine;
	private String extend_one;
	private String extend_seven;
	private String extend_six;
	private String extend_ten;
	private String extend_three;
	private String extend_two;
	private String is_delete;
	/**
	 * lead_percent and totalCoe are stored as text, so callers must parse them and handle null or
	 * malformed values themselves.
	 */
	private String lead_percent;
	private String tj_id;
	/**
	 * Declared as Object, so the getter returns whatever was set, and a reader must check or cast
	 * its runtime type before use.
	 */
	private Object tj_value;
	/**
	 * Unlike the other fields, this name is camelCase, and its accessor pair follows it, so bean
	 * introspection sees a property named totalCoe rather than total_coe.
	 */
	private String totalCoe;
	private String update_time;
	private String user_id;

	public String getExtend_two() {
		return extend_two;
	}

	public void setExtend_two(String extend_two) {
		this.extend_two = extend_two;
	}

	public Object getTj_value() {
		return tj_value;
	}

	public void setTj_value(Object tj_value) {
		this.tj_value = tj_value;
	}

	public String getExtend_nine() {
		return extend_nine;
	}

	public void setExtend_nine(String extend_nine) {
		this.extend_nine = extend_nine;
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

	public String getTotalCoe() {
		return totalCoe;
	}

	public void setTotalCoe(String totalCoe) {
		this.totalCoe = totalCoe;
	}

	public String getExtend_three() {
		return extend_three;
	}

	public void setExtend_three(String extend_three) {
		this.extend_three = extend_three;
	}

	public String getExtend_five() {
		return extend_five;
	}

	public void setExtend_five(String extend_five) {
		this.extend_five = extend_five;
	}

	public String getLead_percent() {
		return lead_percent;
	}

	public void setLead_percent(String lead_percent) {
		this.lead_percent = lead_percent;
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

	public String getExtend_four() {
		return extend_four;
	}

	public void setExtend_four(String extend_four) {
		this.extend_four = extend_four;
	}

	public String getExtend_six() {
		return extend_six;
	}

	public void setExtend_six(String extend_six) {
		this.extend_six = extend_six;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getExtend_eight() {
		return extend_eight;
	}

	public void setExtend_eight(String extend_eight) {
		this.extend_eight = extend_eight;
	}

	public String getTj_id() {
		return tj_id;
	}

	public void setTj_id(String tj_id) {
		this.tj_id = tj_id;
	}

}
