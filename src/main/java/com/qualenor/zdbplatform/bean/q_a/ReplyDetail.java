/*
 * Models a response in three nested levels: ReplyDetail holds a ContentBean; the ContentBean
 * carries code, info and isTaked strings plus an ObjBean; and the ObjBean holds the evaluation
 * record. A caller reaches the record through getContent().getObj(), and either step returns null
 * if that level was never set, so each result must be checked before the next call. ObjBean
 * repeats all 28 fields of QuestionAndAnswerTopicEvaluateBean under the same names and adds six
 * more. The two classes share no type, so values move between them only by field-by-field copying.
 */
package com.qualenor.zdbplatform.bean.q_a;

public class ReplyDetail {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared static, so a ContentBean can be created without an enclosing ReplyDetail and keeps
     * no hidden reference to one. The same holds for ObjBean inside it.
     */
    public static class ContentBean {

        /**
         * code and info are free text. No constant or check in this class limits their values, and
         * nothing ties info to code.
         */
        private String code;
        private ObjBean obj;
        /**
         * isTaked is a String, so introspection names its property isTaked rather than taked. The
         * is-prefix getter rule applies only to boolean values.
         */
        private String isTaked;
        private String info;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        public String getIsTaked() {
            return isTaked;
        }

        public void setIsTaked(String isTaked) {
            this.isTaked = isTaked;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Has 34 String fields, each with a plain accessor pair. Counts such as totalZanNo,
         * totalShareNo and zhuiwenCount are text, so any caller that sums or compares them must
         * parse them.
         */
        public static class ObjBean {

            /**
             * A String, not a boolean, so whatever marker the sender uses is kept verbatim. Any
             * test against a particular value is left to the caller.
             */
            private String already_zan;
            private String answer_number;
            private String user_name;
            private String extend_three;
            /**
             * The paging fields pageSize, total, totalPage, currentNum and currentPage sit beside
             * the record's own data, and this class never computes one from another.
             */
            private String pageSize;
            private String extend_five;
            private String extend_seven;
            /**
             * share_number and totalShareNo are separate fields. Setting one never updates the
             * other, so they can disagree.
             */
            private String share_number;
            private String user_identity;
            private String extend_one;
            private String total;
            private String evaluate_id;
            private String extend_four;
            private String extend_nine;
            private String extend_ten;
            private String is_hot;
            /**
             * Stored as given, with no URL parsing or check here, so an empty or malformed value
             * passes straight through to whoever reads it.
             */
            private String wx_user_image_url;
            private String currentNum;
            private String evaluate_time;
            private String data_identification;
            private String obj_id;
            private String totalPage;
            private String extend_two;
            private String extend_six;
            private String reply_number;
            private String user_id;
            private String evaluate_content;
            private String currentPage;
            /**
             * The accessor pair keeps this exact spelling, so the bean property is
             * totalBrowserCopunt. Renaming only the field or only the getter splits the property
             * that introspection sees.
             */
            private String totalBrowserCopunt;
            private String totalShareNo;
            private String zhuiwenCount;
            private String evaluate_type;

            public String getExtend_eight() {
                return extend_eight;
            }

            public void setExtend_eight(String extend_eight) {
                this.extend_eight = extend_eight;
            }

            /**
             * Declared after its own accessors. Java resolves field references regardless of
             * declaration order within a class, so moving this line changes nothing at run time.
             */
            private String extend_eight;

            public String getEvaluate_type() {
                return evaluate_type;
            }

            public void setEvaluate_type(String evaluate_type) {
                this.evaluate_type = evaluate_type;
            }


            public String getTotalZanNo() {
                return totalZanNo;
            }

            public void setTotalZanNo(String totalZanNo) {
                this.totalZanNo = totalZanNo;
            }

            /**
             * Also placed after the methods that use it, which Java permits. It still starts null
             * like every other field.
             */
            private String totalZanNo;

            public String getAnswer_number() {
                return answer_number;
            }

            public void setAnswer_number(String answer_number) {
                this.answer_number = answer_number;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getExtend_three() {
                return extend_three;
            }

            public void setExtend_three(String extend_three) {
                this.extend_three = extend_three;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getExtend_five() {
                return extend_five;
            }

            public void setExtend_five(String extend_five) {
                this.extend_five = extend_five;
            }

            public String getExtend_seven() {
                return extend_seven;
            }

            public void setExtend_seven(String extend_seven) {
                this.extend_seven = extend_seven;
            }

            public String getShare_number() {
                return share_number;
            }

            public void setShare_number(String share_number) {
                this.share_number = share_number;
            }

            public String getUser_identity() {
                return user_identity;
            }

            public void setUser_identity(String user_identity) {
                this.user_identity = user_identity;
            }

            public String getExtend_one() {
                return extend_one;
            }

            public void setExtend_one(String extend_one) {
                this.extend_one = extend_one;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getEvaluate_id() {
                return evaluate_id;
            }

            public void setEvaluate_id(String evaluate_id) {
                this.evaluate_id = evaluate_id;
            }

            public String getExtend_four() {
                return extend_four;
            }

            public void setExtend_four(String extend_four) {
                this.extend_four = extend_four;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public String getExtend_nine() {
                return extend_nine;
            }

            public void setExtend_nine(String extend_nine) {
                this.extend_nine = extend_nine;
            }

            public String getExtend_ten() {
                return extend_ten;
            }

            public void setExtend_ten(String extend_ten) {
                this.extend_ten = extend_ten;
            }

            public String getWx_user_image_url() {
                return wx_user_image_url;
            }

            public void setWx_user_image_url(String wx_user_image_url) {
                this.wx_user_image_url = wx_user_image_url;
            }

            public String getCurrentNum() {
                return currentNum;
            }

            public void setCurrentNum(String currentNum) {
                this.currentNum = currentNum;
            }

            public String getTotalShareNo() {
                return totalShareNo;
            }

            public void setTotalShareNo(String totalShareNo) {
                this.totalShareNo = totalShareNo;
            }

            public String getEvaluate_time() {
                return evaluate_time;
            }

            public void setEvaluate_time(String evaluate_time) {
                this.evaluate_time = evaluate_time;
            }

            public String getData_identification() {
                return data_identification;
            }

            public void setData_identification(String data_identification) {
                this.data_identification = data_identification;
            }

            public String getZhuiwenCount() {
                return zhuiwenCount;
            }

            public void setZhuiwenCount(String zhuiwenCount) {
                this.zhuiwenCount = zhuiwenCount;
            }

            public String getObj_id() {
                return obj_id;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            public String getTotalBrowserCopunt() {
                return totalBrowserCopunt;
            }

            public void setTotalBrowserCopunt(String totalBrowserCopunt) {
                this.totalBrowserCopunt = totalBrowserCopunt;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public String getExtend_two() {
                return extend_two;
            }

            public void setExtend_two(String extend_two) {
                this.extend_two = extend_two;
            }

            public String getAlready_zan() {
                return already_zan;
            }

            public void setAlready_zan(String already_zan) {
                this.already_zan = already_zan;
            }

            public String getExtend_six() {
                return extend_six;
            }

            public void setExtend_six(String extend_six) {
                this.extend_six = extend_six;
            }

            public String getReply_number() {
                return reply_number;
            }

            public void setReply_number(String reply_number) {
                this.reply_number = reply_number;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getEvaluate_content() {
                return evaluate_content;
            }

            public void setEvaluate_content(String evaluate_content) {
                this.evaluate_content = evaluate_content;
            }

            public String getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(String currentPage) {
                this.currentPage = currentPage;
            }
        }
    }
}
