package com.qualenor.zdbplatform.bean.superPartner;

/**
 * 合伙人店铺信息. extend_three is the contact name, extend_four the phone, extend_five the note; the profits are in cents, as text.
 */
public class SuperPartnerBean {

    private String partner_id;
    private String shop_name;
    private String shop_head_img;
    private String detail_addr;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    private String town_id;
    private String town_name;
    private String extend_three;
    private String extend_four;
    private String extend_five;
    private String extend_one;
    private String shop_level;
    private String shop_level_index;
    private String recommend_regist_user_count;
    private String recommend_old_user_count;
    private String recommend_total_user_count;
    private String estimate_profit;
    private String inaccount_profit;
    private String total_profit;

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_head_img() {
        return shop_head_img;
    }

    public void setShop_head_img(String shop_head_img) {
        this.shop_head_img = shop_head_img;
    }

    public String getDetail_addr() {
        return detail_addr;
    }

    public void setDetail_addr(String detail_addr) {
        this.detail_addr = detail_addr;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getTown_id() {
        return town_id;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getShop_level() {
        return shop_level;
    }

    public void setShop_level(String shop_level) {
        this.shop_level = shop_level;
    }

    public String getShop_level_index() {
        return shop_level_index;
    }

    public void setShop_level_index(String shop_level_index) {
        this.shop_level_index = shop_level_index;
    }

    public String getRecommend_regist_user_count() {
        return recommend_regist_user_count;
    }

    public void setRecommend_regist_user_count(String recommend_regist_user_count) {
        this.recommend_regist_user_count = recommend_regist_user_count;
    }

    public String getRecommend_old_user_count() {
        return recommend_old_user_count;
    }

    public void setRecommend_old_user_count(String recommend_old_user_count) {
        this.recommend_old_user_count = recommend_old_user_count;
    }

    public String getRecommend_total_user_count() {
        return recommend_total_user_count;
    }

    public void setRecommend_total_user_count(String recommend_total_user_count) {
        this.recommend_total_user_count = recommend_total_user_count;
    }

    public String getEstimate_profit() {
        return estimate_profit;
    }

    public void setEstimate_profit(String estimate_profit) {
        this.estimate_profit = estimate_profit;
    }

    public String getInaccount_profit() {
        return inaccount_profit;
    }

    public void setInaccount_profit(String inaccount_profit) {
        this.inaccount_profit = inaccount_profit;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }
}
