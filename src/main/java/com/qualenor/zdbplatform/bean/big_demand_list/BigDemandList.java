package com.qualenor.zdbplatform.bean.big_demand_list;

/**
 * Answer of getBigDemandList.
 */
public class BigDemandList {

    private BigDemandListDetail content;

    public BigDemandListDetail getContent() {
        return content;
    }
}
