package com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord;

/**
 * 提现记录列表 (the content of WithDrawalProfitContent). No screen reads its fields.
 */
public class WithDrawalProfitList {

}
