/*
 * Holds one child crop entry of the kind listed under a CropBean parent. It has the same string
 * fields as that parent plus is_bind and isDelete, but no children list, so the tree stops at this
 * level. Every value is stored as text exactly as set, starts null, and is never validated or
 * converted here.
 */
package com.qualenor.zdbplatform.bean.crop;

public class CropBeanItem {
	private String add_time;
	private String crop_name;
	private String currentNum;
	private String currentPage;
	private String data_identification;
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
	/**
	 * isDelete and is_delete are two separate fields with separate accessor pairs. Setting one
	 * leaves the other unchanged, so readers must know which of the two was filled.
	 */
	private String isDelete;
	/**
	 * is_bind exists only on items, not on the parent bean; like the other flags it is free text
	 * with no fixed set of values.
	 */
	private String is_bind;
	private String is_default;
	private String is_delete;
	private String pageSize;
	/**
	 * plant_id, plant_num and plant_type_id are stored independently; nothing ties an item's
	 * values to those of the parent it is listed under.
	 */
	private String plant_id;
	private String plant_num;
	private String plant_type_id;
	/**
	 * The count and page fields repeat those of the parent type but are kept per item and never
	 * synced with the parent or with each other.
	 */
	private String total;
	private String totalPage;
	private String type_desc;
	private String type_parent_id;
	private String type_parent_num;
	private String type_sort;
	private String update_time;

	/**
	 * getIsDelete and getIs_delete differ only in underscore and case, so bean introspection sees
	 * them as two properties, isDelete and is_delete.
	 */
	public String getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public String getPlant_id() {
		return plant_id;
	}

	public void setPlant_id(String plant_id) {
		this.plant_id = plant_id;
	}

	public String getPlant_num() {
		return plant_num;
	}

	public void setPlant_num(String plant_num) {
		this.plant_num = plant_num;
	}

	public String getCrop_name() {
		return crop_name;
	}

	public void setCrop_name(String crop_name) {
		this.crop_name = crop_name;
	}

	public String getExtend_three() {
		return extend_three;
	}

	public void setExtend_three(String extend_three) {
		this.extend_three = extend_three;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getExtend_five() {
		return extend_five;
	}

	public void setExtend_five(String extend_five) {
		this.extend_five = extend_five;
	}

	public String getExtend_seven() {
		return extend_seven;
	}

	public void setExtend_seven(String extend_seven) {
		this.extend_seven = extend_seven;
	}

	/**
	 * As in the parent bean, type_parent_id holds only a value, not a reference to the owning
	 * CropBean.
	 */
	public String getType_parent_id() {
		return type_parent_id;
	}

	public void setType_parent_id(String type_parent_id) {
		this.type_parent_id = type_parent_id;
	}

	public String getExtend_one() {
		return extend_one;
	}

	public void setExtend_one(String extend_one) {
		this.extend_one = extend_one;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getExtend_four() {
		return extend_four;
	}

	public void setExtend_four(String extend_four) {
		this.extend_four = extend_four;
	}

	public String getCurrentNum() {
		return currentNum;
	}

	public void setCurrentNum(String currentNum) {
		this.currentNum = currentNum;
	}

	public String getType_desc() {
		return type_desc;
	}

	public void setType_desc(String type_desc) {
		this.type_desc = type_desc;
	}

	public String getData_identification() {
		return data_identification;
	}

	public void setData_identification(String data_identification) {
		this.data_identification = data_identification;
	}

	public String getPlant_type_id() {
		return plant_type_id;
	}

	public void setPlant_type_id(String plant_type_id) {
		this.plant_type_id = plant_type_id;
	}

	public String getType_parent_num() {
		return type_parent_num;
	}

	public void setType_parent_num(String type_parent_num) {
		this.type_parent_num = type_parent_num;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public String getIs_bind() {
		return is_bind;
	}

	public void setIs_bind(String is_bind) {
		this.is_bind = is_bind;
	}

	public String getExtend_two() {
		return extend_two;
	}

	public void setExtend_two(String extend_two) {
		this.extend_two = extend_two;
	}

	public String getIs_default() {
		return is_default;
	}

	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

	public String getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	public String getExtend_six() {
		return extend_six;
	}

	public void setExtend_six(String extend_six) {
		this.extend_six = extend_six;
	}

	public String getExtend_eight() {
		return extend_eight;
	}

	public void setExtend_eight(String extend_eight) {
		this.extend_eight = extend_eight;
	}

	public String getExtend_ten() {
		return extend_ten;
	}

	public void setExtend_ten(String extend_ten) {
		this.extend_ten = extend_ten;
	}

	public String getExtend_nine() {
		return extend_nine;
	}

	public void setExtend_nine(String extend_nine) {
		this.extend_nine = extend_nine;
	}

	/**
	 * type_sort is text, so ordering by it compares strings, for example "10" before "9", unless
	 * the caller parses it.
	 */
	public String getType_sort() {
		return type_sort;
	}

	public void setType_sort(String type_sort) {
		this.type_sort = type_sort;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Times are strings as given; nothing here parses them or keeps update_time later than
	 * add_time.
	 */
	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

}
