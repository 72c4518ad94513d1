package com.qualenor.zdbplatform.bean.question;

/**
 * 问答列表 (the content of Question).
 */
public class QuestionBean {
    private java.util.List<ListItem> list;

    public java.util.List<ListItem> getList() {
        return list;
    }

}
