package com.qualenor.zdbplatform.bean.product_list;

import java.util.List;

/**
 * 首页配置数据. code "0" means success; each entry's show_data is JSON text describing a block.
 */
public class NewIndexDataList {

    private String code;
    private String info;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * show_data is JSON text; the screen parses it into the bean it expects.
     */
    public static class ListBean {

        private String show_data;

        public String getShow_data() {
            return show_data;
        }

        public void setShow_data(String show_data) {
            this.show_data = show_data;
        }
    }
}
