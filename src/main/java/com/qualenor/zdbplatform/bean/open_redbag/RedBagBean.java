package com.qualenor.zdbplatform.bean.open_redbag;

public class RedBagBean {
}
