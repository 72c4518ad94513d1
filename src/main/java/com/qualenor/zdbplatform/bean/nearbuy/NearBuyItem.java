/*
 * Holds one order entry: order_addtime, a time description, wx_user_name, wx_user_image_url, user
 * and order ids, a product name and a list of integers for time_diff. Each field has a plain
 * getter and setter with no checks, so any value, including null, is stored as given, and an unset
 * field reads back as null.
 */
package com.qualenor.zdbplatform.bean.nearbuy;

import java.util.List;

public class NearBuyItem {
    private String order_addtime;
   /**
    * timediffdesc is kept apart from time_diff, and nothing here derives one from the other. A
    * caller that sets one must set the other as well to keep them consistent.
    */
   private String timediffdesc;
    private String wx_user_image_url;
    private String wx_user_name;
    private String user_id;
    //订单id
    private String order_id;
    //商品名称
    private String product_name;
   /**
    * The setter stores the list it receives, and the getter returns that same reference, so a
    * caller's later edits to the list show up here; it is null when never set.
    */
   private List<Integer> time_diff;

    public String getTimediffdesc() {
        return timediffdesc;
    }

    public void setTimediffdesc(String timediffdesc) {
        this.timediffdesc = timediffdesc;
    }

    public String getOrder_addtime() {
        return order_addtime;
    }

    public void setOrder_addtime(String order_addtime) {
        this.order_addtime = order_addtime;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public List<Integer> getTime_diff() {
        return time_diff;
    }

    public void setTime_diff(List<Integer> time_diff) {
        this.time_diff = time_diff;
    }
}
