package com.qualenor.zdbplatform.bean.qr_code;

public class QrCodeBean {
}
