package com.qualenor.zdbplatform.bean.luck;

public class LuckBean {
}
