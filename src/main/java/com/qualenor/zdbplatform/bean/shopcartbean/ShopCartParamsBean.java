package com.qualenor.zdbplatform.bean.shopcartbean;

public class ShopCartParamsBean {
}
