/*
 * Wraps one PartnerInfoRankList as content; the package-private field lets same-package code set
 * it directly.
 */
package com.qualenor.zdbplatform.bean.partnerinforank;

//获取首页信息和我的排名
public class PartnerInfoRankContent {

    PartnerInfoRankList content;


    public PartnerInfoRankList getContent() {
        return content;
    }

    public void setContent(PartnerInfoRankList content) {
        this.content = content;
    }


}
