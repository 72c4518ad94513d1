package com.qualenor.zdbplatform.bean.my_reward;

/**
 * 我的奖励(红包). code "0" means success; data.winning_id is the red bag a tap opens.
 */
public class MyRewardBean {

    private String code;
    private String info;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String winning_id;

        public String getWinning_id() {
            return winning_id;
        }

        public void setWinning_id(String winning_id) {
            this.winning_id = winning_id;
        }
    }
}
