/*
 * Holds one MemberBuyBean in content; content stays null until setContent stores a value.
 */
package com.qualenor.zdbplatform.bean.member_buy;

/**
 * 商品购买人bean类
 * */
public class MemberBuy {

    private MemberBuyBean content;

    public MemberBuyBean getContent() {
        return content;
    }

    public void setContent(MemberBuyBean content) {
        this.content = content;
    }
}
