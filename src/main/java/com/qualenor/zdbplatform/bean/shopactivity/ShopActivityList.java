package com.qualenor.zdbplatform.bean.shopactivity;

public class ShopActivityList {
}
