/*
 * Carries one product record as a mutable bean: fields are filled one by one through setters, read
 * back through getters, and printed by toString for inspection. Nothing is derived or validated,
 * and each accessor only copies a reference or primitive. Numbers that arrive as text, such as the
 * two prices, stay String, while counts and flags are int. Three fields are typed Object, so they
 * accept a value of any type.
 */
package com.qualenor.zdbplatform.bean.indexproductlist;

/*
 *产品列表 
 */
public class ProductListBean {
	
	/**
	 * String fields left unset stay null, and toString still wraps them in quotes, printing
	 * product_id='null' as if it were literal text.
	 */
	private String product_id;
	
	/**
	 * An int field that is never set starts at 0, so a 0 here cannot be told apart from a record
	 * that carried no value.
	 */
	private int product_ismeal;
	
	private String atom_id;
	
	private String meal_code;
	
	/**
	 * total_count and product_count are separate ints, and neither setter touches the other, so
	 * any relation between them is up to the caller.
	 */
	private int total_count;
	
	private int product_count;
	
	private String type_id;//产品种类
	
	private String product_name;//产品名称
	
	private String product_cover_image;//封面图
	
	private String product_desc;//描述
	
	/**
	 * Declared as Object, so the getter hands back whatever was stored; callers must check the
	 * runtime type before casting, or a ClassCastException follows.
	 */
	private Object product_sort;//排序
	
	private int product_onshelf;//产品上下架
	
	private int product_auto_onshelf;//是否自动上下架
	
	/**
	 * Both shelf times are Strings that this class never parses, so ordering or comparing them
	 * depends on the format the text arrives in.
	 */
	private String product_onshelf_time;//产品上架时间
	
	private String product_lowshelf_time;//下架时间
	
	private String product_pay_strategy;//支付策略
	
	/**
	 * product_extend is held as raw text rather than as a ProductExtend object, and this class
	 * does not interpret any structure inside it.
	 */
	private String product_extend;//扩展信息
	
	private String product_addTime;//添加时间
	
	private int product_pay_type;//支付方式
	
	private int product_pay_count;
	
	private String product_pay_first;
	
	/**
	 * The detail and carousel image values are Object, and toString prints them through their own
	 * toString; if a List is stored, it prints its elements in brackets.
	 */
	private Object product_detail_image;
	
	private Object product_carousel_image;
	
	private String city_id;
	
	/**
	 * Prices are text, so a discount needs both parsed first: original "20.00" and activity
	 * "15.00" give a difference of 5.00. Parsing a null or empty value fails.
	 */
	private String activitiy_price;
	
	private String original_price;
	
	private String activity_extend;

	/**
	 * activity_extend has accessors but is left out of toString, so printed output does not show
	 * it.
	 */
	public String getActivity_extend() {
		return activity_extend;
	}

	public void setActivity_extend(String activity_extend) {
		this.activity_extend = activity_extend;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public int getProduct_ismeal() {
		return product_ismeal;
	}

	public void setProduct_ismeal(int product_ismeal) {
		this.product_ismeal = product_ismeal;
	}

	public String getAtom_id() {
		return atom_id;
	}

	public void setAtom_id(String atom_id) {
		this.atom_id = atom_id;
	}

	public String getMeal_code() {
		return meal_code;
	}

	public void setMeal_code(String meal_code) {
		this.meal_code = meal_code;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

	public int getProduct_count() {
		return product_count;
	}

	public void setProduct_count(int product_count) {
		this.product_count = product_count;
	}

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getProduct_cover_image() {
		return product_cover_image;
	}

	public void setProduct_cover_image(String product_cover_image) {
		this.product_cover_image = product_cover_image;
	}

	public String getProduct_desc() {
		return product_desc;
	}

	public void setProduct_desc(String product_desc) {
		this.product_desc = product_desc;
	}

	public Object getProduct_sort() {
		return product_sort;
	}

	public void setProduct_sort(Object product_sort) {
		this.product_sort = product_sort;
	}

	public int getProduct_onshelf() {
		return product_onshelf;
	}

	public void setProduct_onshelf(int product_onshelf) {
		this.product_onshelf = product_onshelf;
	}

	public int getProduct_auto_onshelf() {
		return product_auto_onshelf;
	}

	public void setProduct_auto_onshelf(int product_auto_onshelf) {
		this.product_auto_onshelf = product_auto_onshelf;
	}

	public String getProduct_onshelf_time() {
		return product_onshelf_time;
	}

	public void setProduct_onshelf_time(String product_onshelf_time) {
		this.product_onshelf_time = product_onshelf_time;
	}

	public String getProduct_lowshelf_time() {
		return product_lowshelf_time;
	}

	public void setProduct_lowshelf_time(String product_lowshelf_time) {
		this.product_lowshelf_time = product_lowshelf_time;
	}

	public String getProduct_pay_strategy() {
		return product_pay_strategy;
	}

	public void setProduct_pay_strategy(String product_pay_strategy) {
		this.product_pay_strategy = product_pay_strategy;
	}

	public String getProduct_extend() {
		return product_extend;
	}

	public void setProduct_extend(String product_extend) {
		this.product_extend = product_extend;
	}

	public String getProduct_addTime() {
		return product_addTime;
	}

	public void setProduct_addTime(String product_addTime) {
		this.product_addTime = product_addTime;
	}

	public int getProduct_pay_type() {
		return product_pay_type;
	}

	public void setProduct_pay_type(int product_pay_type) {
		this.product_pay_type = product_pay_type;
	}

	public int getProduct_pay_count() {
		return product_pay_count;
	}

	public void setProduct_pay_count(int product_pay_count) {
		this.product_pay_count = product_pay_count;
	}

	public String getProduct_pay_first() {
		return product_pay_first;
	}

	public void setProduct_pay_first(String product_pay_first) {
		this.product_pay_first = product_pay_first;
	}

	public Object getProduct_detail_image() {
		return product_detail_image;
	}

	public void setProduct_detail_image(Object product_detail_image) {
		this.product_detail_image = product_detail_image;
	}

	public Object getProduct_carousel_image() {
		return product_carousel_image;
	}

	public void setProduct_carousel_image(Object product_carousel_image) {
		this.product_carousel_image = product_carousel_image;
	}

	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getActivitiy_price() {
		return activitiy_price;
	}

	public void setActivitiy_price(String activitiy_price) {
		this.activitiy_price = activitiy_price;
	}

	public String getOriginal_price() {
		return original_price;
	}

	public void setOriginal_price(String original_price) {
		this.original_price = original_price;
	}

	@Override
	public String toString() {
		// Builds a one-line text of every field except activity_extend. String fields are wrapped
		// in single quotes, while int and Object fields print bare. For product_id "P1" and
		// product_ismeal 0, the text starts ProductListBean{product_id='P1', product_ismeal=0.
		return "ProductListBean{" +
				"product_id='" + product_id + '\'' +
				", product_ismeal=" + product_ismeal +
				", atom_id='" + atom_id + '\'' +
				", meal_code='" + meal_code + '\'' +
				", total_count=" + total_count +
				", product_count=" + product_count +
				", type_id='" + type_id + '\'' +
				", product_name='" + product_name + '\'' +
				", product_cover_image='" + product_cover_image + '\'' +
				", product_desc='" + product_desc + '\'' +
				", product_sort=" + product_sort +
				", product_onshelf=" + product_onshelf +
				", product_auto_onshelf=" + product_auto_onshelf +
				", product_onshelf_time='" + product_onshelf_time + '\'' +
				", product_lowshelf_time='" + product_lowshelf_time + '\'' +
				", product_pay_strategy='" + product_pay_strategy + '\'' +
				", product_extend='" + product_extend + '\'' +
				", product_addTime='" + product_addTime + '\'' +
				", product_pay_type=" + product_pay_type +
				", product_pay_count=" + product_pay_count +
				", product_pay_first='" + product_pay_first + '\'' +
				", product_detail_image=" + product_detail_image +
				", product_carousel_image=" + product_carousel_image +
				", city_id='" + city_id + '\'' +
				", activitiy_price='" + activitiy_price + '\'' +
				", original_price='" + original_price + '\'' +
				'}';
	}
}
