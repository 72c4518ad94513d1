package com.qualenor.zdbplatform.bean.partner_city_join;

import java.util.List;

/**
 * 可加盟城市列表. code "0" means success.
 */
public class PartnerCityJoinBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
