package com.qualenor.zdbplatform.bean.offerprice;

import java.util.List;

/**
 * 报价详情. content is null until set.
 */
public class OfferPriceDetailContent {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * code "0" means success; list holds the price record (the screen uses the first one).
     */
    public static class ContentBean {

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
         * One price record with its reporter's statistics. Every value is text; quality "1" 优质, "2" 一般, "3" 稍差; type_unit "1" means 元/斤.
         */
        public static class ListBean {

            private String collect_date;
            private String address;
            private String type_name;
            private String quality;
            private String type_unit;
            private String collect_price;
            private String user_name;
            private String wx_user_image_url;
            private String trusted_number;
            private String error_number;
            private String jindou_total;
            private String total_numbers;
            private String accurac_rate;

            public String getCollect_date() {
                return collect_date;
            }

            public void setCollect_date(String collect_date) {
                this.collect_date = collect_date;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getQuality() {
                return quality;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public String getType_unit() {
                return type_unit;
            }

            public void setType_unit(String type_unit) {
                this.type_unit = type_unit;
            }

            public String getCollect_price() {
                return collect_price;
            }

            public void setCollect_price(String collect_price) {
                this.collect_price = collect_price;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getWx_user_image_url() {
                return wx_user_image_url;
            }

            public void setWx_user_image_url(String wx_user_image_url) {
                this.wx_user_image_url = wx_user_image_url;
            }

            public String getTrusted_number() {
                return trusted_number;
            }

            public void setTrusted_number(String trusted_number) {
                this.trusted_number = trusted_number;
            }

            public String getError_number() {
                return error_number;
            }

            public void setError_number(String error_number) {
                this.error_number = error_number;
            }

            public String getJindou_total() {
                return jindou_total;
            }

            public void setJindou_total(String jindou_total) {
                this.jindou_total = jindou_total;
            }

            public String getTotal_numbers() {
                return total_numbers;
            }

            public void setTotal_numbers(String total_numbers) {
                this.total_numbers = total_numbers;
            }

            public String getAccurac_rate() {
                return accurac_rate;
            }

            public void setAccurac_rate(String accurac_rate) {
                this.accurac_rate = accurac_rate;
            }
        }
    }
}
