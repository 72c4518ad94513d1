/*
 * Gathers what a product page needs in one mutable holder: the core product, shop, parameter list,
 * detail image, video data and several price strings. Each accessor reads or replaces one field
 * with no checks or conversions, so prices stay text and every field is null until set. Nested
 * objects and the list are held by reference, not copied.
 */
package com.qualenor.zdbplatform.ui.shop.bean.shopProduct;

import com.qualenor.zdbplatform.ui.shop.bean.shopInfo.ShopBean;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopProductBean;

import java.util.List;

public class ShopProductItem {

    String product_detail_img;
    String original_price;
    /**
     * Uses the same ShopProductBean type that ShopOrderBean holds, so product data has one shape
     * in both places.
     */
    ShopProductBean product;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    /**
     * The video id, cover image URL and video URL are three independent strings that are never
     * checked against each other.
     */
    String video_id;

    public String getVideo_cover_image_url() {
        return video_cover_image_url;
    }

    public void setVideo_cover_image_url(String video_cover_image_url) {
        this.video_cover_image_url = video_cover_image_url;
    }

    String video_cover_image_url;
    String video_url;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getProduct_detail_img() {
        return product_detail_img;
    }

    public void setProduct_detail_img(String product_detail_img) {
        this.product_detail_img = product_detail_img;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public ShopProductBean getProduct() {
        return product;
    }

    public void setProduct(ShopProductBean product) {
        this.product = product;
    }

    public List<ProductParamsBean> getProductParams() {
        return productParams;
    }

    public void setProductParams(List<ProductParamsBean> productParams) {
        this.productParams = productParams;
    }

    /**
     * The getter hands back the list it was given, or null if unset, so iterating it without a
     * null check throws NullPointerException.
     */
    List<ProductParamsBean> productParams;
    /**
     * The inside purchase price is kept as text, apart from the other prices.
     */
    String insideBuyPrice;

    public String getInsideBuyPrice() {
        return insideBuyPrice;
    }

    public void setInsideBuyPrice(String insideBuyPrice) {
        this.insideBuyPrice = insideBuyPrice;
    }

    ShopBean shop;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * minPrice and maxPrice are stored separately, with no check that the minimum is at most the
     * maximum.
     */
    String minPrice;

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    String model_id;

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    String maxPrice;

    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    /**
     * The field name keeps the spelling activitiy, and its accessors use that same spelling.
     */
    String activitiy_price;
}
