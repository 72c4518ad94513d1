/*
 * Holds the data of one video item as plain fields, nearly all of them String, plus one nested
 * VideoProductInfoBean. Values arrive through the setters or from a Parcel, and leave through the
 * getters. writeToParcel flattens every field in a fixed sequence, and the protected Parcel
 * constructor reads them back in exactly that sequence. CREATOR is the entry point Android uses to
 * rebuild single items and arrays from a Parcel. A new field must go at the same position in both
 * writeToParcel and the Parcel constructor, or every value after it lands in the wrong field.
 */
package com.qualenor.zdbplatform.bean.videobean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nothing here is computed or checked, so callers get back exactly what was set or read from the
 * Parcel, including null.
 */
public class
VideoItemBean implements Parcelable {

    /**
     * Values such as total, topic_join_num, topic_zan_num and currentPage are kept as String, so
     * any arithmetic on them needs parsing by the caller, which must also handle null or
     * non-numeric text.
     */
    private String total;
    private String publish_user;
    private String publish_image_url;
    private String topic_join_num;
    private String topic_share_desc;
    private String user_identity;
    private String currentNum;
    private String topic_title;
    private String topic_imgs;
    private String publish_user_name;
    private String topic_share_img;
    private String topic_type;
    private String path;
    private String topic_id;
    private String is_follow;
    /**
     * pageSize, currentPage and totalPage are stored on each item rather than on a containing
     * list, so every item carries its own copy of these values.
     */
    private String pageSize;
    private String already_zan;
    private String publish_authentication_status;
    private String is_coupon;
    private String user_profile;
    private String topic_content;
    private String publish_time;
    private String extend_ten;
    private String extend_one;
    private String topic_answer_number;
    private String extend_six;
    private String topic_source;
    private String topic_zan_num;
    private String publish_addr;
    private String currentPage;
    private String is_has_vote;
    private String totalPage;
    private String jindou_grant_status;
    /**
     * This is the only field that is not a String, and it is written as a nested Parcelable, so
     * VideoProductInfoBean must implement Parcelable for writeParcelable to accept it.
     */
    private VideoProductInfoBean productInfo;
    private String source_img_url;
    private String totalBrowserCopunt;

    public String getTotalBrowserCopunt() {
        return totalBrowserCopunt;
    }

    public void setTotalBrowserCopunt(String totalBrowserCopunt) {
        this.totalBrowserCopunt = totalBrowserCopunt;
    }

    public String getSource_img_url() {
        return source_img_url;
    }

    public void setSource_img_url(String source_img_url) {
        this.source_img_url = source_img_url;
    }

    public String getJindou_grant_status() {
        return jindou_grant_status;
    }

    public void setJindou_grant_status(String jindou_grant_status) {
        this.jindou_grant_status = jindou_grant_status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPublish_user() {
        return publish_user;
    }

    public void setPublish_user(String publish_user) {
        this.publish_user = publish_user;
    }

    public String getPublish_image_url() {
        return publish_image_url;
    }

    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
    }

    public String getTopic_join_num() {
        return topic_join_num;
    }

    public void setTopic_join_num(String topic_join_num) {
        this.topic_join_num = topic_join_num;
    }

    public String getTopic_share_desc() {
        return topic_share_desc;
    }

    public void setTopic_share_desc(String topic_share_desc) {
        this.topic_share_desc = topic_share_desc;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTopic_imgs() {
        return topic_imgs;
    }

    public void setTopic_imgs(String topic_imgs) {
        this.topic_imgs = topic_imgs;
    }

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }

    public String getTopic_share_img() {
        return topic_share_img;
    }

    public void setTopic_share_img(String topic_share_img) {
        this.topic_share_img = topic_share_img;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
    }

    public String getPublish_authentication_status() {
        return publish_authentication_status;
    }

    public void setPublish_authentication_status(String publish_authentication_status) {
        this.publish_authentication_status = publish_authentication_status;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getTopic_answer_number() {
        return topic_answer_number;
    }

    public void setTopic_answer_number(String topic_answer_number) {
        this.topic_answer_number = topic_answer_number;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getTopic_source() {
        return topic_source;
    }

    public void setTopic_source(String topic_source) {
        this.topic_source = topic_source;
    }

    public String getTopic_zan_num() {
        return topic_zan_num;
    }

    public void setTopic_zan_num(String topic_zan_num) {
        this.topic_zan_num = topic_zan_num;
    }

    public String getPublish_addr() {
        return publish_addr;
    }

    public void setPublish_addr(String publish_addr) {
        this.publish_addr = publish_addr;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getIs_has_vote() {
        return is_has_vote;
    }

    public void setIs_has_vote(String is_has_vote) {
        this.is_has_vote = is_has_vote;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public VideoProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(VideoProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Leaves every field null until the setters fill it in; the Parcel constructor below is the
     * other way to build an instance.
     */
    public VideoItemBean() {
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * The sequence of writes here is the only record of which value belongs to which field,
     * because a Parcel stores values by position and not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so a field that was never set
        // comes back as null rather than as an empty string.
        dest.writeString(this.total);
        dest.writeString(this.publish_user);
        dest.writeString(this.publish_image_url);
        dest.writeString(this.topic_join_num);
        dest.writeString(this.topic_share_desc);
        dest.writeString(this.user_identity);
        dest.writeString(this.currentNum);
        dest.writeString(this.topic_title);
        dest.writeString(this.topic_imgs);
        dest.writeString(this.publish_user_name);
        dest.writeString(this.topic_share_img);
        dest.writeString(this.topic_type);
        dest.writeString(this.path);
        dest.writeString(this.topic_id);
        dest.writeString(this.is_follow);
        dest.writeString(this.pageSize);
        dest.writeString(this.already_zan);
        dest.writeString(this.publish_authentication_status);
        dest.writeString(this.is_coupon);
        dest.writeString(this.user_profile);
        dest.writeString(this.topic_content);
        dest.writeString(this.publish_time);
        dest.writeString(this.extend_ten);
        dest.writeString(this.extend_one);
        dest.writeString(this.topic_answer_number);
        dest.writeString(this.extend_six);
        dest.writeString(this.topic_source);
        dest.writeString(this.topic_zan_num);
        dest.writeString(this.publish_addr);
        dest.writeString(this.currentPage);
        dest.writeString(this.is_has_vote);
        dest.writeString(this.totalPage);
        dest.writeString(this.jindou_grant_status);
        // writeParcelable records the class name before the contents, or a null marker when
        // productInfo is null, and it passes flags down to the nested object.
        dest.writeParcelable(this.productInfo, flags);
        // These two strings come after the nested product object, so the reader must consume
        // productInfo completely before it can reach them.
        dest.writeString(this.source_img_url);
        dest.writeString(this.totalBrowserCopunt);
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them. For example, if total and
     * publish_user were swapped on one side only, each would receive the other's value, and no
     * error would be raised because both are strings.
     */
    protected VideoItemBean(Parcel in) {

        // Each readString call advances the Parcel's read position, so the assignment for a field
        // depends on every read above it.
        this.total = in.readString();
        this.publish_user = in.readString();
        this.publish_image_url = in.readString();
        this.topic_join_num = in.readString();
        this.topic_share_desc = in.readString();
        this.user_identity = in.readString();
        this.currentNum = in.readString();
        this.topic_title = in.readString();
        this.topic_imgs = in.readString();
        this.publish_user_name = in.readString();
        this.topic_share_img = in.readString();
        this.topic_type = in.readString();
        this.path = in.readString();
        this.topic_id = in.readString();
        this.is_follow = in.readString();
        this.pageSize = in.readString();
        this.already_zan = in.readString();
        this.publish_authentication_status = in.readString();
        this.is_coupon = in.readString();
        this.user_profile = in.readString();
        this.topic_content = in.readString();
        this.publish_time = in.readString();
        this.extend_ten = in.readString();
        this.extend_one = in.readString();
        this.topic_answer_number = in.readString();
        this.extend_six = in.readString();
        this.topic_source = in.readString();
        this.topic_zan_num = in.readString();
        this.publish_addr = in.readString();
        this.currentPage = in.readString();
        this.is_has_vote = in.readString();
        this.totalPage = in.readString();
        this.jindou_grant_status = in.readString();
        // The class loader lets readParcelable resolve the class name stored by writeParcelable,
        // and the call yields null if productInfo was written as null.
        this.productInfo = in.readParcelable(VideoProductInfoBean.class.getClassLoader());
        this.source_img_url = in.readString();
        this.totalBrowserCopunt = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR on a Parcelable class; without it,
     * reading a VideoItemBean from a Parcel fails.
     */
    public static final Parcelable.Creator<VideoItemBean> CREATOR = new Parcelable.Creator<VideoItemBean>() {
        @Override
        public VideoItemBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which keeps all field reading in one place.
            return new VideoItemBean(source);
        }

        @Override
        public VideoItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which Android fills in
            // when it reads an array of items.
            return new VideoItemBean[size];
        }
    };
}
