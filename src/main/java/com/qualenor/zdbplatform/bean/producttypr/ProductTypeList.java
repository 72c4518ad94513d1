package com.qualenor.zdbplatform.bean.producttypr;

/**
 * 产品分类列表 (ProductType/queryList). The screens that receive it read none of its fields.
 */
public class ProductTypeList {

}
