package com.qualenor.zdbplatform.wxapi;

/*
 * 说明：微信支付的回调页。与 WXEntryActivity 相同：微信返回的结果(BaseResp)通过 EventBus 发给等待结果的页面，然后关闭本页。
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
