package com.qualenor.zdbplatform.bean.discount_use;

public class DiscountUseBean {
}
