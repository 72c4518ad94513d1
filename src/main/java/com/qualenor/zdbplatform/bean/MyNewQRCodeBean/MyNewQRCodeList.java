package com.qualenor.zdbplatform.bean.MyNewQRCodeBean;

public class MyNewQRCodeList {
}
