package com.qualenor.zdbplatform.bean.question_type;

/**
 * 问题类型列表 (the content of QuestionType).
 */
public class QuestionTypeBean {
    private java.util.List<ListBean> list;

    public java.util.List<ListBean> getList() {
        return list;
    }

}
