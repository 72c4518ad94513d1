/*
 * Holds one person's profile as a flat bean of String fields covering identity, location, address,
 * image references, audit times and enterprise details. Every field is text with a plain getter
 * and setter, and nothing is parsed or checked. No field is derived from another, so whoever sets
 * related values must keep them in step.
 */
package com.qualenor.zdbplatform.bean.inviteworker;

/*
 *个人中心的师傅信息 
 */
public class UserBaseBean {
	
	private String user_id;
	
	private String user_gender;//性别
	
	/**
	 * user_age is a String, so age rules need parsing first; in String order "9" sorts after "30",
	 * though 9 is smaller.
	 */
	private String user_age;
	
	private String user_profile;
	
	/**
	 * Each place is stored as an id and a name in separate fields. Setting user_province_id does
	 * not update user_province_name, so a changed id paired with an old name still shows the old
	 * place.
	 */
	private String user_province_id;
	
	private String user_province_name;
	
	private String user_city_id;
	
	private String user_city_name;
	
	/**
	 * The area pair keeps the user_are_ spelling in both field and accessor names, so callers must
	 * match it exactly.
	 */
	private String user_are_id;
	
	private String user_are_name;
	
	private String user_address;//地址
	
	private String user_remark;
	
	/**
	 * The two user_id_ image fields, the authentication image field and the enterprise image field
	 * are plain Strings, and no check confirms they hold a reachable address.
	 */
	private String user_id_just_url;//认证图片
	
	private String user_id_back_url;//认证背面
	
	/**
	 * The user_phone_ province and city fields are kept apart from the user_ province and city
	 * fields; the two sets can hold different places, and no code here compares them.
	 */
	private String user_phone_province_id;
	
	private String user_phone_province_name;
	
	private String user_phone_city_id;
	
	private String user_phone_city_name;
	
	/**
	 * add_time and update_time are Strings, so ordering them as text matches time order only when
	 * both use the same fixed-width format.
	 */
	private String add_time;
	
	/**
	 * update_time, update_admin and update_admin_name are never set automatically; a setter call
	 * on another field leaves them unchanged, so callers must update them together.
	 */
	private String update_time;
	
	private String update_admin;
	
	private String update_admin_name;
	
	private String authentication_img_url;
	
	private String authentication_identity;
	
	private String authentication_name;
	
	/**
	 * is_delete is text, so test it with equals rather than ==, since two equal Strings need not
	 * be the same object.
	 */
	private String is_delete;
	
	private String enterprise_img_url;
	
	/**
	 * enterprise_credit_code is stored exactly as given, with no length or format check and no tie
	 * to enterprise_name or enterprise_img_url.
	 */
	private String enterprise_credit_code;
	
	private String enterprise_name;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_gender() {
		return user_gender;
	}

	public void setUser_gender(String user_gender) {
		this.user_gender = user_gender;
	}

	public String getUser_age() {
		return user_age;
	}

	public void setUser_age(String user_age) {
		this.user_age = user_age;
	}

	public String getUser_profile() {
		return user_profile;
	}

	public void setUser_profile(String user_profile) {
		this.user_profile = user_profile;
	}

	public String getUser_province_id() {
		return user_province_id;
	}

	public void setUser_province_id(String user_province_id) {
		this.user_province_id = user_province_id;
	}

	public String getUser_province_name() {
		return user_province_name;
	}

	public void setUser_province_name(String user_province_name) {
		this.user_province_name = user_province_name;
	}

	public String getUser_city_id() {
		return user_city_id;
	}

	public void setUser_city_id(String user_city_id) {
		this.user_city_id = user_city_id;
	}

	public String getUser_city_name() {
		return user_city_name;
	}

	public void setUser_city_name(String user_city_name) {
		this.user_city_name = user_city_name;
	}

	public String getUser_are_id() {
		return user_are_id;
	}

	public void setUser_are_id(String user_are_id) {
		this.user_are_id = user_are_id;
	}

	public String getUser_are_name() {
		return user_are_name;
	}

	public void setUser_are_name(String user_are_name) {
		this.user_are_name = user_are_name;
	}

	public String getUser_address() {
		return user_address;
	}

	public void setUser_address(String user_address) {
		this.user_address = user_address;
	}

	public String getUser_remark() {
		return user_remark;
	}

	public void setUser_remark(String user_remark) {
		this.user_remark = user_remark;
	}

	public String getUser_id_just_url() {
		return user_id_just_url;
	}

	public void setUser_id_just_url(String user_id_just_url) {
		this.user_id_just_url = user_id_just_url;
	}

	public String getUser_id_back_url() {
		return user_id_back_url;
	}

	public void setUser_id_back_url(String user_id_back_url) {
		this.user_id_back_url = user_id_back_url;
	}

	public String getUser_phone_province_id() {
		return user_phone_province_id;
	}

	public void setUser_phone_province_id(String user_phone_province_id) {
		this.user_phone_province_id = user_phone_province_id;
	}

	public String getUser_phone_province_name() {
		return user_phone_province_name;
	}

	public void setUser_phone_province_name(String user_phone_province_name) {
		this.user_phone_province_name = user_phone_province_name;
	}

	public String getUser_phone_city_id() {
		return user_phone_city_id;
	}

	public void setUser_phone_city_id(String user_phone_city_id) {
		this.user_phone_city_id = user_phone_city_id;
	}

	public String getUser_phone_city_name() {
		return user_phone_city_name;
	}

	public void setUser_phone_city_name(String user_phone_city_name) {
		this.user_phone_city_name = user_phone_city_name;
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

	public String getUpdate_admin() {
		return update_admin;
	}

	public void setUpdate_admin(String update_admin) {
		this.update_admin = update_admin;
	}

	public String getUpdate_admin_name() {
		return update_admin_name;
	}

	public void setUpdate_admin_name(String update_admin_name) {
		this.update_admin_name = update_admin_name;
	}

	public String getAuthentication_img_url() {
		return authentication_img_url;
	}

	public void setAuthentication_img_url(String authentication_img_url) {
		this.authentication_img_url = authentication_img_url;
	}

	public String getAuthentication_identity() {
		return authentication_identity;
	}

	public void setAuthentication_identity(String authentication_identity) {
		this.authentication_identity = authentication_identity;
	}

	public String getAuthentication_name() {
		return authentication_name;
	}

	public void setAuthentication_name(String authentication_name) {
		this.authentication_name = authentication_name;
	}

	public String getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	public String getEnterprise_img_url() {
		return enterprise_img_url;
	}

	public void setEnterprise_img_url(String enterprise_img_url) {
		this.enterprise_img_url = enterprise_img_url;
	}

	public String getEnterprise_credit_code() {
		return enterprise_credit_code;
	}

	public void setEnterprise_credit_code(String enterprise_credit_code) {
		this.enterprise_credit_code = enterprise_credit_code;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}
}
