package com.qualenor.zdbplatform.bean.offer_price_rollmsg;

public class RollMsgList {
}
