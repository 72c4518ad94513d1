/*
 * Holds a decoded result as a type string plus a nested parameter object, each stored and returned
 * by plain accessors with no checks. ParamJsonBean is a static nested class, so it can be built on
 * its own and attached later with setParam_json. Every field starts as null until it is set.
 */
package com.qualenor.zdbplatform.bean.decode_result;

public class DecodeQrBean {

    /**
     * Free text: nothing here limits it to a fixed set of values.
     */
    private String recommend_type;
    /**
     * Callers that read parameters through getParam_json() must handle a null nested object when
     * none was set.
     */
    private ParamJsonBean param_json;

    public String getRecommend_type() {
        return recommend_type;
    }

    public void setRecommend_type(String recommend_type) {
        this.recommend_type = recommend_type;
    }

    public ParamJsonBean getParam_json() {
        return param_json;
    }

    public void setParam_json(ParamJsonBean param_json) {
        this.param_json = param_json;
    }



    /**
     * Groups the parameter strings, including obj_2, obj_3 and redictToPage as named. None of them
     * is parsed or checked here.
     */
    public static class ParamJsonBean {

        private String obj_id;
        private String obj_2;
        private String obj_3;
        private String into_type;
        private String recommend_info_id;
        private String redictToPage;

        public String getRedictToPage() {
            return redictToPage;
        }

        public void setRedictToPage(String redictToPage) {
            this.redictToPage = redictToPage;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getObj_2() {
            return obj_2;
        }

        public void setObj_2(String obj_2) {
            this.obj_2 = obj_2;
        }

        public String getObj_3() {
            return obj_3;
        }

        public void setObj_3(String obj_3) {
            this.obj_3 = obj_3;
        }

        public String getInto_type() {
            return into_type;
        }

        public void setInto_type(String into_type) {
            this.into_type = into_type;
        }

        public String getRecommend_info_id() {
            return recommend_info_id;
        }

        public void setRecommend_info_id(String recommend_info_id) {
            this.recommend_info_id = recommend_info_id;
        }
    }
}
