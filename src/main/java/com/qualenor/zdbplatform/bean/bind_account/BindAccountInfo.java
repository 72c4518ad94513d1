package com.qualenor.zdbplatform.bean.bind_account;

public class BindAccountInfo {
}
