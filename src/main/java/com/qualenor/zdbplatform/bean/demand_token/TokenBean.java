package com.qualenor.zdbplatform.bean.demand_token;

public class TokenBean {
}
