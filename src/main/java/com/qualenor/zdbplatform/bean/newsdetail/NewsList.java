package com.qualenor.zdbplatform.bean.newsdetail;

public class NewsList {
}
