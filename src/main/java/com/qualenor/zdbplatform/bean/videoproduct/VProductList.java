package com.qualenor.zdbplatform.bean.videoproduct;

public class VProductList {
}
