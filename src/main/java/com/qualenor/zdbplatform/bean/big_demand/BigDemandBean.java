/*
 * Holds one demand listing as flat text. It records where the demand is (province, city and area
 * ids with names, address, land coordinate and images) and what it asks for (name, details,
 * category, machine and task counts, price, deposit, cycle, start and end times). It also keeps
 * money and payment state, review, status and visibility flags, and text for sharing the listing.
 * Each field is a private String with a plain getter and setter, with no checks, conversions or
 * links between fields. Any rule between fields, such as counts adding up, is left to the code
 * that fills or reads the object.
 */
package com.qualenor.zdbplatform.bean.big_demand;

public class BigDemandBean {



	/**
	 * Fields are declared in alphabetical order while the accessors follow another order; only the
	 * names matter. Every field, including times, counts and money amounts, is a String that
	 * starts as null, and nothing here converts or validates it.
	 */
	private String add_time;
	private String category_id;
	private String check_time;
	private String check_user_id;
	private String deman_details;
	/**
	 * Location comes as parallel id and name pairs for area, city and province; the class does not
	 * keep each id matched to its name, so a caller that changes one should set the other too.
	 */
	private String demand_address;
	private String demand_area_id;
	private String demand_area_name;
	private String demand_city_id;
	private String demand_city_name;
	private String demand_id;
	private String demand_img;
	private String demand_name;
	private String demand_provence_id;
	private String demand_provence_name;
	private String demand_sub_name;
	/**
	 * Money amounts such as ensure_money, task_deposit and task_price are text; parse them, for
	 * example with BigDecimal, before arithmetic, since adding the strings "10" and "5"
	 * concatenates to "105".
	 */
	private String ensure_money;
	/**
	 * hasCount, needCount and totalCount are camelCase while the rest are snake_case, and their
	 * accessors keep that spelling, so property names mix both styles. As strings they compare by
	 * character: "9".compareTo("10") is positive, so a numeric check needs Integer.parseInt first,
	 * which throws NumberFormatException on null or non-digit text.
	 */
	private String hasCount;
	/**
	 * The is_ fields hold flags as text; the class fixes no set of allowed values, so callers must
	 * agree on them and treat null as unset.
	 */
	private String is_authentication;
	private String is_delete;
	private String is_demand_type;
	private String is_money;
	private String is_phone;
	private String is_top;
	/**
	 * land_coordinate is a single string, so splitting it into parts and checking its layout is
	 * left to the reader.
	 */
	private String land_coordinate;
	private String land_img_url;
	private String land_remark;
	private String machine_num;
	private String needCount;
	private String pay_status;
	private String payment_type;
	/**
	 * read_number is a counter held as text; incrementing it means parsing, adding one and storing
	 * the result back as a String, so "41" becomes "42".
	 */
	private String read_number;
	private String release_type;
	private String release_user_id;
	private String remarks;
	private String share_content;
	private String share_img_url;
	private String share_title;
	private String special_remark;
	private String status;
	private String task_block_num;
	private String task_cycle;
	private String task_deposit;
	/**
	 * Start and end times are separate strings, with no check that the start comes first or that
	 * either parses as a date.
	 */
	private String task_end_time;
	private String task_num;
	private String task_price;
	private String task_start_time;
	private String totalCount;
	private String traffic_condition;
	private String update_time;
	private String z_number;
	/**
	 * Each getter returns its field unchanged and each setter overwrites it with the argument,
	 * null included, so the object holds no earlier values.
	 */
	public String getMachine_num() {
		return machine_num;
	}
	public void setMachine_num(String machine_num) {
		this.machine_num = machine_num;
	}
	public String getDemand_city_id() {
		return demand_city_id;
	}
	public void setDemand_city_id(String demand_city_id) {
		this.demand_city_id = demand_city_id;
	}
	public String getTask_start_time() {
		return task_start_time;
	}
	public void setTask_start_time(String task_start_time) {
		this.task_start_time = task_start_time;
	}
	public String getLand_remark() {
		return land_remark;
	}
	public void setLand_remark(String land_remark) {
		this.land_remark = land_remark;
	}
	public String getLand_coordinate() {
		return land_coordinate;
	}
	public void setLand_coordinate(String land_coordinate) {
		this.land_coordinate = land_coordinate;
	}
	public String getIs_demand_type() {
		return is_demand_type;
	}
	public void setIs_demand_type(String is_demand_type) {
		this.is_demand_type = is_demand_type;
	}
	public String getRelease_user_id() {
		return release_user_id;
	}
	public void setRelease_user_id(String release_user_id) {
		this.release_user_id = release_user_id;
	}
	public String getEnsure_money() {
		return ensure_money;
	}
	public void setEnsure_money(String ensure_money) {
		this.ensure_money = ensure_money;
	}
	public String getShare_title() {
		return share_title;
	}
	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}
	public String getDemand_area_id() {
		return demand_area_id;
	}
	public void setDemand_area_id(String demand_area_id) {
		this.demand_area_id = demand_area_id;
	}
	public String getShare_content() {
		return share_content;
	}
	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}
	/**
	 * status stands apart from pay_status and is_delete; changing one leaves the others as they
	 * were.
	 */
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getNeedCount() {
		return needCount;
	}
	public void setNeedCount(String needCount) {
		this.needCount = needCount;
	}
	public String getIs_authentication() {
		return is_authentication;
	}
	public void setIs_authentication(String is_authentication) {
		this.is_authentication = is_authentication;
	}
	public String getCategory_id() {
		return category_id;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public String getRelease_type() {
		return release_type;
	}
	public void setRelease_type(String release_type) {
		this.release_type = release_type;
	}
	public String getHasCount() {
		return hasCount;
	}
	public void setHasCount(String hasCount) {
		this.hasCount = hasCount;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public String getDemand_sub_name() {
		return demand_sub_name;
	}
	public void setDemand_sub_name(String demand_sub_name) {
		this.demand_sub_name = demand_sub_name;
	}
	public String getIs_top() {
		return is_top;
	}
	public void setIs_top(String is_top) {
		this.is_top = is_top;
	}
	public String getDemand_img() {
		return demand_img;
	}
	public void setDemand_img(String demand_img) {
		this.demand_img = demand_img;
	}
	public String getCheck_user_id() {
		return check_user_id;
	}
	public void setCheck_user_id(String check_user_id) {
		this.check_user_id = check_user_id;
	}
	public String getDemand_id() {
		return demand_id;
	}
	public void setDemand_id(String demand_id) {
		this.demand_id = demand_id;
	}
	public String getRead_number() {
		return read_number;
	}
	public void setRead_number(String read_number) {
		this.read_number = read_number;
	}
	public String getTask_price() {
		return task_price;
	}
	public void setTask_price(String task_price) {
		this.task_price = task_price;
	}
	public String getIs_delete() {
		return is_delete;
	}
	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getSpecial_remark() {
		return special_remark;
	}
	public void setSpecial_remark(String special_remark) {
		this.special_remark = special_remark;
	}
	public String getLand_img_url() {
		return land_img_url;
	}
	public void setLand_img_url(String land_img_url) {
		this.land_img_url = land_img_url;
	}
	/**
	 * pay_status and payment_type are separate fields, so a record can carry a payment type while
	 * its pay status is still null.
	 */
	public String getPay_status() {
		return pay_status;
	}
	public void setPay_status(String pay_status) {
		this.pay_status = pay_status;
	}
	public String getDemand_provence_name() {
		return demand_provence_name;
	}
	public void setDemand_provence_name(String demand_provence_name) {
		this.demand_provence_name = demand_provence_name;
	}
	public String getTask_cycle() {
		return task_cycle;
	}
	public void setTask_cycle(String task_cycle) {
		this.task_cycle = task_cycle;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	public String getTask_num() {
		return task_num;
	}
	public void setTask_num(String task_num) {
		this.task_num = task_num;
	}
	public String getTask_deposit() {
		return task_deposit;
	}
	public void setTask_deposit(String task_deposit) {
		this.task_deposit = task_deposit;
	}
	/**
	 * z_number shares its name with the field in AsyncUserBean, but nothing here links the two
	 * objects.
	 */
	public String getZ_number() {
		return z_number;
	}
	public void setZ_number(String z_number) {
		this.z_number = z_number;
	}
	public String getIs_phone() {
		return is_phone;
	}
	public void setIs_phone(String is_phone) {
		this.is_phone = is_phone;
	}
	public String getShare_img_url() {
		return share_img_url;
	}
	public void setShare_img_url(String share_img_url) {
		this.share_img_url = share_img_url;
	}
	public String getDemand_city_name() {
		return demand_city_name;
	}
	public void setDemand_city_name(String demand_city_name) {
		this.demand_city_name = demand_city_name;
	}
	public String getDemand_provence_id() {
		return demand_provence_id;
	}
	public void setDemand_provence_id(String demand_provence_id) {
		this.demand_provence_id = demand_provence_id;
	}
	public String getIs_money() {
		return is_money;
	}
	public void setIs_money(String is_money) {
		this.is_money = is_money;
	}
	public String getDemand_address() {
		return demand_address;
	}
	public void setDemand_address(String demand_address) {
		this.demand_address = demand_address;
	}
	public String getCheck_time() {
		return check_time;
	}
	public void setCheck_time(String check_time) {
		this.check_time = check_time;
	}
	public String getDeman_details() {
		return deman_details;
	}
	public void setDeman_details(String deman_details) {
		this.deman_details = deman_details;
	}
	public String getDemand_area_name() {
		return demand_area_name;
	}
	public void setDemand_area_name(String demand_area_name) {
		this.demand_area_name = demand_area_name;
	}
	public String getTraffic_condition() {
		return traffic_condition;
	}
	public void setTraffic_condition(String traffic_condition) {
		this.traffic_condition = traffic_condition;
	}
	public String getTask_end_time() {
		return task_end_time;
	}
	public void setTask_end_time(String task_end_time) {
		this.task_end_time = task_end_time;
	}
	public String getTask_block_num() {
		return task_block_num;
	}
	public void setTask_block_num(String task_block_num) {
		this.task_block_num = task_block_num;
	}
	public String getAdd_time() {
		return add_time;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public String getDemand_name() {
		return demand_name;
	}
	public void setDemand_name(String demand_name) {
		this.demand_name = demand_name;
	}
	public String getPayment_type() {
		return payment_type;
	}
	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}
}
