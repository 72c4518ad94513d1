/*
 * Carries one recommendation visit record as seventeen String fields, with paging values mixed in,
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens the fields
 * into a Parcel one string after another, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same sequence. A Parcel holds no field names, so those two lists are the
 * contract and must keep the same length and order. Outside parceling the class is a plain getter
 * and setter holder with no checks.
 */
package com.qualenor.zdbplatform.bean.qrcoderecommand;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeRecommandItem  implements Parcelable {

    /**
     * Declaration order here does not matter for parceling; only the sequence in writeToParcel and
     * in the Parcel constructor does.
     */
    private String total;
    private String recommend_extend_two;
    private String recommend_record_id;
    private String pageSize;
    private String currentNum;
    private String visit_user_id;
    private String recommend_extend_four;
    private String recommend_extend_one;
    private String recommend_id;
    private String recommend_extend_three;
    private String recommend_user_id;
    /**
     * A flag kept as text with no boolean conversion, so the caller interprets it; null means it
     * was never set.
     */
    private String is_effictive;
    private String recommend_extend_five;
    private String currentPage;
    private String totalPage;
    private String visit_time;
    private String recommend_extend_six;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRecommend_extend_two() {
        return recommend_extend_two;
    }

    public void setRecommend_extend_two(String recommend_extend_two) {
        this.recommend_extend_two = recommend_extend_two;
    }

    public String getRecommend_record_id() {
        return recommend_record_id;
    }

    public void setRecommend_record_id(String recommend_record_id) {
        this.recommend_record_id = recommend_record_id;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getVisit_user_id() {
        return visit_user_id;
    }

    public void setVisit_user_id(String visit_user_id) {
        this.visit_user_id = visit_user_id;
    }

    public String getRecommend_extend_four() {
        return recommend_extend_four;
    }

    public void setRecommend_extend_four(String recommend_extend_four) {
        this.recommend_extend_four = recommend_extend_four;
    }

    public String getRecommend_extend_one() {
        return recommend_extend_one;
    }

    public void setRecommend_extend_one(String recommend_extend_one) {
        this.recommend_extend_one = recommend_extend_one;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getRecommend_extend_three() {
        return recommend_extend_three;
    }

    public void setRecommend_extend_three(String recommend_extend_three) {
        this.recommend_extend_three = recommend_extend_three;
    }

    public String getRecommend_user_id() {
        return recommend_user_id;
    }

    public void setRecommend_user_id(String recommend_user_id) {
        this.recommend_user_id = recommend_user_id;
    }

    public String getIs_effictive() {
        return is_effictive;
    }

    public void setIs_effictive(String is_effictive) {
        this.is_effictive = is_effictive;
    }

    public String getRecommend_extend_five() {
        return recommend_extend_five;
    }

    public void setRecommend_extend_five(String recommend_extend_five) {
        this.recommend_extend_five = recommend_extend_five;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public String getRecommend_extend_six() {
        return recommend_extend_six;
    }

    public void setRecommend_extend_six(String recommend_extend_six) {
        this.recommend_extend_six = recommend_extend_six;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which fits because
     * only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all seventeen fields with writeString, which also accepts null, so unset fields come
     * back as null; flags is ignored. Adding a field means adding a write here and a read at the
     * matching position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.recommend_extend_two);
        dest.writeString(this.recommend_record_id);
        dest.writeString(this.pageSize);
        dest.writeString(this.currentNum);
        dest.writeString(this.visit_user_id);
        dest.writeString(this.recommend_extend_four);
        dest.writeString(this.recommend_extend_one);
        dest.writeString(this.recommend_id);
        dest.writeString(this.recommend_extend_three);
        dest.writeString(this.recommend_user_id);
        dest.writeString(this.is_effictive);
        dest.writeString(this.recommend_extend_five);
        dest.writeString(this.currentPage);
        dest.writeString(this.totalPage);
        dest.writeString(this.visit_time);
        dest.writeString(this.recommend_extend_six);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this keeps
     * plain construction possible; all fields start null.
     */
    public QRCodeRecommandItem() {
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them. If a write were inserted after
     * total without a matching read here, that value would land in recommend_extend_two, every
     * later field would shift by one, and the last string would be left unread.
     */
    protected QRCodeRecommandItem(Parcel in) {
        this.total = in.readString();
        this.recommend_extend_two = in.readString();
        this.recommend_record_id = in.readString();
        this.pageSize = in.readString();
        this.currentNum = in.readString();
        this.visit_user_id = in.readString();
        this.recommend_extend_four = in.readString();
        this.recommend_extend_one = in.readString();
        this.recommend_id = in.readString();
        this.recommend_extend_three = in.readString();
        this.recommend_user_id = in.readString();
        this.is_effictive = in.readString();
        this.recommend_extend_five = in.readString();
        this.currentPage = in.readString();
        this.totalPage = in.readString();
        this.visit_time = in.readString();
        this.recommend_extend_six = in.readString();
    }

    /**
     * Android finds this public static field by name when rebuilding the object; without it,
     * reading a QRCodeRecommandItem from a Parcel fails.
     */
    public static final Parcelable.Creator<QRCodeRecommandItem> CREATOR = new Parcelable.Creator<QRCodeRecommandItem>() {
        @Override
        public QRCodeRecommandItem createFromParcel(Parcel source) {
            return new QRCodeRecommandItem(source);
        }

        // Returns an array of the requested size whose slots are all null, used when a typed array
        // is read back.
        @Override
        public QRCodeRecommandItem[] newArray(int size) {
            return new QRCodeRecommandItem[size];
        }
    };
}
