/*
 * Wraps a LookedNewsList as content. The field has no access modifier, so classes in the same
 * package can also read it directly.
 */
package com.qualenor.zdbplatform.bean.lookednews;

public class LookNewsBean {
    /**
     * Package-private: code in com.qualenor.zdbplatform.bean.lookednews can bypass the accessors.
     */
    LookedNewsList content;

    public LookedNewsList getContent() {
        return content;
    }

    public void setContent(LookedNewsList content) {
        this.content = content;
    }
}
