package com.qualenor.zdbplatform.bean.member;

import java.util.List;

/**
 * Answer of getMemberList: the member grades and their privileges.
 */
public class Member {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<GradeprivsBean> gradeprivs;

        public List<GradeprivsBean> getGradeprivs() {
            return gradeprivs;
        }
    }
}
