/*
 * Wraps a ContentBean that holds a code string, an info string and a list of
 * JindouAccumulateRulesBean entries, each a flat set of string fields. Callers go from content to
 * the rules list to each rule's fields. Every level starts null, so each step needs a null check
 * before the next. Nothing here sorts, filters or deduplicates the rules, so list order and
 * repeats are exactly as set.
 */
package com.qualenor.zdbplatform.bean.add_cropprice;

import java.util.List;

public class CanGetGoldenBeanContent {

    /**
     * Null until setContent runs, so getContent().getCode() throws NullPointerException on a fresh
     * instance.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an outer CanGetGoldenBeanContent instance.
     */
    public static class ContentBean {

        /**
         * Code and info are plain strings, and this class gives no meaning to any code value.
         */
        private String code;
        private String info;
        /**
         * The rules list is stored by reference; the setter assigns it directly without copying.
         */
        private List<JindouAccumulateRulesBean> jindouAccumulateRules;

        /**
         * Returns the stored code text with no trimming or case change.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Returns the same list object that was passed to the setter, or null if none was set, so
         * the caller must tell an empty list apart from an unset one.
         */
        public List<JindouAccumulateRulesBean> getJindouAccumulateRules() {
            return jindouAccumulateRules;
        }

        public void setJindouAccumulateRules(List<JindouAccumulateRulesBean> jindouAccumulateRules) {
            this.jindouAccumulateRules = jindouAccumulateRules;
        }

        /**
         * Static nested. Each instance describes one rule as separate string fields with no checks
         * across fields.
         */
        public static class JindouAccumulateRulesBean {

            /**
             * Numeric-looking fields such as rule_num, canget_count and times_limit are strings,
             * so a caller must parse them (for example "3" to 3) before comparing or counting.
             */
            private String jindou_rule_id;
            private String rule_num;
            private String rule_name;
            private String rule_interface;
            private String rule_interface_name;
            private String canget_count;
            /**
             * open_status and is_delete are flags kept as text, and the class does not interpret
             * them, so any filtering on them is left to callers.
             */
            private String open_status;
            private String rule_detail;
            /**
             * times_limit and times_limit_cycle are set independently, so a limit stored without a
             * cycle is kept as it is.
             */
            private String times_limit;
            private String times_limit_cycle;
            private String is_delete;
            /**
             * Timestamps are strings in whatever format was set; no parsing or ordering is done
             * here.
             */
            private String add_time;
            private String update_time;
            /**
             * The ten extend slots are free-form strings with no meaning assigned by this class.
             */
            private String extend_one;
            private String extend_two;
            private String extend_three;
            private String extend_four;
            private String extend_five;
            private String extend_six;
            private String extend_seven;
            private String extend_eight;
            private String extend_nine;
            private String extend_ten;

            /**
             * Each accessor below reads or writes only its own field, so setting one rule field
             * never changes another.
             */
            public String getJindou_rule_id() {
                return jindou_rule_id;
            }

            public void setJindou_rule_id(String jindou_rule_id) {
                this.jindou_rule_id = jindou_rule_id;
            }

            public String getRule_num() {
                return rule_num;
            }

            public void setRule_num(String rule_num) {
                this.rule_num = rule_num;
            }

            public String getRule_name() {
                return rule_name;
            }

            public void setRule_name(String rule_name) {
                this.rule_name = rule_name;
            }

            public String getRule_interface() {
                return rule_interface;
            }

            public void setRule_interface(String rule_interface) {
                this.rule_interface = rule_interface;
            }

            public String getRule_interface_name() {
                return rule_interface_name;
            }

            public void setRule_interface_name(String rule_interface_name) {
                this.rule_interface_name = rule_interface_name;
            }

            public String getCanget_count() {
                return canget_count;
            }

            public void setCanget_count(String canget_count) {
                this.canget_count = canget_count;
            }

            public String getOpen_status() {
                return open_status;
            }

            public void setOpen_status(String open_status) {
                this.open_status = open_status;
            }

            public String getRule_detail() {
                return rule_detail;
            }

            public void setRule_detail(String rule_detail) {
                this.rule_detail = rule_detail;
            }

            public String getTimes_limit() {
                return times_limit;
            }

            public void setTimes_limit(String times_limit) {
                this.times_limit = times_limit;
            }

            public String getTimes_limit_cycle() {
                return times_limit_cycle;
            }

            public void setTimes_limit_cycle(String times_limit_cycle) {
                this.times_limit_cycle = times_limit_cycle;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            /**
             * add_time and update_time are separate, and no setter call refreshes update_time.
             */
            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * The extend accessors follow the same pattern and accept null or any text.
             */
            public String getExtend_one() {
                return extend_one;
            }

            public void setExtend_one(String extend_one) {
                this.extend_one = extend_one;
            }

            public String getExtend_two() {
                return extend_two;
            }

            public void setExtend_two(String extend_two) {
                this.extend_two = extend_two;
            }

            public String getExtend_three() {
                return extend_three;
            }

            public void setExtend_three(String extend_three) {
                this.extend_three = extend_three;
            }

            public String getExtend_four() {
                return extend_four;
            }

            public void setExtend_four(String extend_four) {
                this.extend_four = extend_four;
            }

            public String getExtend_five() {
                return extend_five;
            }

            public void setExtend_five(String extend_five) {
                this.extend_five = extend_five;
            }

            public String getExtend_six() {
                return extend_six;
            }

            public void setExtend_six(String extend_six) {
                this.extend_six = extend_six;
            }

            public String getExtend_seven() {
                return extend_seven;
            }

            public void setExtend_seven(String extend_seven) {
                this.extend_seven = extend_seven;
            }

            public String getExtend_eight() {
                return extend_eight;
            }

            public void setExtend_eight(String extend_eight) {
                this.extend_eight = extend_eight;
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
        }
    }
}
