/*
 * Holds one record of ten fields and makes it Parcelable with the same scheme as the other beans
 * here: writeToParcel emits each field in a fixed order, and the Parcel constructor, invoked
 * through CREATOR, reads them back in that order.
 */
package com.qualenor.zdbplatform.bean.order_manage;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstTillBean implements Parcelable {
	private String subtill_id;
	private String till_id;
	private String user_id;
	/**
	 * till_sum is a double, so amounts carry binary floating-point rounding; for instance 0.1 +
	 * 0.2 gives 0.30000000000000004, which matters if sums are added up.
	 */
	private double till_sum;
	private int till_status;
	private int is_delete;
	private int is_have_refund;
	private String add_time;
	private int stages_index;
	private String plan_pay_time;

	public String getSubtill_id() {
		return subtill_id;
	}

	public void setSubtill_id(String subtill_id) {
		this.subtill_id = subtill_id;
	}

	public String getTill_id() {
		return till_id;
	}

	public void setTill_id(String till_id) {
		this.till_id = till_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public double getTill_sum() {
		return till_sum;
	}

	public void setTill_sum(double till_sum) {
		this.till_sum = till_sum;
	}

	public int getTill_status() {
		return till_status;
	}

	public void setTill_status(int till_status) {
		this.till_status = till_status;
	}

	public int getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(int is_delete) {
		this.is_delete = is_delete;
	}

	public int getIs_have_refund() {
		return is_have_refund;
	}

	public void setIs_have_refund(int is_have_refund) {
		this.is_have_refund = is_have_refund;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public int getStages_index() {
		return stages_index;
	}

	public void setStages_index(int stages_index) {
		this.stages_index = stages_index;
	}

	public String getPlan_pay_time() {
		return plan_pay_time;
	}

	public void setPlan_pay_time(String plan_pay_time) {
		this.plan_pay_time = plan_pay_time;
	}

	/**
	 * Returns 0, as no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write sequence is String, String, String, double, int, int, int, String, int, String;
	 * FirstTillBean(Parcel) reads exactly that sequence, and any change to one side must be made
	 * to the other.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.subtill_id);
		dest.writeString(this.till_id);
		dest.writeString(this.user_id);
		dest.writeDouble(this.till_sum);
		dest.writeInt(this.till_status);
		dest.writeInt(this.is_delete);
		dest.writeInt(this.is_have_refund);
		dest.writeString(this.add_time);
		dest.writeInt(this.stages_index);
		dest.writeString(this.plan_pay_time);
	}

	public FirstTillBean() {
	}

	/**
	 * Reads with the matching typed calls; reading the double slot with readInt, for example,
	 * would consume the wrong number of bytes and corrupt every field after it.
	 */
	protected FirstTillBean(Parcel in) {
		this.subtill_id = in.readString();
		this.till_id = in.readString();
		this.user_id = in.readString();
		this.till_sum = in.readDouble();
		this.till_status = in.readInt();
		this.is_delete = in.readInt();
		this.is_have_refund = in.readInt();
		this.add_time = in.readString();
		this.stages_index = in.readInt();
		this.plan_pay_time = in.readString();
	}

	/**
	 * Framework hook that rebuilds a FirstTillBean from a Parcel or allocates an empty array of
	 * the given size.
	 */
	public static final Parcelable.Creator<FirstTillBean> CREATOR = new Parcelable.Creator<FirstTillBean>() {
		@Override
		public FirstTillBean createFromParcel(Parcel source) {
			return new FirstTillBean(source);
		}

		@Override
		public FirstTillBean[] newArray(int size) {
			return new FirstTillBean[size];
		}
	};
}
