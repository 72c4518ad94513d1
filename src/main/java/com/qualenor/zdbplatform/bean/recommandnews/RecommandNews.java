/*
 * Wraps one RecommandNewsBean in private content, which is null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.recommandnews;

public class RecommandNews {

    private RecommandNewsBean content;

    public RecommandNewsBean getContent() {
        return content;
    }

    public void setContent(RecommandNewsBean content) {
        this.content = content;
    }
}
