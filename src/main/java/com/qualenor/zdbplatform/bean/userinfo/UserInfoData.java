/*
 * Holds one user record as a mutable bean: dozens of text fields plus three nested objects (join
 * info, member grade info and a shop). Each field is exposed only through a get/set pair that
 * reads or writes it directly, with no checks, conversion or defaults. Every field starts as null
 * until its setter runs, and no accessor depends on another, so calls may come in any order.
 * Values that look numeric or boolean, such as page counts, totals, prices and flags, are kept as
 * strings, and any parsing is left to callers.
 */
package com.qualenor.zdbplatform.bean.userinfo;

/**
 * No constructor is declared, so the implicit no-argument one gives an instance whose fields are
 * all null; code that creates the bean reflectively and then fills it through the setters works
 * with that.
 */
public class UserInfoData {

	/**
	 * Nested objects are held by reference, and neither getter nor setter copies them, so a change
	 * a caller makes to the returned object is seen by every other holder of this bean.
	 */
	private JoinInfoBean joinInfo;
	private MemberGradeInfoBean memberGradeInfo;
	/**
	 * All remaining fields are strings, including times, counters and flags, so an empty string
	 * and null stay distinct states that this class never merges.
	 */
	private String add_time;
	private String address;
	private String addresss;
	private String authentication_identity;
	private String authentication_img_url;
	private String authentication_name;
	private String authentication_status;
	private String check_time;
	private String city_ids;
	/**
	 * currentNum, currentPage, pageSize, total and totalPage sit beside the user data, and nothing
	 * here keeps them consistent: a totalPage of "3" with a currentPage of "5" is stored exactly
	 * as given.
	 */
	private String currentNum;
	private String currentPage;
	private String end_time;
	private String grade_is_inuse;
	private String enterprise_credit_code;
	private String enterprise_img_url;
	private String enterprise_name;
	private String has_shop;
	private String identity_no;
	private String image_url;
	private String is_authentication;
	private String is_delete;
	private String is_read;
	private String member_grade_code;
	private String member_grade_desc;
	private String member_grade_id;
	private String member_grade_name;
	private String member_grade_price;
	private String member_grade_type;
	private String oppen_id;
	private String out_meal_discount;
	private String pageSize;
	private String qr_code_url;
	private String rToken;
	private String register_source;
	private String start_time;
	private String status;
	private String total;
	private String totalPage;
	private String unionid;
	private String update_admin;
	private String update_admin_name;
	private String update_end_time;
	private String update_start_time;
	private String update_time;
	private String user_address;
	private String user_age;
	private String user_are_id;
	private String user_are_name;
	private String user_city_id;
	private String user_city_name;
	private String user_gender;
	private String user_id;
	private String user_id_back_url;
	private String user_id_just_url;
	private String user_identity;
	private String user_login_name;
	private String user_login_password;
	private String user_name;
	private String user_phone;
	private String user_phone_city_id;
	private String user_phone_city_name;
	private String user_phone_province_id;
	private String user_phone_province_name;
	private String user_profile;
	private String user_province_id;
	private String user_province_name;
	private String user_remark;
	private String wx_user_image_url;
	private String wx_user_name;
	private String wx_user_phone;
	private String x_oppen_id;
	private String z_number;

	/**
	 * Accessor names repeat the field names with underscores intact, so JavaBeans introspection
	 * drops get or set and lowercases the first letter to get the property name; for example
	 * getHas_shop and setHas_shop give the property has_shop.
	 */
	public String getHas_shop() {
		return has_shop;
	}

	public void setHas_shop(String has_shop) {
		this.has_shop = has_shop;
	}

	/**
	 * These accessors use a field declared further down; Java resolves instance fields regardless
	 * of where they appear in the class body, so the position has no effect on behaviour.
	 */
	public shopBean getShop() {
		return shop;
	}

	public void setShop(shopBean shop) {
		this.shop = shop;
	}

	/**
	 * The type name begins with a lowercase letter and is used as written; like the other nested
	 * objects, this stays null until setShop is called.
	 */
	private shopBean shop;

	/**
	 * The getter keeps the field's lowercase first letter, so stripping get leaves rToken
	 * unchanged as the property name; a getter named getRToken would instead give RToken, because
	 * a name whose first two letters are capitals is left as it is.
	 */
	public String getrToken() {
		return rToken;
	}

	public void setrToken(String rToken) {
		this.rToken = rToken;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	/**
	 * address and addresss are separate fields with their own accessor pairs; setting one never
	 * touches the other, so both may hold different values or one may stay null.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddresss() {
		return addresss;
	}

	public void setAddresss(String addresss) {
		this.addresss = addresss;
	}

	public String getAuthentication_identity() {
		return authentication_identity;
	}

	public void setAuthentication_identity(String authentication_identity) {
		this.authentication_identity = authentication_identity;
	}

	public String getAuthentication_img_url() {
		return authentication_img_url;
	}

	public void setAuthentication_img_url(String authentication_img_url) {
		this.authentication_img_url = authentication_img_url;
	}

	public String getAuthentication_name() {
		return authentication_name;
	}

	public void setAuthentication_name(String authentication_name) {
		this.authentication_name = authentication_name;
	}

	public String getAuthentication_status() {
		return authentication_status;
	}

	public void setAuthentication_status(String authentication_status) {
		this.authentication_status = authentication_status;
	}

	public String getCheck_time() {
		return check_time;
	}

	public void setCheck_time(String check_time) {
		this.check_time = check_time;
	}

	public String getCity_ids() {
		return city_ids;
	}

	public void setCity_ids(String city_ids) {
		this.city_ids = city_ids;
	}

	public String getCurrentNum() {
		return currentNum;
	}

	public void setCurrentNum(String currentNum) {
		this.currentNum = currentNum;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getEnterprise_credit_code() {
		return enterprise_credit_code;
	}

	public void setEnterprise_credit_code(String enterprise_credit_code) {
		this.enterprise_credit_code = enterprise_credit_code;
	}

	public String getEnterprise_img_url() {
		return enterprise_img_url;
	}

	public void setEnterprise_img_url(String enterprise_img_url) {
		this.enterprise_img_url = enterprise_img_url;
	}

	/**
	 * This pair sits between the enterprise accessors, but accessor order does not matter;
	 * grade_is_inuse is also independent of the nested member grade object.
	 */
	public String getGrade_is_inuse() {
		return grade_is_inuse;
	}

	public void setGrade_is_inuse(String grade_is_inuse) {
		this.grade_is_inuse = grade_is_inuse;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	public String getIdentity_no() {
		return identity_no;
	}

	public void setIdentity_no(String identity_no) {
		this.identity_no = identity_no;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getIs_authentication() {
		return is_authentication;
	}

	public void setIs_authentication(String is_authentication) {
		this.is_authentication = is_authentication;
	}

	public String getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	public String getIs_read() {
		return is_read;
	}

	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}

	/**
	 * Returns null if setJoinInfo was never called, so callers must check before reading anything
	 * from the nested bean.
	 */
	public JoinInfoBean getJoinInfo() {
		return joinInfo;
	}

	public void setJoinInfo(JoinInfoBean joinInfo) {
		this.joinInfo = joinInfo;
	}

	/**
	 * The nested member grade object and the flat member_grade_ strings are stored separately;
	 * setting one never updates the other, so the two can disagree.
	 */
	public MemberGradeInfoBean getMemberGradeInfo() {
		return memberGradeInfo;
	}

	public void setMemberGradeInfo(MemberGradeInfoBean memberGradeInfo) {
		this.memberGradeInfo = memberGradeInfo;
	}

	public String getMember_grade_code() {
		return member_grade_code;
	}

	public void setMember_grade_code(String member_grade_code) {
		this.member_grade_code = member_grade_code;
	}

	public String getMember_grade_desc() {
		return member_grade_desc;
	}

	public void setMember_grade_desc(String member_grade_desc) {
		this.member_grade_desc = member_grade_desc;
	}

	public String getMember_grade_id() {
		return member_grade_id;
	}

	public void setMember_grade_id(String member_grade_id) {
		this.member_grade_id = member_grade_id;
	}

	public String getMember_grade_name() {
		return member_grade_name;
	}

	public void setMember_grade_name(String member_grade_name) {
		this.member_grade_name = member_grade_name;
	}

	/**
	 * The price is text, so a value such as "19.90" must be parsed by the caller, and a
	 * non-numeric value is accepted here without any error.
	 */
	public String getMember_grade_price() {
		return member_grade_price;
	}

	public void setMember_grade_price(String member_grade_price) {
		this.member_grade_price = member_grade_price;
	}

	public String getMember_grade_type() {
		return member_grade_type;
	}

	public void setMember_grade_type(String member_grade_type) {
		this.member_grade_type = member_grade_type;
	}

	public String getOppen_id() {
		return oppen_id;
	}

	public void setOppen_id(String oppen_id) {
		this.oppen_id = oppen_id;
	}

	public String getOut_meal_discount() {
		return out_meal_discount;
	}

	public void setOut_meal_discount(String out_meal_discount) {
		this.out_meal_discount = out_meal_discount;
	}

	/**
	 * pageSize is text as well; a caller that computes offsets must parse it, and a null or blank
	 * value reaches that parsing unchanged.
	 */
	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getQr_code_url() {
		return qr_code_url;
	}

	public void setQr_code_url(String qr_code_url) {
		this.qr_code_url = qr_code_url;
	}

	public String getRegister_source() {
		return register_source;
	}

	public void setRegister_source(String register_source) {
		this.register_source = register_source;
	}

	/**
	 * start_time and end_time are set independently, with no check that the start comes before the
	 * end or that either is a valid time.
	 */
	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * total and totalPage are not derived from each other or from pageSize; for example total "45"
	 * with pageSize "10" does not set totalPage to "5" here, and whatever value was set is
	 * returned.
	 */
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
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

	/**
	 * update_start_time and update_end_time form a pair of bounds only by name; neither setter
	 * compares them, so a reversed range is kept as given.
	 */
	public String getUpdate_end_time() {
		return update_end_time;
	}

	public void setUpdate_end_time(String update_end_time) {
		this.update_end_time = update_end_time;
	}

	public String getUpdate_start_time() {
		return update_start_time;
	}

	public void setUpdate_start_time(String update_start_time) {
		this.update_start_time = update_start_time;
	}

	/**
	 * update_time is a separate field from the update range bounds and from add_time and
	 * check_time; each holds only what its own setter received.
	 */
	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getUser_address() {
		return user_address;
	}

	public void setUser_address(String user_address) {
		this.user_address = user_address;
	}

	public String getUser_age() {
		return user_age;
	}

	public void setUser_age(String user_age) {
		this.user_age = user_age;
	}

	/**
	 * user_are_id and user_are_name are used as named; like the city and province pairs, the id
	 * and the name are never checked against each other.
	 */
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

	public String getUser_gender() {
		return user_gender;
	}

	public void setUser_gender(String user_gender) {
		this.user_gender = user_gender;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * user_id_back_url and user_id_just_url are two separate image locations stored as plain text;
	 * neither setter checks the format.
	 */
	public String getUser_id_back_url() {
		return user_id_back_url;
	}

	public void setUser_id_back_url(String user_id_back_url) {
		this.user_id_back_url = user_id_back_url;
	}

	public String getUser_id_just_url() {
		return user_id_just_url;
	}

	public void setUser_id_just_url(String user_id_just_url) {
		this.user_id_just_url = user_id_just_url;
	}

	public String getUser_identity() {
		return user_identity;
	}

	public void setUser_identity(String user_identity) {
		this.user_identity = user_identity;
	}

	public String getUser_login_name() {
		return user_login_name;
	}

	public void setUser_login_name(String user_login_name) {
		this.user_login_name = user_login_name;
	}

	/**
	 * Returns the stored text unchanged; no encoding or transformation is applied on either set or
	 * get.
	 */
	public String getUser_login_password() {
		return user_login_password;
	}

	public void setUser_login_password(String user_login_password) {
		this.user_login_password = user_login_password;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_phone() {
		return user_phone;
	}

	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}

	/**
	 * The user_phone_ city and province fields are separate from user_city_ and user_province_
	 * fields, so a user can carry two different locations at once and this class does not
	 * reconcile them.
	 */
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

	public String getUser_remark() {
		return user_remark;
	}

	public void setUser_remark(String user_remark) {
		this.user_remark = user_remark;
	}

	/**
	 * The wx_user_ fields are kept alongside user_name, user_phone and image_url without any
	 * merging, so reading one never falls back to the other when it is null.
	 */
	public String getWx_user_image_url() {
		return wx_user_image_url;
	}

	public void setWx_user_image_url(String wx_user_image_url) {
		this.wx_user_image_url = wx_user_image_url;
	}

	public String getWx_user_name() {
		return wx_user_name;
	}

	public void setWx_user_name(String wx_user_name) {
		this.wx_user_name = wx_user_name;
	}

	public String getWx_user_phone() {
		return wx_user_phone;
	}

	public void setWx_user_phone(String wx_user_phone) {
		this.wx_user_phone = wx_user_phone;
	}

	/**
	 * x_oppen_id is a field in its own right next to oppen_id and unionid; none of the three
	 * setters affects the others.
	 */
	public String getX_oppen_id() {
		return x_oppen_id;
	}

	public void setX_oppen_id(String x_oppen_id) {
		this.x_oppen_id = x_oppen_id;
	}

	/**
	 * Last accessor pair; like every pair above, it returns exactly the reference the setter last
	 * stored, or null if it was never set.
	 */
	public String getZ_number() {
		return z_number;
	}

	public void setZ_number(String z_number) {
		this.z_number = z_number;
	}
}
