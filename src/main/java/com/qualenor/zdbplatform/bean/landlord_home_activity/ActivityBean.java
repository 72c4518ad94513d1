/*
 * Carries fourteen String values about an activity and its sharing details, and lets Android pass
 * them between components as a Parcelable. The getters and setters only read and assign the
 * fields. writeToParcel writes every field into a Parcel in declaration order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * methods form one contract. The public no-argument constructor leaves every field null until a
 * setter runs.
 */
package com.qualenor.zdbplatform.bean.landlord_home_activity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityBean implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through CREATOR, so it must stay public, static,
     * final and keep this exact name. createFromParcel hands the Parcel to the protected
     * constructor. newArray only allocates an array of the requested size, with every slot null.
     */
    public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };

    /**
     * Every field is a String, including the ids, the times and countPrize, so any numeric or date
     * meaning has to be parsed by the caller.
     */
    private String activity_img;
    private String activity_id;
    private String share_code;
    private String type_id;
    private String share_id;
    private String update_time;
    private String share_url;
    private String detail_img;
    private String share_desc;
    private String countPrize;
    private String add_time;
    private String share_img;
    private String activity_extend;
    private String share_title;

    public String getActivity_img() {
        return activity_img;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getCountPrize() {
        return countPrize;
    }

    public void setCountPrize(String countPrize) {
        this.countPrize = countPrize;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getActivity_extend() {
        return activity_extend;
    }

    public void setActivity_extend(String activity_extend) {
        this.activity_extend = activity_extend;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    /**
     * Returns 0 because only strings are written, so there are no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fourteen fields one string each, in a fixed sequence. A null field is written as
     * a null string and comes back null. A Parcel keeps no field names, only position, so this
     * sequence must match the reads in the Parcel constructor exactly. For example, swapping only
     * the share_id and update_time writes would make the reader put the update time into share_id
     * and the share id into update_time, with no error raised.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activity_img);
        dest.writeString(this.activity_id);
        dest.writeString(this.share_code);
        dest.writeString(this.type_id);
        dest.writeString(this.share_id);
        dest.writeString(this.update_time);
        dest.writeString(this.share_url);
        dest.writeString(this.detail_img);
        dest.writeString(this.share_desc);
        dest.writeString(this.countPrize);
        dest.writeString(this.add_time);
        dest.writeString(this.share_img);
        dest.writeString(this.activity_extend);
        dest.writeString(this.share_title);
    }

    /**
     * Kept alongside the Parcel constructor so callers can still build an empty instance and fill
     * it through the setters.
     */
    public ActivityBean() {
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. Adding a field means
     * inserting one write and one read at the same position in both methods.
     */
    protected ActivityBean(Parcel in) {
        this.activity_img = in.readString();
        this.activity_id = in.readString();
        this.share_code = in.readString();
        this.type_id = in.readString();
        this.share_id = in.readString();
        this.update_time = in.readString();
        this.share_url = in.readString();
        this.detail_img = in.readString();
        this.share_desc = in.readString();
        this.countPrize = in.readString();
        this.add_time = in.readString();
        this.share_img = in.readString();
        this.activity_extend = in.readString();
        this.share_title = in.readString();
    }
}
