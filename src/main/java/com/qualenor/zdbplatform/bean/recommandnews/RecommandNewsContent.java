/*
 * Same shape as RecommandNews, but content is package-private and can be read directly within this
 * package.
 */
package com.qualenor.zdbplatform.bean.recommandnews;

public class RecommandNewsContent {

    RecommandNewsBean content;

    public RecommandNewsBean getContent() {
        return content;
    }

    public void setContent(RecommandNewsBean content) {
        this.content = content;
    }
}
