/*
 * Wraps InfoListBean items for a sectioned list adapter. Header rows carry a title and optionally
 * a type number, and item rows carry one InfoListBean through the SectionEntity item constructor.
 */
package com.qualenor.zdbplatform.bean.testbean;

import com.chad.library.adapter.base.entity.SectionEntity;

public
class ExamCourseSection extends SectionEntity<InfoListBean> {

    /**
     * Stays null unless given to the type-number constructor or setType_num is called.
     */
    String type_num;
    public ExamCourseSection(boolean isHeader, String header) {
        super(isHeader, header);

    }

    /**
     * Only header rows can receive a type number at construction.
     */
    public ExamCourseSection(boolean isHeader, String typenum, String header) {
        super(isHeader, header);
        this.type_num = typenum;
    }

    public ExamCourseSection(InfoListBean infoListBean) {
        super(infoListBean);

    }

    public String getType_num() {
        return type_num;
    }

    public void setType_num(String type_num) {
        this.type_num = type_num;
    }
}
