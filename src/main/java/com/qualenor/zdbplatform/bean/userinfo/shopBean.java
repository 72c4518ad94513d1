package com.qualenor.zdbplatform.bean.userinfo;

/**
 * 用户的店铺. No screen reads its fields.
 */
public class shopBean {

}
