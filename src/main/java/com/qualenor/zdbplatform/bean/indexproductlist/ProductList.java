package com.qualenor.zdbplatform.bean.indexproductlist;

public class ProductList {
}
