/*
 * Wraps a single NewIndexDataList under the name content, with a getter and setter that pass the
 * same reference through; the package-private field is null until set.
 */
package com.qualenor.zdbplatform.bean.product_list;

public class NewIndexDataContent {

    NewIndexDataList content;

    public NewIndexDataList getContent() {
        return content;
    }

    public void setContent(NewIndexDataList content) {
        this.content = content;
    }
}
