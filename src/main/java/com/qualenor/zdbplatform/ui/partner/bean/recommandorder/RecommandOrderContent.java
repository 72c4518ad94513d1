/*
 * Wraps one RecommandOrderList in the field content, which its accessors store and return
 * unchanged and which stays null until set.
 */
package com.qualenor.zdbplatform.ui.partner.bean.recommandorder;

public class RecommandOrderContent {

    RecommandOrderList content;

    public RecommandOrderList getContent() {
        return content;
    }

    public void setContent(RecommandOrderList content) {
        this.content = content;
    }
}
