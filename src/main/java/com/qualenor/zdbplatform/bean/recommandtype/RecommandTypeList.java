package com.qualenor.zdbplatform.bean.recommandtype;

/**
 * 推荐分类列表 (ProductType recommend list for a city). The home screen that receives it reads none of its fields.
 */
public class RecommandTypeList {

}
