/*
 * Holds one product record of twenty-six fields, eight int and eighteen String, and makes it
 * Parcelable so it can be flattened into a Parcel and rebuilt. writeToParcel and the
 * NewProductBean(Parcel) constructor walk all fields in one fixed order that matches the
 * declaration order, and CREATOR is the entry point the framework uses to call that constructor.
 */
package com.qualenor.zdbplatform.bean.order_manage;

import android.os.Parcel;
import android.os.Parcelable;

public class NewProductBean implements Parcelable {
	private String product_id;
	/**
	 * product_ismeal and the other int fields read as 0 when never set, while String fields read
	 * as null, so a zero here cannot be told apart from a missing value.
	 */
	private int product_ismeal;
	private String atom_id;
	private String meal_code;
	/**
	 * total_count and product_count are separate ints with no relation enforced between them, and
	 * the setters accept any int, including negatives.
	 */
	private int total_count;
	private int product_count;
	private String type_id;
	private String product_name;
	private String product_cover_image;
	private String product_desc;
	private int product_sort;
	private int product_onshelf;
	private int product_auto_onshelf;
	private String product_onshelf_time;
	private String product_lowshelf_time;
	/**
	 * product_pay_strategy and product_extend are single Strings; any structure inside them is
	 * left to the caller.
	 */
	private String product_pay_strategy;
	private String product_extend;
	private String product_addTime;
	private int product_pay_type;
	private int product_pay_count;
	private String product_pay_first;
	private String product_detail_image;
	private String product_carousel_image;
	private String city_id;
	/**
	 * activitiy_price and original_price are held as text, so comparing them or working out a
	 * difference needs parsing first.
	 */
	private String activitiy_price;
	private String original_price;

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

	public int getProduct_sort() {
		return product_sort;
	}

	public void setProduct_sort(int product_sort) {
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

	public String getProduct_detail_image() {
		return product_detail_image;
	}

	public void setProduct_detail_image(String product_detail_image) {
		this.product_detail_image = product_detail_image;
	}

	public String getProduct_carousel_image() {
		return product_carousel_image;
	}

	public void setProduct_carousel_image(String product_carousel_image) {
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

	/**
	 * Returns 0 since no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The Parcel stores values without names, so the order of these writes is the format: the
	 * first slots are String, int, String, String, int, int, and the constructor below must read
	 * the same types in the same sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.product_id);
		dest.writeInt(this.product_ismeal);
		dest.writeString(this.atom_id);
		dest.writeString(this.meal_code);
		// total_count and product_count go out back to back as two ints, so swapping these two
		// lines alone would silently exchange the values on the receiving side with no error.
		dest.writeInt(this.total_count);
		dest.writeInt(this.product_count);
		dest.writeString(this.type_id);
		dest.writeString(this.product_name);
		dest.writeString(this.product_cover_image);
		dest.writeString(this.product_desc);
		dest.writeInt(this.product_sort);
		dest.writeInt(this.product_onshelf);
		dest.writeInt(this.product_auto_onshelf);
		dest.writeString(this.product_onshelf_time);
		dest.writeString(this.product_lowshelf_time);
		dest.writeString(this.product_pay_strategy);
		dest.writeString(this.product_extend);
		dest.writeString(this.product_addTime);
		// Pay type and pay count are the last ints written; after them come only Strings, six in
		// all, ending with original_price.
		dest.writeInt(this.product_pay_type);
		dest.writeInt(this.product_pay_count);
		dest.writeString(this.product_pay_first);
		dest.writeString(this.product_detail_image);
		dest.writeString(this.product_carousel_image);
		dest.writeString(this.city_id);
		dest.writeString(this.activitiy_price);
		dest.writeString(this.original_price);
	}

	/**
	 * The no-argument constructor leaves all eighteen Strings null and all eight ints at 0.
	 */
	public NewProductBean() {
	}

	/**
	 * Reads each field with the typed call that matches its write; a mismatch such as readString
	 * where writeInt was used would consume the wrong bytes and shift every later field, so a new
	 * field must be added at the same position in both methods.
	 */
	protected NewProductBean(Parcel in) {
		this.product_id = in.readString();
		this.product_ismeal = in.readInt();
		this.atom_id = in.readString();
		this.meal_code = in.readString();
		this.total_count = in.readInt();
		this.product_count = in.readInt();
		this.type_id = in.readString();
		this.product_name = in.readString();
		this.product_cover_image = in.readString();
		this.product_desc = in.readString();
		this.product_sort = in.readInt();
		this.product_onshelf = in.readInt();
		this.product_auto_onshelf = in.readInt();
		this.product_onshelf_time = in.readString();
		this.product_lowshelf_time = in.readString();
		this.product_pay_strategy = in.readString();
		this.product_extend = in.readString();
		this.product_addTime = in.readString();
		this.product_pay_type = in.readInt();
		this.product_pay_count = in.readInt();
		this.product_pay_first = in.readString();
		this.product_detail_image = in.readString();
		this.product_carousel_image = in.readString();
		this.city_id = in.readString();
		this.activitiy_price = in.readString();
		// Reading stops after original_price, the final write, so anything appended to
		// writeToParcel must also be appended here.
		this.original_price = in.readString();
	}

	/**
	 * Framework hook: createFromParcel defers to the protected constructor, and newArray returns
	 * an array of the requested size with every slot null.
	 */
	public static final Parcelable.Creator<NewProductBean> CREATOR = new Parcelable.Creator<NewProductBean>() {
		@Override
		public NewProductBean createFromParcel(Parcel source) {
			return new NewProductBean(source);
		}

		@Override
		public NewProductBean[] newArray(int size) {
			return new NewProductBean[size];
		}
	};
}
