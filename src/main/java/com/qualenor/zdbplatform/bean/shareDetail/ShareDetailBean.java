/*
 * Carries share-detail data as flat text fields plus one list with a wildcard element type,
 * reached only through plain getters and setters with no validation or conversion. ShareDetail
 * holds one instance in its content field. Every field starts as null, and each getter returns
 * exactly what its setter last stored.
 */
package com.qualenor.zdbplatform.bean.shareDetail;

import java.util.List;

public class ShareDetailBean {
    private String share_img;

    /**
     * add_time and update_time are raw strings with no format enforced here, so ordering or
     * comparing them as times needs parsing by the caller.
     */
    private String add_time;

    private String share_desc;

    private String share_url;

    private String detail_img;

    private String update_time;

    private String share_id;

    private String type_id;

    /**
     * shareNo and browseNo use camelCase while most fields use snake_case, and any name-based
     * mapping sees each field name exactly as written, so renaming a field changes that name.
     */
    private String shareNo;

    private String browseNo;

    private String share_title;

    /**
     * Typed as String, not as the ActivityExtend class in this package, so no nested object is
     * built here and any conversion happens outside this class.
     */
    private String activity_extend;

    /**
     * With the List<?> wildcard, callers can read elements only as Object and cannot add anything
     * but null without casting the list.
     */
    private List<?> browseUserCaches;

    private String activity_id;

    /**
     * countPrize, countCollage and countJoin are text, so any arithmetic needs parsing first, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String countPrize;

    private String countCollage;

    private String countJoin;

    private String share_code;

    private String activity_img;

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

    public String getCountJoin() {
        return countJoin;
    }

    public void setCountJoin(String countJoin) {
        this.countJoin = countJoin;
    }

    public String getCountCollage() {
        return countCollage;
    }

    public void setCountCollage(String countCollage) {
        this.countCollage = countCollage;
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

    public String getShareNo() {
        return shareNo;
    }

    public void setShareNo(String shareNo) {
        this.shareNo = shareNo;
    }

    public String getBrowseNo() {
        return browseNo;
    }

    public void setBrowseNo(String browseNo) {
        this.browseNo = browseNo;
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
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * bean.
     */
    public List<?> getBrowseUserCaches() {
        return browseUserCaches;
    }

    public void setBrowseUserCaches(List<?> browseUserCaches) {
        this.browseUserCaches = browseUserCaches;
    }
}
