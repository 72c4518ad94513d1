/*
 * Groups one product detail reply: its activity, its product, an atom list, a list of browse
 * entries, a new-user flag and the code and info strings. Each setter stores the given reference
 * as is and each getter returns that same reference, so a list obtained from a getter and then
 * changed by a caller changes the list this object holds.
 */
package com.qualenor.zdbplatform.bean.productdetail;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailList {

    private ActivityBean activity;
    /**
     * code and info are plain strings; nothing in this class checks them before the other fields
     * are read.
     */
    private String code;
    private ProductDetailBean product;
    /**
     * Package-private, unlike the other fields, so classes in this package can set it without
     * calling the setter.
     */
    String is_new_user;//是否是新用户
    private List<BrowseUserCaches> browseUserCaches;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and callers
     * receive that concrete type from the getter.
     */
    private ArrayList<AtomBean> atomList;
    private String info;

    public String getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(String is_new_user) {
        this.is_new_user = is_new_user;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ProductDetailBean getProduct() {
        return product;
    }

    public void setProduct(ProductDetailBean product) {
        this.product = product;
    }

    public List<BrowseUserCaches> getBrowseUserCaches() {
        return browseUserCaches;
    }

    public void setBrowseUserCaches(List<BrowseUserCaches> browseUserCaches) {
        this.browseUserCaches = browseUserCaches;
    }

    public ArrayList<AtomBean> getAtomList() {
        return atomList;
    }

    public void setAtomList(ArrayList<AtomBean> atomList) {
        this.atomList = atomList;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
