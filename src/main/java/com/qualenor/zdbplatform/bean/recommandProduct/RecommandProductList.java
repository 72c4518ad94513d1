package com.qualenor.zdbplatform.bean.recommandProduct;

public class RecommandProductList {
}
