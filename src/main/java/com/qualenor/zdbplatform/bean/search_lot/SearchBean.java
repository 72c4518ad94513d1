package com.qualenor.zdbplatform.bean.search_lot;

public class SearchBean {
}
