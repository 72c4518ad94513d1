/*
 * Holds one list item's fields and makes them Parcelable, so the item, including its nested
 * OrderDetailInfoBean, can be flattened into a Parcel and rebuilt. writeToParcel and the Parcel
 * constructor walk the fifteen fields in one fixed order, and CREATOR is what the Android
 * framework calls to run that constructor.
 */
package com.qualenor.zdbplatform.bean.order_manage;

import android.os.Parcel;
import android.os.Parcelable;

public class AtomListBean implements Parcelable {
	private String atom_id;
	private String atom_number;
	/**
	 * atom_type and atom_count are int, so an unset value reads as 0 rather than null; every other
	 * field except orderDetailInfo is a String.
	 */
	private int atom_type;
	private String atom_name;
	private String atom_cost_price;
	private String atom_market_price;
	private String atom_unit_price;
	private String atom_image;
	private String atom_desc;
	private String atom_extend;
	private int atom_count;
	private String atom_addTime;
	private String info1;
	private String info2;
	private OrderDetailInfoBean orderDetailInfo;

	public String getAtom_id() {
		return atom_id;
	}

	public void setAtom_id(String atom_id) {
		this.atom_id = atom_id;
	}

	public String getAtom_number() {
		return atom_number;
	}

	public void setAtom_number(String atom_number) {
		this.atom_number = atom_number;
	}

	public int getAtom_type() {
		return atom_type;
	}

	public void setAtom_type(int atom_type) {
		this.atom_type = atom_type;
	}

	public String getAtom_name() {
		return atom_name;
	}

	public void setAtom_name(String atom_name) {
		this.atom_name = atom_name;
	}

	public String getAtom_cost_price() {
		return atom_cost_price;
	}

	public void setAtom_cost_price(String atom_cost_price) {
		this.atom_cost_price = atom_cost_price;
	}

	public String getAtom_market_price() {
		return atom_market_price;
	}

	public void setAtom_market_price(String atom_market_price) {
		this.atom_market_price = atom_market_price;
	}

	public String getAtom_unit_price() {
		return atom_unit_price;
	}

	public void setAtom_unit_price(String atom_unit_price) {
		this.atom_unit_price = atom_unit_price;
	}

	public String getAtom_image() {
		return atom_image;
	}

	public void setAtom_image(String atom_image) {
		this.atom_image = atom_image;
	}

	public String getAtom_desc() {
		return atom_desc;
	}

	public void setAtom_desc(String atom_desc) {
		this.atom_desc = atom_desc;
	}

	public String getAtom_extend() {
		return atom_extend;
	}

	public void setAtom_extend(String atom_extend) {
		this.atom_extend = atom_extend;
	}

	public int getAtom_count() {
		return atom_count;
	}

	public void setAtom_count(int atom_count) {
		this.atom_count = atom_count;
	}

	public String getAtom_addTime() {
		return atom_addTime;
	}

	public void setAtom_addTime(String atom_addTime) {
		this.atom_addTime = atom_addTime;
	}

	public String getInfo1() {
		return info1;
	}

	public void setInfo1(String info1) {
		this.info1 = info1;
	}

	public String getInfo2() {
		return info2;
	}

	public void setInfo2(String info2) {
		this.info2 = info2;
	}

	public OrderDetailInfoBean getOrderDetailInfo() {
		return orderDetailInfo;
	}

	public void setOrderDetailInfo(OrderDetailInfoBean orderDetailInfo) {
		this.orderDetailInfo = orderDetailInfo;
	}

	/**
	 * Returns 0 because no field holds a file descriptor needing special marshalling.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field in declaration order; the Parcel carries no names, so
	 * AtomListBean(Parcel) must read the same types in the same sequence, and inserting or
	 * reordering a field here without matching it there shifts every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.atom_id);
		dest.writeString(this.atom_number);
		dest.writeInt(this.atom_type);
		dest.writeString(this.atom_name);
		dest.writeString(this.atom_cost_price);
		dest.writeString(this.atom_market_price);
		dest.writeString(this.atom_unit_price);
		dest.writeString(this.atom_image);
		dest.writeString(this.atom_desc);
		dest.writeString(this.atom_extend);
		dest.writeInt(this.atom_count);
		dest.writeString(this.atom_addTime);
		dest.writeString(this.info1);
		dest.writeString(this.info2);
		// writeParcelable records the nested object's class name before its data, or a null
		// marker, and passes flags on so the nested object sees the same write flags.
		dest.writeParcelable(this.orderDetailInfo, flags);
	}

	public AtomListBean() {
	}

	/**
	 * Mirrors writeToParcel: the two readInt calls sit at the third and eleventh positions,
	 * exactly where writeInt was used.
	 */
	protected AtomListBean(Parcel in) {
		this.atom_id = in.readString();
		this.atom_number = in.readString();
		this.atom_type = in.readInt();
		this.atom_name = in.readString();
		this.atom_cost_price = in.readString();
		this.atom_market_price = in.readString();
		this.atom_unit_price = in.readString();
		this.atom_image = in.readString();
		this.atom_desc = in.readString();
		this.atom_extend = in.readString();
		this.atom_count = in.readInt();
		this.atom_addTime = in.readString();
		this.info1 = in.readString();
		this.info2 = in.readString();
		// The class loader of OrderDetailInfoBean is passed so the nested class named in the
		// Parcel can be found; a null marker yields a null orderDetailInfo.
		this.orderDetailInfo = in.readParcelable(OrderDetailInfoBean.class.getClassLoader());
	}

	/**
	 * Used by the framework to rebuild instances from a Parcel and to size typed arrays; newArray
	 * only allocates, leaving every slot null.
	 */
	public static final Parcelable.Creator<AtomListBean> CREATOR = new Parcelable.Creator<AtomListBean>() {
		@Override
		public AtomListBean createFromParcel(Parcel source) {
			return new AtomListBean(source);
		}

		@Override
		public AtomListBean[] newArray(int size) {
			return new AtomListBean[size];
		}
	};
}
