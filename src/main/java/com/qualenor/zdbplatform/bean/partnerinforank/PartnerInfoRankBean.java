/*
 * Groups four rank results, the day and week variants of new-user and done-count rankings, each
 * held as an untyped Object with its own getter and setter.
 */
package com.qualenor.zdbplatform.bean.partnerinforank;

//获取首页信息和我的排名
public class PartnerInfoRankBean {

    /**
     * dayNewUserRank : {"is_origin":"1","days_rank_user_count":1,"days_new_user_count":2,"partner_type":"city","id":"10"}
     * dayDoneCountRank : {"is_origin":"1","days_rank_user_count":1,"days_new_user_count":2,"partner_type":"city","id":"10"}
     * weekDoneCountRank : {"is_origin":"1","days_rank_user_count":1,"days_new_user_count":2,"partner_type":"city","id":"10"}
     * weekNewUserRank : {"is_origin":"1","days_rank_user_count":1,"days_new_user_count":2,"partner_type":"city","id":"10"}
     */

    private Object dayNewUserRank;//日新增代办者排行
    private Object dayDoneCountRank;//日新增代办排行
    private Object weekDoneCountRank;//周新增代办排行
    private Object weekNewUserRank;//周新增代办者排行

    public Object getDayNewUserRank() {
        return dayNewUserRank;
    }

    public void setDayNewUserRank(Object dayNewUserRank) {
        this.dayNewUserRank = dayNewUserRank;
    }

    public Object getDayDoneCountRank() {
        return dayDoneCountRank;
    }

    public void setDayDoneCountRank(Object dayDoneCountRank) {
        this.dayDoneCountRank = dayDoneCountRank;
    }

    public Object getWeekDoneCountRank() {
        return weekDoneCountRank;
    }

    public void setWeekDoneCountRank(Object weekDoneCountRank) {
        this.weekDoneCountRank = weekDoneCountRank;
    }

    public Object getWeekNewUserRank() {
        return weekNewUserRank;
    }

    public void setWeekNewUserRank(Object weekNewUserRank) {
        this.weekNewUserRank = weekNewUserRank;
    }
}
