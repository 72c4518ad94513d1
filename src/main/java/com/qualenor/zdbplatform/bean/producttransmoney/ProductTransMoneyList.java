package com.qualenor.zdbplatform.bean.producttransmoney;

public class ProductTransMoneyList {
}
