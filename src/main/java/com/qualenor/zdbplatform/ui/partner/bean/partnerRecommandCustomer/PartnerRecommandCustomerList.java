package com.qualenor.zdbplatform.ui.partner.bean.partnerRecommandCustomer;

import com.qualenor.zdbplatform.bean.superpartnerordercount.PartnerOrderCountList.TjDataBean;
import java.util.List;

/**
 * 推荐客户的订单数按状态统计. Each tjData entry is one order_status with its total, as text.
 */
public class PartnerRecommandCustomerList {

    private List<TjDataBean> tjData;

    public List<TjDataBean> getTjData() {
        return tjData;
    }

    public void setTjData(List<TjDataBean> tjData) {
        this.tjData = tjData;
    }
}
