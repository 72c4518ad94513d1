package com.qualenor.zdbplatform.bean.my_publish;

public class MyPublishList {
}
