/*
 * Holds one page of land-rent results: a list of LandRentPersonItem objects together with a count,
 * a PagemapBean page descriptor, a land_nums string and code and info strings, all exposed through
 * plain getters and setters.
 */
package com.qualenor.zdbplatform.bean.landrentbean;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

public class LandRentPersonList {

    /**
     * The fields are package-private, so other classes in this package can read and write them
     * directly without the accessors.
     */
    String count;
    PagemapBean pageInfo;
    String land_nums;
    /**
     * The list stays null until setList is called, so callers that iterate over it must check for
     * null first.
     */
    List<LandRentPersonItem> list;
    String code;
    String info;

    public LandRentPersonList() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getLand_nums() {
        return land_nums;
    }

    public void setLand_nums(String land_nums) {
        this.land_nums = land_nums;
    }

    public List<LandRentPersonItem> getList() {
        return list;
    }

    public void setList(List<LandRentPersonItem> list) {
        this.list = list;
    }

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

}
