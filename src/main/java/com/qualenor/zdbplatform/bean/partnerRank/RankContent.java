/*
 * Wraps one RankList as content; the package-private field can be set without the setter.
 */
package com.qualenor.zdbplatform.bean.partnerRank;

public class RankContent {
    RankList content;


    public RankList getContent() {
        return content;
    }

    public void setContent(RankList content) {
        this.content = content;
    }


}
