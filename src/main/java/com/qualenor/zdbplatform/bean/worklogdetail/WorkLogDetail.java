/*
 * Wraps one WorkLogDetailBean as content; getContent returns null until setContent has stored one.
 */
package com.qualenor.zdbplatform.bean.worklogdetail;

public class WorkLogDetail {

        private WorkLogDetailBean content;

        public WorkLogDetailBean getContent() {
            return content;
        }

        public void setContent(WorkLogDetailBean content) {
            this.content = content;
        }
}
